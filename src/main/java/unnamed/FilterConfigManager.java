/*
 * Keeps one shared list of filter options, built from a string array on first use with the first
 * filter chosen.
 */
package unnamed;

import java.util.List;

/** The filters the beauty panel offers (res/values/dialogs.xml) and which one is chosen. */
public class FilterConfigManager {
    private static FilterConfigManager instance;
    private final List<EffectOption> items = EffectOption.fromArray(R.array.filter_names);

    /**
     * Synchronized so that two threads cannot each build a separate list.
     */
    public static synchronized FilterConfigManager getInstance() {
        if (instance == null) {
            instance = new FilterConfigManager();
        }
        return instance;
    }

    public List<EffectOption> getFilters() {
        return items;
    }

    /**
     * An index outside the list clears every selection, leaving no filter chosen.
     */
    public void setSelected(int index) {
        EffectOption.select(items, index);
    }
}
