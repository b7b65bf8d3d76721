/*
 * Holds shared static keys: one KeyFactory built from a computed name, and two typed keys it
 * creates, one for ApplicationInfo values and one for String values.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.solrolor.lib.bean.GetSplashADResponse;
import com.solrolor.lib.bean.SaveOrderRequest;

public class CacheKeys {
    public static final KeyFactory keyFactory =KeyFactory.create(SaveOrderRequest.decodeXorSaveOrderString(""));
    public static TypedKey<ApplicationInfo> applicationInfoKey = keyFactory.typed(GetSplashADResponse.decode(""));
    public static TypedKey<String> stringKey = keyFactory.typed(SaveOrderRequest.decodeXorSaveOrderString(""));
}
