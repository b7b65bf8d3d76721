package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class StringTable {
    public static String xorDecode(String text) {
        return text;
    }
}
