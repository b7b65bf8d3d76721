package unnamed;

/** Stand-in for the engine's activity center: one binder, with nothing behind it. */
public class ActivityCenterHolder extends CenterHolder {
    private static final ActivityCenterHolder INSTANCE = new ActivityCenterHolder();

    public static ActivityCenterHolder getInstance() {
        return INSTANCE;
    }
}
