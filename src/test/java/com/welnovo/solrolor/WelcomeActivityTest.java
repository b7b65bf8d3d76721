/*
 * Walks the welcome flow that starts from the manifest's launcher entry. It covers the privacy
 * dialog on the first start, the startup task and splash timer that lead to the three-page guide,
 * the page indicators, and the enter button that leads to MainActivity and then
 * DoubleOpenActivity. It also covers the agreement links and the title AgreementActivity shows for
 * each agreement type. Privacy acceptance is kept through PrefsHelper, so the tests that need the
 * guide mark it accepted before launching.
 */
package com.welnovo.solrolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.com.wechat.special.lib.AgreementActivity;
import com.solrolor.lib.DoubleOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AgreementKeyCodec;
import unnamed.PrefsHelper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private WelcomeActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launcher is WelcomeActivity before building it from that
        // same intent.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /** Lets the startup thread report and the 3.5 s splash timer run out. */
    private static void finishStartup(Activity activity) throws InterruptedException {
        View main = activity.findViewById(R.id.ll_main);
        // Each round gives the startup thread 20 ms of real time and the looper 100 ms of fake
        // time, and it stops once ll_main is visible; after at most 100 rounds it goes on
        // regardless.
        for (int i = 0; i < 100 && main.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    /** A later start (privacy accepted) after startup, showing the last guide page. */
    private WelcomeActivity onLastPage() throws InterruptedException {
        PrefsHelper.setPrivacyAccepted(context);
        WelcomeActivity activity = launch();
        finishStartup(activity);
        ((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog answerPrivacy(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be showing before the button is clicked; the dialog is returned
        // so a later launch can be compared against it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void privacyDeclineFinishesAndAgreementIsRemembered() {
        // The first launch, with nothing stored, shows the privacy dialog; declining it finishes
        // the activity and stores no acceptance.
        WelcomeActivity declined = launch();
        answerPrivacy(R.id.btn_disagree);
        assertTrue(declined.isFinishing());
        assertFalse(PrefsHelper.isPrivacyAccepted(context));

        WelcomeActivity agreed = launch();
        Dialog dialog = answerPrivacy(R.id.btn_agree);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreed.isFinishing());
        assertTrue(PrefsHelper.isPrivacyAccepted(context));
        // Agreeing keeps the activity open, stores the acceptance and sets up the three guide
        // pages.
        assertEquals(3, ((ViewPager) agreed.findViewById(R.id.vp_guide)).getAdapter().getCount());

        launch();
        // A third launch after agreeing raises no new dialog: the latest dialog is still the
        // earlier one, which is now dismissed.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    @Test
    public void startupGoesOnWhenTheDeviceHasNoOaid() {
        PrefsHelper.setPrivacyAccepted(context);
        WelcomeActivity activity = launch();
        // Robolectric's device gives no OAID; startup must still set up the guide, and the oaid
        // preference lookup yields an empty value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_guide)).getAdapter().getCount());
        assertEquals("", PrefsHelper.getValue(context, "oaid", ""));
    }

    @Test
    public void startupTaskAndTimerEnableEnterAndIndicatorsMovePages() throws InterruptedException {
        PrefsHelper.setPrivacyAccepted(context);
        WelcomeActivity activity = launch();
        finishStartup(activity);
        // Once the startup task has reported and the timer has run out, the ad area is hidden and
        // the main area is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ad).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main).getVisibility());

        ViewPager pager = activity.findViewById(R.id.vp_guide);
        ViewGroup dots = activity.findViewById(R.id.ll);
        // Moving to page 1 enables the second dot and disables the first, so only the current
        // page's dot is enabled.
        pager.setCurrentItem(1);
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        dots.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the dots are hidden and the enter button shows its enter text.
        assertEquals(View.GONE, dots.getVisibility());
        TextView enter = activity.findViewById(R.id.btn_login);
        assertEquals("点击进入", enter.getText().toString());
    }

    @Test
    public void enterOpensMainWhichOpensDoubleOpen() throws InterruptedException {
        WelcomeActivity welcome = onLastPage();
        // The enter button finishes the welcome screen and starts MainActivity, whose double-open
        // button then starts DoubleOpenActivity.
        welcome.findViewById(R.id.btn_login).performClick();
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.btn_double_open).performClick();
        assertEquals(DoubleOpenActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String agreementTitle(Intent intent) {
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        return ((TextView) agreement.findViewById(R.id.agreetitle)).getText().toString();
    }

    @Test
    public void agreementsOpenWithTheirType() throws InterruptedException {
        WelcomeActivity welcome = onLastPage();
        welcome.findViewById(R.id.user_agreement).performClick();
        Intent user = shadowOf(welcome).getNextStartedActivity();
        // The user agreement link passes AgreementActivity.UrlType.USER_AGREEMENT under the
        // "UrlType" extra, and the agreement screen turns it into its title.
        assertEquals(AgreementActivity.UrlType.USER_AGREEMENT, user.getSerializableExtra("UrlType"));
        assertEquals("用户协议", agreementTitle(user));
        welcome.findViewById(R.id.yinsi).performClick();
        assertEquals("隐私政策", agreementTitle(shadowOf(welcome).getNextStartedActivity()));

        // An AgreementType.SDK value under the key from AgreementKeyCodec opens the third-party
        // SDK list title.
        Intent about = new Intent(context, AgreementActivity.class)
                .putExtra(AgreementKeyCodec.decode(""), AgreementActivity.AgreementType.SDK);
        assertEquals("第三方SDK目录", agreementTitle(about));
        // Both a String under "UrlType" and no extra at all fall back to the user agreement title.
        Intent unknown = new Intent(context, AgreementActivity.class).putExtra("UrlType", "terms");
        assertEquals("用户协议", agreementTitle(unknown));
        assertEquals("用户协议", agreementTitle(new Intent(context, AgreementActivity.class)));
    }
}
