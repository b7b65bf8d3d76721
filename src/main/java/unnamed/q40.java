package unnamed;

/** The answer for one permission: its name, whether it was granted, and whether a rationale should be shown. */
public class q40 {
    public final String Ϳ;
    public final boolean Ԩ;
    public final boolean ԩ;

    public q40(String name, boolean granted, boolean showRationale) {
        this.Ϳ = name;
        this.Ԩ = granted;
        this.ԩ = showRationale;
    }
}
