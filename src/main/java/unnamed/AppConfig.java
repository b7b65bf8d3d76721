package unnamed;

/**
 * The app's build-time settings: the server address (hidden in this build) and the channel.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public final String serverUrl = StringCipher.decrypt("");
    public final String channelId = StringCipher.decrypt("");

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return this;
    }
}
