package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class MessageCodec {
    public static String decode(String text) {
        return text;
    }
}
