/*
 * A small fixed-size text view that runs a five-second countdown, shows the remaining seconds and
 * pauses while its window lacks focus. startCountdown creates a Countdown whose ticks update the
 * text and whose finish goes to a CountdownListener. onWindowFocusChanged stores focus in a shared
 * flag and pauses or resumes the timer; the same flag is checked after a timer starts and when a
 * listener is set. So a view that is already unfocused starts paused, and a newly set listener is
 * told it is paused.
 */
package com.solrolor.lib.ad.csj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppResources;
import unnamed.Countdown;
import unnamed.DisplayUtils;
import unnamed.MayBeNull;
import unnamed.TextCatalogA;

public class CountdownView extends TextView {

    private Countdown timer;
    /**
     * Starts true, so a view that has had no focus callback yet counts as focused and its
     * countdown runs.
     */
    private AtomicBoolean focused = new AtomicBoolean(true);

    private CountdownListener listener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @MayBeNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, @MayBeNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        focused.set(hasWindowFocus);

        if (!focused.get()) {
            pauseCountdown();
            if (listener != null) {
                listener.onPause();
            }
        } else {
            resumeCountdown();
            if (listener != null) {
                listener.onResume();
            }
        }
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
        // A listener attached while the window is unfocused has missed the earlier onPause, so it
        // gets one right away.
        if (!focused.get() && listener != null) {
            listener.onPause();
        }
    }

    public void initView(Context context) {
        setWidth(DisplayUtils.dpToPx(context, 50.0F));
        setHeight(DisplayUtils.dpToPx(context, 24.0F));
        setBackground(context.getDrawable(AppResources.DrawableResources.shap_skip_bg));
        setTextColor(context.getResources().getColor(android.R.color.white));
        setTextSize(12.0F);
        setGravity(Gravity.CENTER);
    }

    /**
     * Does nothing before startCountdown has created a timer; any Throwable from Countdown is
     * swallowed.
     */
    public void pauseCountdown() {
        try {
            if (timer != null) {
                timer.pause();
            }
        } catch (Throwable ignored) {
        }
    }

    public void resumeCountdown() {
        try {
            if (timer != null) {
                timer.resume();
            }
        } catch (Throwable ignored) {
        }
    }

    public void startCountdown() {
        // Each call replaces the stored timer, and the earlier one is not paused here.
        timer = new Countdown();
        timer.start(5000, new Countdown.Callback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second: 4499 ms gives 4.499 and shows 4, while 4500 ms
                // gives 4.5 and shows 5.
                CountdownView.this.setText(
                        String.format(TextCatalogA.decode("\u8dac\u8fc2\u007f ;"), Math.round(millisUntilFinished / 1000.0F))
                );
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        // If focus was lost before the start, the new timer is paused at once and resumes on the
        // next focus gain.
        if (!focused.get()) {
            pauseCountdown();
        }
    }

    public interface CountdownListener {
        void onPause();

        void onFinish();

        void onResume();
    }
}
