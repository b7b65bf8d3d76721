package unnamed;

/** Stand-in for the engine's app center: one binder, with nothing behind it. */
public class AppCenterHolder extends CenterHolder {
    private static final AppCenterHolder INSTANCE = new AppCenterHolder();

    public static AppCenterHolder getInstance() {
        return INSTANCE;
    }

    /** The app center has no worker of its own to start in this stand-in. */
    public void start() {
    }
}
