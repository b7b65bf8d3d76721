package unnamed;

import android.content.Context;

/** Opens the account and settings menu (LoginDialog) from the beauty panel's setting icon. */
public class SettingsLauncher {
    private final Context context;
    private final Context hostContext;

    public SettingsLauncher(Context context, Context hostContext) {
        this.context = context;
        this.hostContext = hostContext;
    }

    public void open(int page) {
        new LoginDialog(context, hostContext).showDialog(page);
    }
}
