package unnamed;

/** The app's version name, the android:versionName that the manifest declares. */
public class BuildInfo {
    public static final String versionName = "1.0";
}
