package unnamed;

/** Keeps the last WeChat pay result that WXPayEntryActivity received, for whoever asks. */
public class PayResultNotifier {
    private static final PayResultNotifier INSTANCE = new PayResultNotifier();

    private Boolean result;

    public static PayResultNotifier getInstance() {
        return INSTANCE;
    }

    /** Hidden-string codec: hands back the text it is given. */
    public static String decode(String text) {
        return text;
    }

    public synchronized void setResult(boolean paid) {
        result = paid;
    }

    /** The last result, or null when no pay response has come yet. */
    public synchronized Boolean getResult() {
        return result;
    }
}
