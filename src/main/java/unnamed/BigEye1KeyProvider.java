package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class BigEye1KeyProvider {
    public static String getKey(String key) {
        return key;
    }

    public static String text(String text) {
        return text;
    }
}
