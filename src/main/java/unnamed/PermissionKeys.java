package unnamed;

/** Hidden-string codec for permission names: hands back the text it is given. */
public class PermissionKeys {
    public static String text(String text) {
        return text;
    }
}
