/*
 * Two checks on the dialog classes. The first builds every listed LoginDialog, AboutDialog,
 * MemberDialog and BeautyPanel constructor and expects each to throw from Color.parseColor called
 * directly in that constructor, with no other app code failing first. The second lays out a
 * RecyclerView of 50 fixed-height rows and checks that BeautyPanel.moveToPosition brings a target
 * above, inside or below the visible range into view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.wechat.special.lib.AboutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Lets a constructor call that may throw checked exceptions be passed as a lambda.
     */
    private interface Construct {
        void run() throws Exception;
    }

    /** The constructor fails, and the first frame of app code is Color.parseColor's caller, the constructor itself. */
    private static void assertFailsAtParseColor(Class<?> dialog, Construct construct) throws Exception {
        try {
            construct.run();
            fail(dialog.getSimpleName() + " was built");
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            StackTraceElement[] trace = e.getStackTrace();
            // Walks down from the innermost frame: every frame before parseColor must be JDK code
            // or Color itself, so the throw happened inside the colour parser and not in an
            // earlier app step.
            int parse = 0;
            while (!(trace[parse].getClassName().equals("android.graphics.Color")
                    && trace[parse].getMethodName().equals("parseColor"))) {
                String where = trace[parse].getClassName();
                assertTrue("thrown in " + trace[parse], where.startsWith("java.") || where.startsWith("jdk.")
                        || where.equals("android.graphics.Color"));
                parse++;
            }
            // The caller of parseColor must be the dialog's own constructor, so the failing call
            // sits in its init code and not in a helper method.
            assertEquals(dialog.getName(), trace[parse + 1].getClassName());
            assertEquals("<init>", trace[parse + 1].getMethodName());
        }
    }

    @Test
    public void everyDialogConstructorFailsOnlyAtItsHiddenColour() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Context app = host.getApplicationContext();
        // The application context and the host activity are passed separately so that each
        // constructor overload is covered.
        assertFailsAtParseColor(LoginDialog.class, () -> new LoginDialog(app));
        assertFailsAtParseColor(LoginDialog.class, () -> new LoginDialog(app, host));
        assertFailsAtParseColor(LoginDialog.class, () -> new LoginDialog(app, host, false));
        assertFailsAtParseColor(AboutDialog.class, () -> new AboutDialog(app));
        assertFailsAtParseColor(AboutDialog.class, () -> new AboutDialog(app, host));
        assertFailsAtParseColor(MemberDialog.class, () -> new MemberDialog(app));
        assertFailsAtParseColor(MemberDialog.class, () -> new MemberDialog(app, host));
        assertFailsAtParseColor(BeautyPanel.class, () -> new BeautyPanel(app));
        assertFailsAtParseColor(BeautyPanel.class, () -> new BeautyPanel(app, host));
    }

    @Test
    public void moveToPositionBringsItemsAboveInsideAndBelowIntoView() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        LinearLayoutManager manager = new LinearLayoutManager(host);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Rows are 100 px tall in a 500 px viewport, so exactly five rows fit: after
                // scrolling to 10, the visible range is 10 to 14.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        manager.scrollToPositionWithOffset(10, 0);
        layout(list);
        assertEquals(10, manager.findFirstVisibleItemPosition());
        assertEquals(14, manager.findLastVisibleItemPosition());

        // 12 is already visible, yet it must become the first visible row even without a further
        // layout pass.
        BeautyPanel.moveToPosition(manager, list, 12);
        assertEquals(12, manager.findFirstVisibleItemPosition());

        // 3 lies above the visible range and 30 below it; after layout, 3 is the first visible row
        // and 30 the last, so a target below lands at the bottom edge.
        BeautyPanel.moveToPosition(manager, list, 3);
        layout(list);
        assertEquals(3, manager.findFirstVisibleItemPosition());

        BeautyPanel.moveToPosition(manager, list, 30);
        layout(list);
        assertEquals(30, manager.findLastVisibleItemPosition());
    }

    private static void layout(View view) {
        // The list is never added to the activity, so the test measures and lays it out itself at
        // exactly 400x500.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 500);
    }
}
