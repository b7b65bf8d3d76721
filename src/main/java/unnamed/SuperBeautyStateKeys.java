package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class SuperBeautyStateKeys {
    public static String getKey(String key) {
        return key;
    }
}
