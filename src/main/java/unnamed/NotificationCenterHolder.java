package unnamed;

/** Stand-in for the engine's notification center: one binder, with nothing behind it. */
public class NotificationCenterHolder extends CenterHolder {
    private static final NotificationCenterHolder INSTANCE = new NotificationCenterHolder();

    public static NotificationCenterHolder getInstance() {
        return INSTANCE;
    }
}
