package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class StringUtil {
    public static String normalize(String text) {
        return text;
    }

    public static String text(String text) {
        return text;
    }
}
