package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class Beauty3KeyProvider {
    public static String decode(String text) {
        return text;
    }

    public static String getKey(String key) {
        return key;
    }
}
