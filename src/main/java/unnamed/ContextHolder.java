package unnamed;

/** The engine's handle on the application context and the process it runs in. */
public class ContextHolder extends AppContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public static String getProcessName() {
        return INSTANCE.getContext().getApplicationInfo().processName;
    }
}
