package unnamed;

/**
 * Stand-in for the engine's launch hook, which readies the instrumentation before a stub starts a
 * sandboxed activity. Nothing is hooked here, so there is nothing to prepare.
 */
public class ProxyLauncher {
    private static final ProxyLauncher INSTANCE = new ProxyLauncher();

    public static ProxyLauncher getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }
}
