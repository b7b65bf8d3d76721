package unnamed;

/** Stand-in for the engine's account center: one binder, with nothing behind it. */
public class AccountCenterHolder extends CenterHolder {
    private static final AccountCenterHolder INSTANCE = new AccountCenterHolder();

    public static AccountCenterHolder getInstance() {
        return INSTANCE;
    }
}
