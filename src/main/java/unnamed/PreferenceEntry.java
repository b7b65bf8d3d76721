package unnamed;

/** One setting of a {@link PreferenceBase}: the key it is stored under and its default value. */
public class PreferenceEntry {
    public final String key;
    public final int defaultValue;

    public PreferenceEntry(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
