package unnamed;

/** Stand-in for the engine's process center: one binder, with nothing behind it. */
public class ProcessCenterHolder extends CenterHolder {
    private static final ProcessCenterHolder INSTANCE = new ProcessCenterHolder();

    public static ProcessCenterHolder getInstance() {
        return INSTANCE;
    }
}
