package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base of a settings page: a title, a description and its named entries, filled by init(). */
public abstract class PreferenceBase {
    protected final Context context;
    /** Preference key of this page; its entries are stored under it. */
    protected final String key;
    protected final Map<String, PreferenceEntry> entries = new LinkedHashMap<>();

    public PreferenceBase(Context context) {
        this.context = context;
        this.key = getClass().getSimpleName();
        init();
    }

    /** Hidden-string codec: hands back the text it is given. */
    public static String decode(String text) {
        return text;
    }

    protected abstract void init();

    protected void addEntry(String name, PreferenceEntry entry) {
        entries.put(name, entry);
    }

    public abstract String getTitle();

    public abstract String getDescription();
}
