package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solrolor.lib.bean.LoginResponse;
import com.solrolor.lib.bean.OrderInfoResponse;

/**
 * The stored order info and login, each kept as JSON in one preferences file; null when none is
 * stored or the stored text does not parse.
 */
public class OrderInfoStore {
    static final String FILE = "order_info";
    static final String KEY_ORDER_INFO = "orderinfo";
    static final String KEY_LOGIN = "login";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static <T> T read(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static OrderInfoResponse load(Context context) {
        return read(context, KEY_ORDER_INFO, OrderInfoResponse.class);
    }

    public static OrderInfoResponse getOrderInfo(Context context) {
        return load(context);
    }

    public static LoginResponse getLogin(Context context) {
        return read(context, KEY_LOGIN, LoginResponse.class);
    }

    public static LoginResponse getLoginResponse(Context context) {
        return getLogin(context);
    }

    public static void saveLogin(Context context, LoginResponse login) {
        prefs(context).edit().putString(KEY_LOGIN, new Gson().toJson(login)).apply();
    }

    /** The customer-service text of the stored order info (its kfkey), "" when there is none. */
    public static String getServiceInfo(Context context) {
        OrderInfoResponse info = load(context);
        return info == null || info.getKfkey() == null ? "" : info.getKfkey();
    }

    /** Drops the order info and the login. */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static void clearLogin(Context context) {
        prefs(context).edit().remove(KEY_LOGIN).apply();
    }
}
