package unnamed;

/** Hidden-string lookup for the fallback chat key: hands back the text it is given. */
public class ValueFallback {
    public static String get(String text) {
        return text;
    }
}
