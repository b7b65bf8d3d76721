package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The special effects the beauty panel offers. Its effects tab is hidden, so none is listed. */
public class EffectConfigManager {
    private static final EffectConfigManager INSTANCE = new EffectConfigManager();
    private final List<EffectInfo> effects = new ArrayList<>();

    public static EffectConfigManager getInstance() {
        return INSTANCE;
    }

    public List<EffectInfo> getEffects() {
        return effects;
    }
}
