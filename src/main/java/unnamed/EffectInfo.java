package unnamed;

/** One special effect of the beauty panel's effects tab. */
public class EffectInfo {
    public final String name;

    public EffectInfo(String name) {
        this.name = name;
    }
}
