package unnamed;

/** Stand-in for the engine's job center: one binder, with nothing behind it. */
public class JobCenterHolder extends CenterHolder {
    private static final JobCenterHolder INSTANCE = new JobCenterHolder();

    public static JobCenterHolder getInstance() {
        return INSTANCE;
    }
}
