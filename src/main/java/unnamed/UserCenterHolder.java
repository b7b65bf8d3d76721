package unnamed;

/** Stand-in for the engine's user center: one binder, with nothing behind it. */
public class UserCenterHolder extends CenterHolder {
    private static final UserCenterHolder INSTANCE = new UserCenterHolder();

    public static UserCenterHolder getInstance() {
        return INSTANCE;
    }
}
