package unnamed;

/** Hidden-string codec for permission group keys: hands back the text it is given. */
public class GroupKeys {
    public static String text(String text) {
        return text;
    }
}
