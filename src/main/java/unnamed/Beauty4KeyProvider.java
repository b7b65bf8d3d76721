package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class Beauty4KeyProvider {
    public static String getKey(String key) {
        return key;
    }
}
