package unnamed;

/**
 * Hidden-string family: this build decodes nothing, so the text comes back as given.
 */
public class StringCipher {
    public static String decrypt(String text) {
        return text;
    }
}
