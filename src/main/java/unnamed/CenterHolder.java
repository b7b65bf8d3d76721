package unnamed;

import android.content.Context;
import android.os.Binder;

/**
 * Stand-in base of the engine's centers (the managers of a second Android system inside the app):
 * a binder the server manager hands out, holding the context it was initialised with.
 */
public class CenterHolder extends Binder {
    protected Context context;

    public void init(Context context) {
        this.context = context;
    }
}
