package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import com.welnovia.lib.component.MultServerManager;

/** Carries the engine's binder in a Bundle; decode is a hidden-string codec that hands back its input. */
public class BinderBundle {
    public static final String KEY_BINDER = "binder";

    public static String decode(String text) {
        return text;
    }

    public static Bundle toBundle(MultServerManager manager) {
        Bundle bundle = new Bundle();
        bundle.putBinder(KEY_BINDER, manager);
        return bundle;
    }

    public static IBinder getBinder(Bundle bundle) {
        return bundle == null ? null : bundle.getBinder(KEY_BINDER);
    }
}
