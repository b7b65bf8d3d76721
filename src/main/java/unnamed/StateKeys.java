package unnamed;

/** Hidden-string key provider: hands back the text it is given. */
public class StateKeys {
    public static String get(String text) {
        return text;
    }
}
