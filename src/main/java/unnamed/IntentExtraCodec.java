package unnamed;

/** Hidden-string codec for intent extra names: hands back the text it is given. */
public class IntentExtraCodec {
    public static String decode(String text) {
        return text;
    }
}
