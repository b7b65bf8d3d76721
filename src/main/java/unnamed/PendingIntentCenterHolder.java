package unnamed;

/** Stand-in for the engine's pending intent center: one binder, with nothing behind it. */
public class PendingIntentCenterHolder extends CenterHolder {
    private static final PendingIntentCenterHolder INSTANCE = new PendingIntentCenterHolder();

    public static PendingIntentCenterHolder getInstance() {
        return INSTANCE;
    }
}
