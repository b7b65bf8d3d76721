package unnamed;

import android.content.Context;

/** Applies a picked special effect to the panel's effect state. */
public class EffectApplier {
    public static void apply(Context context, int index, BeautyModel model) {
        if (model != null) {
            model.selected = index;
        }
    }
}
