package unnamed;

import android.content.Context;

import com.solrolor.lib.bean.OrderInfoResponse;

/** Sets FeatureFlags.MODE from the stored order info's supermode, keeping mode when none is stored. */
public class FeatureLoader {
    public static void load(Context context, int mode) {
        OrderInfoResponse info = OrderInfoStore.getOrderInfo(context);
        FeatureFlags.MODE = info != null ? info.getSupermode() : mode;
    }
}
