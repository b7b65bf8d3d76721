/*
 * Runs the app's launch screen. It first requires privacy consent, then makes sure an OAID is
 * available, then starts a StartupTask and shows either a swipeable three-page guide or a single
 * page while a splash timer runs. tryEnterMain proceeds only once both delayElapsed and
 * adLoadFinished are set. The timeout handled in onMessage sets delayElapsed. MSG_DONE on
 * adLoadHandler sets adLoadFinished, and also delayElapsed while loadStarted is false. First-run
 * launches go to DoubleOpenActivity instead, unless a type 2 upgrade is pending. Lifecycle
 * callbacks update the same flags so that coming back from the background can rerun the entry
 * check.
 */
package com.welnovo.solrolor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.com.wechat.special.lib.AgreementActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.solrolor.lib.DoubleOpenActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppGlobals;
import unnamed.DisplayUtils;
import unnamed.GuidePagerAdapter;
import unnamed.LogUtils;
import unnamed.OaidHelper;
import unnamed.PackageUtils;
import unnamed.PermissionRequester;
import unnamed.PrefsHelper;
import unnamed.PrivacyDialog;
import unnamed.PrivacyDialogCallback;
import unnamed.R;
import unnamed.SdkInitializer;
import unnamed.StartupTask;
import unnamed.SystemUtils;
import unnamed.VipFlags;
import unnamed.WeakRefHandler;
import unnamed.RxPermissions;

/**
 * Receives three kinds of callbacks: WeakRefHandler messages for the splash timeout, clicks from
 * guide buttons and indicator dots, and the asynchronous OAID result.
 */
public class WelcomeActivity extends Activity implements WeakRefHandler.MessageListener, View.OnClickListener, OaidHelper.OaidCallback {
    /**
     * Minimum splash wait in milliseconds before the timeout message (what code
     * MSG_SPLASH_TIMEOUT) sets delayElapsed.
     */
    private static final int SPLASH_DELAY_MS = 3500;
    private static final int MSG_SPLASH_TIMEOUT = 1;
    /**
     * Index 2 is the last guide page, and setIndicatorSelected and FlingGestureListener test for
     * that value directly.
     */
    private static final int[] GUIDE_LAYOUTS = {
            R.layout.guid_view1, R.layout.guid_view2, R.layout.guid_view3};
    private ViewPager guideViewPager;
    private GuidePagerAdapter guideAdapter;
    private List<View> guidePages;
    private TextView loginButton, userAgreementText, privacyPolicyView;
    private GestureDetector gestureDetector;
    /**
     * currentPage mirrors the ViewPager position for fling detection, while selectedIndicator
     * holds the index of the single enabled dot.
     */
    private int swipeThreshold, selectedIndicator, currentPage = 0;
    LinearLayout indicatorContainer;
    private ImageView[] indicatorViews;

    private FrameLayout splashContainer;
    private TextView skipView;
    private ImageView goVipView;
    private RelativeLayout adLayout, mainLayout;
    private StartupTask startupTask = null;
    /**
     * splashDone makes onMessage ignore a later timeout; returnedFromBackground blocks
     * tryEnterMain until onResume clears it.
     */
    private boolean isInitialized = false, hasPaused, splashDone, waitingForReturn,
            returnedFromBackground;
    private long startTime = 0L;
    private boolean firstRun = false;
    private final WeakRefHandler splashHandler = new WeakRefHandler(this);
    /**
     * adLoadFinished and delayElapsed are the two gates checked by tryEnterMain.
     */
    private boolean adLoadFinished = false, delayElapsed = false, loadStarted = false;

    /**
     * finish() removes the welcome screen, so back from DoubleOpenActivity does not return here.
     */
    private void goToDoubleOpen() {
        startActivity(new Intent(this, DoubleOpenActivity.class));
        finish();
    }

    private void setupGuidePages() {
        // The detector exists only on this guide path; elsewhere it stays null and
        // dispatchTouchEvent skips it.
        gestureDetector = new GestureDetector(new FlingGestureListener());
        swipeThreshold = DisplayUtils.dpToPx(this, 20.0f);
        guidePages = new ArrayList<>();
        for (int i = 0; i < GUIDE_LAYOUTS.length; i++) {
            View pageView = LayoutInflater.from(this).inflate(GUIDE_LAYOUTS[i], null);
            // Only the last page carries the enter, agreement and privacy views; their String tags
            // are what onClick dispatches on.
            if (i == GUIDE_LAYOUTS.length - 1) {
                loginButton = pageView.findViewById(R.id.btn_login);
                loginButton.setTag("enter");
                loginButton.setOnClickListener(this);
                userAgreementText = pageView.findViewById(R.id.user_agreement);
                userAgreementText.setTag("user");
                userAgreementText.setOnClickListener(this);
                privacyPolicyView = pageView.findViewById(R.id.yinsi);
                privacyPolicyView.setTag("yinsi");
                privacyPolicyView.setOnClickListener(this);
            }
            guidePages.add(pageView);
        }
        guideViewPager = findViewById(R.id.vp_guide);
        guideAdapter = new GuidePagerAdapter(guidePages);
        guideViewPager.setAdapter(guideAdapter);
        guideViewPager.setOnPageChangeListener(new GuidePageChangeListener());
        indicatorContainer = findViewById(R.id.ll);
        setupIndicators();
    }

    /**
     * Expects the R.id.ll container to hold at least three ImageView children. The enabled state
     * marks the selected dot, and each dot's Integer tag is its page index, which onClick uses.
     */
    private void setupIndicators() {
        LinearLayout layout = findViewById(R.id.ll);
        indicatorViews = new ImageView[GUIDE_LAYOUTS.length];
        for (int i = 0; i < GUIDE_LAYOUTS.length; i++) {
            indicatorViews[i] = (ImageView) layout.getChildAt(i);
            indicatorViews[i].setEnabled(false);
            indicatorViews[i].setOnClickListener(this);
            indicatorViews[i].setTag(i);
        }
        selectedIndicator = 0;
        indicatorViews[0].setEnabled(true);
    }

    private void setIndicatorSelected(int index) {
        // Reselecting the current dot does nothing. Page 2 hides the whole indicator row, and
        // pages 0 and 1 show it again.
        if (index >= 0 && index <= GUIDE_LAYOUTS.length && selectedIndicator != index) {
            indicatorViews[index].setEnabled(true);
            indicatorViews[selectedIndicator].setEnabled(false);
            selectedIndicator = index;
            if (index == 2) {
                indicatorContainer.setVisibility(View.GONE);
            } else {
                indicatorContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setCurrentGuidePage(int index) {
        // Out-of-range indexes are ignored, so only pages 0 to 2 can be set.
        if (index >= 0 && index < GUIDE_LAYOUTS.length) {
            guideViewPager.setCurrentItem(index);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When the detector consumes a fling, the event is rewritten to ACTION_CANCEL before
        // normal dispatch. The ViewPager and child views then see a cancelled gesture instead of a
        // completed swipe.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    private void openAgreement(AgreementActivity.UrlType type) {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("UrlType", type);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // String tags are compared first. Indicator tags are Integers, for which equals against a
        // String is false, so they fall through to the cast. For example, tapping dot 1 moves the
        // pager to page 1 and enables dot 1.
        if (v.getTag().equals("enter")) {
            goToMain();
        } else if (v.getTag().equals("user")) {
            openAgreement(AgreementActivity.UrlType.USER_AGREEMENT);
        } else if (v.getTag().equals("yinsi")) {
            openAgreement(AgreementActivity.UrlType.PRIVACY_POLICY);
        } else {
            int index = (Integer) v.getTag();
            setCurrentGuidePage(index);
            setIndicatorSelected(index);
        }
    }

    /**
     * SDKs are initialised before any OAID lookup. When an OAID is required, AppGlobals is checked
     * first, then preferences, then an asynchronous fetch.
     */
    public void fetchOaidThenStart() {
        SdkInitializer.init(this);
        if (SystemUtils.isOaidRequired()) {
            String oaid = AppGlobals.oaid;
            if (oaid == null || oaid.isEmpty()) {
                oaid = PrefsHelper.getValue(this, "oaid", "").toString();
                if (oaid.isEmpty()) {
                    new OaidHelper(this).fetchOaid(this);
                    // Returning here leaves continueStartup to onOaidResult, so startup runs once
                    // in either branch.
                    return;
                }
            }
        }
        continueStartup();
    }

    @SuppressLint("NewApi")
    public void continueStartup() {
        AppGlobals.setConfig(AppConfig.getInstance().getConfig());
        startTime = System.currentTimeMillis();
        firstRun = PrefsHelper.isFirstRun(this);
        // Any package name other than the expected one forces the non-first-run path.
        if (!PackageUtils.getAppPackageName(this).equals(DoubleOpenActivity.expectedPackage)) {
            firstRun = false;
        }
        if (firstRun) {
            // No handler is passed on this path, adLoadHandler takes no part and no splash timer
            // is started.
            startupTask = new StartupTask(this, null, true);
            startupTask.start();
            UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
            // A type 2 upgrade keeps the user on this screen and triggers Beta.checkUpgrade; every
            // other case goes to DoubleOpenActivity.
            if (upgradeInfo != null && upgradeInfo.upgradeType == 2) {
                Beta.checkUpgrade();
                LogUtils.log(LogUtils.TAG, "upgradeInfo=" + upgradeInfo.newFeature);
            } else {
                goToDoubleOpen();
            }
        } else {
            // The StartupTask reports MSG_DONE through adLoadHandler, which feeds the entry check
            // together with the timer started below.
            startupTask = new StartupTask(this, adLoadHandler, true);
            startupTask.prepare();
            startupTask.start();
            if (VipFlags.isVip) {
                setupSinglePage();
            } else {
                setupGuidePages();
                // The enter button stays disabled until tryEnterMain enables it.
                updateEnterButton(false);
            }
            startSplashTimer();
        }
    }

    /**
     * Shows only the first guide layout, with no gesture detector and no page listener, so flings
     * are never consumed and the indicators never change.
     */
    private void setupSinglePage() {
        indicatorContainer = findViewById(R.id.ll);
        indicatorContainer.setVisibility(View.GONE);
        swipeThreshold = DisplayUtils.dpToPx(this, 20.0f);
        guidePages = new ArrayList<>();
        guidePages.add(LayoutInflater.from(this).inflate(GUIDE_LAYOUTS[0], null));
        guideViewPager = findViewById(R.id.vp_guide);
        guideAdapter = new GuidePagerAdapter(guidePages);
        guideViewPager.setAdapter(guideAdapter);
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void tryEnterMain() {
        // All three conditions must hold. For example, MSG_DONE at 1200 ms alone does nothing
        // while loadStarted is true; the 3500 ms timeout then completes the check.
        if (!delayElapsed || !adLoadFinished || returnedFromBackground) return;
        if (firstRun) {
            goToMain();
        } else if (VipFlags.isVip) {
            goToMain();
        } else {
            // Non-VIP, non-first-run users are not moved on automatically: the ad layout is
            // swapped for the main layout and the enter button is enabled, and tapping it calls
            // goToMain.
            adLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            updateEnterButton(true);
        }
    }

    // Consumes a horizontal swipe to the left on the last guide page.
    private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only on page 2, and only when horizontal travel exceeds vertical travel and the
            // finger moved left by at least swipeThreshold. For example, with a 40 px threshold,
            // going from x=300 to x=200 gives 100, so the fling is consumed. A rightward fling of
            // the same size returns false.
            if (currentPage == 2
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
                    - e2.getY())
                    && (e1.getX() - e2.getX() <= -swipeThreshold
                    || e1.getX() - e2.getX() >= swipeThreshold)) {
                if (e1.getX() - e2.getX() >= swipeThreshold) {
                    return true;
                }
            }
            return false;
        }
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The dot is updated before currentPage, and the fling check reads currentPage.
            setIndicatorSelected(position);
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        permissionHelper = new RxPermissions(this);
        permissionHelper
                .request(PermissionRequester.optionalPermissions)
                .subscribe(granted -> onPermissionResult(granted));
    }

    /**
     * The grant result is not inspected; startup continues either way.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        // all acquired or not, this app proceeds.
        fetchOaidThenStart();
    }

    private void startSplashTimer() {
        // delayElapsed is set when the timeout fires, so an ad-load message that arrives before
        // 3500 ms waits for it.
        splashHandler.sendEmptyMessageDelayed(MSG_SPLASH_TIMEOUT, SPLASH_DELAY_MS);
    }

    RxPermissions permissionHelper;

    @Override
    public void onMessage(Message msg) {
        // If adLoadHandler already set splashDone, the timeout is dropped so tryEnterMain is not
        // reached a second time through this path.
        if (msg.what == MSG_SPLASH_TIMEOUT && !splashDone) {
            delayElapsed = true;
            tryEnterMain();
        }
    }

    /**
     * A Handler created during construction binds to the looper of the thread that builds the
     * activity.
     */
    final Handler mainHandler = new Handler();

    @Override
    public void onOaidResult(@NonNull String oaid) {
        // An empty OAID is neither cached nor published, so a later launch asks again. The post
        // moves continueStartup onto mainHandler's thread whatever thread delivered the callback.
        if (!oaid.isEmpty()) {
            PrefsHelper.putString(this, "oaid", oaid);
            AppGlobals.oaid = oaid;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                continueStartup();
            }
        });
    }

    /**
     * Any message on this handler goes straight to MainActivity.
     */
    private Handler goMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            goToMain();
            super.handleMessage(msg);
        }
    };
    int retryCount = 0;

    private Handler adLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == StartupTask.MSG_DONE) {
                adLoadFinished = true;
                // When loadStarted is false, MSG_DONE alone satisfies both gates and sets
                // splashDone, so the pending timeout is ignored.
                if (loadStarted) {
                    tryEnterMain();
                } else {
                    delayElapsed = true;
                    splashDone = true;
                    tryEnterMain();
                }
            }
        }
    };

    private void updateEnterButton(boolean enabled) {
        // loginButton exists only after setupGuidePages, so on other paths the resulting exception
        // is swallowed. The texts read "tap to enter" when enabled and "loading, please wait" when
        // disabled.
        try {
            if (enabled) {
                loginButton.setBackgroundResource(R.drawable.button);
                loginButton.setText("点击进入");
            } else {
                loginButton.setBackgroundResource(R.drawable.button_disable);
                loginButton.setText("加载中,请耐心等待");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        splashContainer = findViewById(R.id.splash_container);
        goVipView = findViewById(R.id.ivGoVip);
        goVipView.setVisibility(View.GONE);
        skipView = findViewById(R.id.skip_view);
        adLayout = findViewById(R.id.ll_ad);
        mainLayout = findViewById(R.id.ll_main);
        // The consent dialog gates everything. Result 2 stores consent, continues startup and
        // initialises the analytics and crash SDKs; result 1 closes the screen; any other result
        // does nothing.
        if (!PrefsHelper.isPrivacyAccepted(this)) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this, this);
            privacyDialog.setCallback(new PrivacyDialogCallback() {
                @Override
                public void onResult(int result) {
                    if (result == 2) {
                        PrefsHelper.setPrivacyAccepted(WelcomeActivity.this);
                        fetchOaidThenStart();
                        UMConfigure.init(WelcomeActivity.this.getApplication(), "", "", UMConfigure.DEVICE_TYPE_PHONE, null);
                        Bugly.init(WelcomeActivity.this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                    } else if (result == 1)
                        finish();
                }
            });
            privacyDialog.show(-13);

        } else {
            fetchOaidThenStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // hasPaused records that the screen has left the foreground, and onResume requires it
        // before rerunning the entry check.
        hasPaused = true;
        if (waitingForReturn) {
            returnedFromBackground = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume. A return from background counts as the delay having elapsed,
        // and the flag is cleared so tryEnterMain is not blocked.
        if (hasPaused && returnedFromBackground) {
            delayElapsed = true;
            returnedFromBackground = false;
            tryEnterMain();
        }
        super.onResume();
        MobclickAgent.onEvent(this, "open_app");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Repeats the onPause bookkeeping so a stop without a matching pause still marks the
        // background return.
        hasPaused = true;
        if (waitingForReturn) {
            returnedFromBackground = true;
        }
    }

    @Override
    public void onBackPressed() {
    }
}
