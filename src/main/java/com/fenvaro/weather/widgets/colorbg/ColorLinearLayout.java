/*
 * Provides a LinearLayout whose rounded colour background is managed by a ColorBgController
 * created in the constructor, with a ColorBackgroundListener as its palette. Corner radii come
 * from XML attributes. While attached, the palette is listed in the shared
 * WeatherBgState.pendingItems and the controller points at this view. Detaching clears both and
 * sets bgMode to 8. Window visibility changes are forwarded to updateBackground.
 */
package com.fenvaro.weather.widgets.colorbg;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenvaro.weather.R;

import app.background.ColorBackgroundListener;

import app.colorbg.ColorBgController;
import app.colorbg.WeatherBgState;

public class ColorLinearLayout extends LinearLayout {

    public float radius;
    public float radiusTop;
    public float radiusBottom;

    public ColorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorBgController controller = new ColorBgController();
        controller.palette = new ColorBackgroundListener(controller, 1);
        background = controller;
        // loadAttributes runs inside the constructor after background is assigned, so subclass
        // overrides run here and can use background.
        loadAttributes(attrs);
    }

    public final ColorBgController background;

    public void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ColorLinearLayout);
            radius = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius, 0);
            radiusTop = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius_top, 0);
            radiusBottom = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius_bottom, 0);
            typedArray.recycle();
        }

        // A non-zero radius overrides both the top and bottom values. Example: radius 8 with top 4
        // gives 8 on every corner.
        if (radius != 0) {
            radiusTop = radiusBottom = radius;
        }
        background.topLeftRadius = radiusTop;
        background.topRightRadius = radiusTop;
        background.bottomRightRadius = radiusBottom;
        background.bottomLeftRadius = radiusBottom;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        background.view = this;
        // 注册到全局背景监听列表，避免重复添加
        if (!WeatherBgState.pendingItems.contains(background.palette)) {
            WeatherBgState.pendingItems.add(background.palette);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        background.view = null;
        background.bgMode = 8;
        // Removing the palette means the shared list no longer references this view's controller
        // after detach.
        WeatherBgState.pendingItems.remove(background.palette);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (background != null)
            background.updateBackground(visibility);
    }
}
