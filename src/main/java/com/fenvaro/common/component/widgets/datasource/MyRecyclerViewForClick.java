package com.fenvaro.common.component.widgets.datasource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.util.WeatherUtils;

/**
 * This class represents a custom RecyclerView subclass that handles touch events for clicking.
 * It allows detection of tap gestures and forwards touch events to a specified target view.
 * <p>
 * The class includes touch slop and tap pending flags, as well as methods to handle touch events and set the target view.
 */
public class MyRecyclerViewForClick extends RecyclerView {
    public final int touchSlop;
    public float downX, downY;
    public long downTime;
    public boolean tapPending = false;
    public View clickTarget;

    public MyRecyclerViewForClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp of movement still counts as a tap; at a density of 3 that is 18px.
        this.touchSlop = (int) WeatherUtils.dpToPx(6.0F);
    }

    public void setView(View view) {
        clickTarget = view;
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer down and up actions carry index bits and
        // match none of the cases.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapPending = true;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (tapPending) {
                    // A tap means no move past touchSlop and an up event within 500 ms of the
                    // down.
                    if (clickTarget != null && Math.abs(System.currentTimeMillis() - downTime) < 500) {
                        // The target receives a full down then up at the release position, so it
                        // sees a complete press.
                        MotionEvent downEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(),
                                MotionEvent.ACTION_DOWN, event.getX(), event.getY(), 0);
                        clickTarget.onTouchEvent(downEvent);
                        MotionEvent upEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(),
                                MotionEvent.ACTION_UP, event.getX(), event.getY(), 0);
                        clickTarget.onTouchEvent(upEvent);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tapPending) {
                    if (Math.abs(event.getX() - downX) > touchSlop ||
                            Math.abs(event.getY() - downY) > touchSlop) {
                        tapPending = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tapPending = false;
                break;
        }
        // Every event still reaches RecyclerView, so scrolling works; the tap forwarding is in
        // addition to it.
        return super.dispatchTouchEvent(event);
    }
}
