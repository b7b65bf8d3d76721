package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class SuperBeautyKeyProvider {
    public static String decode(String text) {
        return text;
    }

    public static String getKey(String key) {
        return key;
    }

    public static String key(String key) {
        return key;
    }
}
