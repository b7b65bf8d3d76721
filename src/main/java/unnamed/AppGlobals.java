/*
 * Static slots for an oaid string and an AppConfig, which setConfig stores.
 */
package unnamed;

public class AppGlobals {
    public static String oaid;
    public static AppConfig config;

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }
}
