package unnamed;

/** Hidden-string lookup for the chat configuration: hands back the text it is given. */
public class ConfigText {
    public static String get(String text) {
        return text;
    }
}
