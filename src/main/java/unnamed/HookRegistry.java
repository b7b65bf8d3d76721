package unnamed;

import android.content.Context;

/**
 * Stand-in for the engine's hook registry, which would redirect the system services of sandboxed
 * apps to the engine's centers. Running another app's code is not done here, so nothing is hooked.
 */
public class HookRegistry {
    private static final HookRegistry INSTANCE = new HookRegistry();

    public static HookRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
