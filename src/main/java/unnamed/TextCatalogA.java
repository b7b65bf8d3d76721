package unnamed;

/** Hidden-string catalog: hands back the text it is given. */
public class TextCatalogA {
    public static String decode(String text) {
        return text;
    }
}
