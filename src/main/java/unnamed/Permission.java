package unnamed;

/** The answer for one permission: its name, whether it was granted, and whether a rationale should be shown. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean showRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = showRationale;
    }
}
