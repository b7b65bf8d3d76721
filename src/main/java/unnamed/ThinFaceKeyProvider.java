package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class ThinFaceKeyProvider {
    public static String getKey(String key) {
        return key;
    }

    public static String key(String key) {
        return key;
    }

    public static String separator(String separator) {
        return separator;
    }
}
