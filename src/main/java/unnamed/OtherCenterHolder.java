package unnamed;

/** Stand-in for the engine's other center: one binder, with nothing behind it. */
public class OtherCenterHolder extends CenterHolder {
    private static final OtherCenterHolder INSTANCE = new OtherCenterHolder();

    public static OtherCenterHolder getInstance() {
        return INSTANCE;
    }
}
