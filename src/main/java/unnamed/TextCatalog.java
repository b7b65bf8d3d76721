package unnamed;

/** Hidden-string catalog: hands back the text it is given. */
public class TextCatalog {
    public static String text(String text) {
        return text;
    }
}
