package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class StringCodec {
    public static String decode(String text) {
        return text;
    }

    public static CharSequence get(String text) {
        return text;
    }
}
