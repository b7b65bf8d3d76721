package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class BigEyeKeyProvider {
    public static String get(String text) {
        return text;
    }

    public static String getKey(String key) {
        return key;
    }
}
