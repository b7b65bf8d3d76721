package unnamed;

import java.util.List;

/** The voice changes the beauty panel offers (res/values/dialogs.xml) and which one is chosen. */
public class VoiceConfigManager {
    private static VoiceConfigManager instance;
    private final List<EffectOption> items = EffectOption.fromArray(R.array.voice_names);

    public static synchronized VoiceConfigManager getInstance() {
        if (instance == null) {
            instance = new VoiceConfigManager();
        }
        return instance;
    }

    public List<EffectOption> getVoiceItems() {
        return items;
    }

    public void setSelected(int index) {
        EffectOption.select(items, index);
    }
}
