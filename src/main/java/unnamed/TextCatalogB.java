package unnamed;

/** Hidden-string catalogue: hands back the text it is given. */
public class TextCatalogB {
    public static CharSequence decode(String text) {
        return text;
    }

    public static CharSequence text(String text) {
        return text;
    }
}
