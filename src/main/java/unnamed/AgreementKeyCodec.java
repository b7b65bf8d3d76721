package unnamed;

/**
 * Hidden-string family: this build decodes nothing, so the text comes back as given.
 */
public class AgreementKeyCodec {
    public static String decode(String text) {
        return text;
    }
}
