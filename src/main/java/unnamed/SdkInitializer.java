package unnamed;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Runs on every start once privacy is accepted: analytics gets its pre-initialisation here, and
 * the full init after the user has just agreed.
 */
public class SdkInitializer {
    public static void init(Context context) {
        UMConfigure.preInit(context.getApplicationContext(), "", "");
    }
}
