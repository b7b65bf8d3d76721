package unnamed;

/**
 * Hidden-string family: this build decodes nothing, so the text comes back as given.
 */
public class AgreementExtraCodec {
    public static String decode(String text) {
        return text;
    }
}
