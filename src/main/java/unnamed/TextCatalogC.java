package unnamed;

/** Hidden-string catalog: hands back the text it is given. */
public class TextCatalogC {
    public static String text(String text) {
        return text;
    }
}
