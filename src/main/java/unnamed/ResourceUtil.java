package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class ResourceUtil {
    public static String resolve(String text) {
        return text;
    }
}
