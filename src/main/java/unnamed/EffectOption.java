package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One entry of a pick list (filter or voice): its name and whether it is the chosen one. */
public class EffectOption {
    public final String name;
    public boolean selected;

    public EffectOption(String name) {
        this.name = name;
    }

    /** The options named by a string-array resource, the first one chosen. */
    static List<EffectOption> fromArray(int arrayRes) {
        List<EffectOption> options = new ArrayList<>();
        for (String name : AppContextHolder.getInstance().getContext().getResources().getStringArray(arrayRes)) {
            options.add(new EffectOption(name));
        }
        select(options, 0);
        return options;
    }

    /** Marks the option at index as the chosen one and no other. */
    static void select(List<EffectOption> options, int index) {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).selected = i == index;
        }
    }
}
