/*
 * An image view that runs an endlessly repeating one-second linear animator counting from 0 to 25,
 * with an update listener and a lifecycle listener that both receive this view. A single-thread
 * executor exists only while the view is attached. onAttachedToWindow creates the executor before
 * starting the animator. onDetachedFromWindow cancels the animator, shuts the executor down and
 * clears the field, so code reading executor outside that window sees null.
 */
package com.fenvaro.weather.ui.dialog;

import app.dispatch.MultiAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import app.blur.BlurAnimatorListener;
import app.blur.BlurRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.threads.NamedThreadFactory;

public class BlurBgDialogBackgroundView extends AppCompatImageView {
    public ThreadPoolExecutor executor;
    public int blurRadius = -1;
    public boolean running = false;
    public final ValueAnimator blurAnimator;
    public CityListManagerActivity activity;
    /** The picture to blur and the bitmap of its size the blur is drawn into (BlurRunnable). */
    public Bitmap blurSource;
    public Bitmap blurTarget;
    /** Set while a blur is under way, so the animation does not start another. */
    public boolean refreshing = false;

    public BlurBgDialogBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new BlurRunnable(this, 0);
        new BlurRunnable(this, 1);
        blurAnimator = ValueAnimator.ofInt(0x00, 25);
        blurAnimator.setDuration(1000);
        blurAnimator.setInterpolator(new LinearInterpolator());
        blurAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blurAnimator.addUpdateListener(new MultiAnimatorUpdateListener(this, 4));
        blurAnimator.addListener(new BlurAnimatorListener(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One core and one maximum thread with zero keep-alive and an unbounded queue, so
        // submitted tasks run one at a time in the order they were submitted.
        executor = new ThreadPoolExecutor(0x01, 0x01, 0x00, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(0x01));
        blurAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is cancelled first so its callbacks stop before the executor is shut down
        // and cleared.
        blurAnimator.cancel();
        executor.shutdown();
        executor = null;
        super.onDetachedFromWindow();
    }
}
