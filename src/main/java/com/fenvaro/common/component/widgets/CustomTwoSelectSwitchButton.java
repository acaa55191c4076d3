/*
 * Draws a two-option switch on a canvas: a rounded background, a rounded highlight over the
 * selected half, and the two labels centred in their halves in the selected or unselected colour.
 * A click flips isSelectEnd and restarts the animator inherited from AnimatedView, and when that
 * animation ends the listener hears the new side. setSelect changes the side without animating or
 * notifying. In the right-to-left branch the highlight position follows the inherited scale value;
 * the left-to-right branch places it from isSelectEnd alone.
 */
package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;


import app.weather.util.WeatherUtils;

import app.ui.widget.AnimatedView;
import app.ui.widget.OnSwitchClickListener;

public class CustomTwoSelectSwitchButton extends AnimatedView {
    public final Paint switchBgPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint selectPaint = new Paint();
    public String startText;
    public String endText;
    public float padding = 10;
    public boolean isSelectEnd = false;
    public float radius = 10;
    public final RectF selectRect = new RectF();
    public RectF bgRect = null;
    public int selectTextColor = Color.WHITE;
    public int unSelectTextColor = Color.WHITE;
    public OnSwitchClickListener switchClickListener;
    public boolean isRtl;

    public CustomTwoSelectSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchBgPaint.setStrokeWidth(1f);
        switchBgPaint.setAntiAlias(true);
        switchBgPaint.setStyle(Paint.Style.FILL);
        switchBgPaint.setColor(Color.BLACK);

        selectPaint.setStrokeWidth(1f);
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setColor(Color.YELLOW);

        textPaint.setStrokeWidth(1f);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // Converts 12 sp to pixels and rounds half up; at a scaled density of 2 that gives 24.5,
        // cut to 24.
        int scaledDensity = (int) (12 * (getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        textPaint.setTextSize(scaledDensity);
        // This is the default when no attributes are given; with attributes, padding is replaced
        // by rect_padding or a raw 10 px.
        padding = WeatherUtils.dpToPx(2);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTwoSelectSwitchButton);
            startText = ta.getString(R.styleable.CustomTwoSelectSwitchButton_start_text);
            endText = ta.getString(R.styleable.CustomTwoSelectSwitchButton_end_text);
            switchBgPaint.setColor(ta.getColor(R.styleable.CustomTwoSelectSwitchButton_switch_bg_color, Color.BLACK));
            // With attributes the highlight defaults to white; without them it keeps the yellow
            // set above.
            selectPaint.setColor(ta.getColor(R.styleable.CustomTwoSelectSwitchButton_select_bg_color, Color.WHITE));
            isSelectEnd = ta.getBoolean(R.styleable.CustomTwoSelectSwitchButton_is_select_end, false);
            selectTextColor = ta.getColor(R.styleable.CustomTwoSelectSwitchButton_select_text_color, Color.WHITE);
            unSelectTextColor = ta.getColor(R.styleable.CustomTwoSelectSwitchButton_un_select_text_color, Color.WHITE);
            // Missing dimension attributes return the default unchanged, so radius and padding
            // fall back to 10 px, not 10 dp.
            radius = ta.getDimension(R.styleable.CustomTwoSelectSwitchButton_rect_radius, 10);
            padding = ta.getDimension(R.styleable.CustomTwoSelectSwitchButton_rect_padding, 10);
            ta.recycle();
        }
        getValueAnimator().addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // isSelectEnd was set before the animation restarted, so the listener receives the
                // side just chosen; ValueAnimator also calls onAnimationEnd after a cancel, so a
                // cancelled run notifies too.
                if (switchClickListener != null) {
                    switchClickListener.onSwitchClick(isSelectEnd);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        getValueAnimator().setDuration(200);
        getValueAnimator().setInterpolator(new LinearInterpolator());
        setOnClickListener(v -> {
            startAnima(!isSelectEnd);
        });
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Created on the first draw and reused after that, then resized to the full view on each
        // frame.
        if (bgRect == null) {
            bgRect = new RectF();
        }
        bgRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bgRect, radius, radius, switchBgPaint);

        // The highlight is half the width minus padding on both sides; with width 200 and padding
        // 10 it is 80 wide, starting at x 10 on the start side and x 110 on the end side in
        // left-to-right.
        float selectWidth = getWidth() / 2f - padding * 2;
        float selectHeight = getHeight() - padding * 2;
        float startX;
        float center = getWidth() / 2f;
        if (isSelectEnd) {
            if (isRtl) {
                // With center 100 and padding 10, scale 0 puts the highlight at x 110 and scale 1
                // moves it to x 10; the start branch below runs the other way, from 10 to 110.
                startX = padding + center - (scale * center);
            } else {
                startX = padding + center;
            }

        } else {
            if (isRtl) {
                startX = padding + (center * scale);
            } else {
                startX = padding;
            }
        }
        float startY = padding;
        float endX = startX + selectWidth;
        float endY = startY + selectHeight;

        selectRect.set(startX, startY, endX, endY);
        canvas.drawRoundRect(selectRect, radius, radius, selectPaint);
        float width = getWidth() / 2f - padding * 2;
        if (startText != null) {
            int textWidth = AnimatedView.measureTextWidth(textPaint, startText);
            // Centres the start label on the left highlight: with width 80, padding 10 and a 30 px
            // label, x is 35, so the label's middle is at 50.
            float offX = width / 2f + padding - textWidth / 2f;
            if (isSelectEnd) {
                textPaint.setColor(unSelectTextColor);
            } else {
                textPaint.setColor(selectTextColor);
            }
            // Adding half the text height minus the descent to half the view height places the
            // baseline so the glyph box is vertically centred.
            canvas.drawText(startText, offX, (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2f - textPaint.getFontMetrics().descent + getHeight() / 2f, textPaint);
        }
        if (endText != null) {
            int textWidth = AnimatedView.measureTextWidth(textPaint, endText);
            // Uses the same centring shifted by half the view: with the numbers above, x = 40 +
            // 110 − 15 = 135, so the label's middle is at 150.
            float offX = width / 2f + (getWidth() / 2f + padding) - textWidth / 2f;
            if (isSelectEnd) {
                textPaint.setColor(selectTextColor);
            } else {
                textPaint.setColor(unSelectTextColor);
            }
            canvas.drawText(endText, offX, (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2f - textPaint.getFontMetrics().descent + getHeight() / 2f, textPaint);
        }
    }


    /**
     * Moves the selection to the given side and runs the 200 ms animation; the listener hears the
     * side when it ends.
     */
    public void startAnima(boolean selectEnd) {
        isSelectEnd = selectEnd;
        restartAnimation();
    }

    public void setIOnSwitchClickListener(OnSwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public void setSelect(boolean selectEnd) {
        isSelectEnd = selectEnd;
        // Only redraws; unlike startAnima, it neither animates nor calls the listener.
        invalidate();
    }

    public void setStartText(String startText) {
        // No redraw is requested, so the new text shows on the next draw.
        this.startText = startText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }
}
