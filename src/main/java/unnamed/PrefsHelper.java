/*
 * Reads and writes the app's settings in one private SharedPreferences file. get is the generic
 * read and put the generic write, and put picks the typed setter from the runtime class of the
 * value. The named helpers read single flags directly. isFirstRun and consumeFlag both read a flag
 * and then change it, so a second call gives a different answer. restoreBackup copies every entry
 * of a second file back through put.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's settings in one preferences file. get returns the stored value when it has the type of
 * the default, else the default.
 */
public class PrefsHelper {
    private static final String FILE = "app_prefs";
    /**
     * Read only by restoreBackup; nothing here writes to it.
     */
    private static final String BACKUP_FILE = "app_prefs_backup";
    private static final String KEY_PRIVACY = "privacy_accepted";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_POPUP = "popup_enabled";
    private static final String KEY_FLAG = "flag";
    private static final String KEY_PENDING = "pending";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // getAll lets the caller's default decide the type instead of a typed getter; the map it
        // returns is not live, so later writes do not change this value.
        Object value = prefs(context).getAll().get(key);
        // For example, a stored Integer 5 with default false gives back false, and a stored
        // Boolean true with default false gives back true. A null default accepts a stored value
        // of any type.
        if (value == null || (defaultValue != null && value.getClass() != defaultValue.getClass())) {
            return defaultValue;
        }
        return value;
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its String.valueOf text, so a null value is stored as
            // the text "null" and a string set as its toString.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to memory at once and to disk in the background, so a read right after put
        // already sees the new value.
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static boolean isPrivacyAccepted(Context context) {
        return prefs(context).getBoolean(KEY_PRIVACY, false);
    }

    public static void setPrivacyAccepted(Context context) {
        put(context, KEY_PRIVACY, true);
    }

    /** True only on the first call after install. */
    public static boolean isFirstRun(Context context) {
        // The key is missing until the first call writes false, so every later call returns false.
        boolean first = prefs(context).getBoolean(KEY_FIRST_RUN, true);
        if (first) {
            put(context, KEY_FIRST_RUN, false);
        }
        return first;
    }

    public static boolean isPopupEnabled(Context context) {
        return prefs(context).getBoolean(KEY_POPUP, true);
    }

    /** Returns whether the flag was set, and clears it. */
    public static boolean consumeFlag(Context context) {
        // The flag is read before it is removed, so it reports true once after it is set and false
        // afterwards.
        boolean set = prefs(context).getBoolean(KEY_FLAG, false);
        prefs(context).edit().remove(KEY_FLAG).apply();
        return set;
    }

    public static void clearPending(Context context) {
        prefs(context).edit().remove(KEY_PENDING).apply();
    }

    /** Copies the saved settings from the backup file back into the settings. */
    public static void restoreBackup(Context context) {
        Map<String, ?> backup = context.getSharedPreferences(BACKUP_FILE, Context.MODE_PRIVATE).getAll();
        // Keys found in the backup overwrite the current values, and keys that are only in the
        // current settings stay as they are. Each entry goes through put, so each one is applied
        // separately.
        for (Map.Entry<String, ?> entry : backup.entrySet()) {
            put(context, entry.getKey(), entry.getValue());
        }
    }
}
