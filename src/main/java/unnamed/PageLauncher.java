package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the member (purchase) page, a billing screen that this part of the program does not
 * have: it only tells the user that membership can't be bought here. Nothing here marks a user as paid.
 */
public class PageLauncher {
    private final Context hostContext;

    public PageLauncher(Context context) {
        this(context, context);
    }

    public PageLauncher(Context context, Context hostContext) {
        this.hostContext = hostContext;
    }

    public void open(int gravity) {
        Toast.makeText(hostContext, R.string.member_page_unavailable, Toast.LENGTH_SHORT).show();
    }

    public void launch(int gravity) {
        open(gravity);
    }
}
