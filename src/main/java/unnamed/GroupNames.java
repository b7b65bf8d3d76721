package unnamed;

/** Hidden-string codec for permission group names: hands back the text it is given. */
public class GroupNames {
    public static String text(String text) {
        return text;
    }
}
