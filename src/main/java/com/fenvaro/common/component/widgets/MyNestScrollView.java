/*
 * Extends NestedScrollView with a scrollAble flag. When the flag is false, scroll positions from
 * drags are not applied, and neither is the fling that computeScroll drives. Every scroll change
 * is passed on to up to two listeners.
 */
package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestScrollChangeListener;

public class MyNestScrollView extends NestedScrollView {

    public boolean scrollAble = true;
    public NestScrollChangeListener scrollChangeListener;
    public NestScrollChangeListener outScrollChangeListener;

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滚动, 并通知父布局是否拦截触摸事件
     */
    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
        if (scrollAble) {
            // getParent() must be non-null here, so this may only be called once the view has a
            // parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (scrollAble) {
            // NestedScrollView applies drag and fling positions through onOverScrolled, so
            // skipping the super call leaves the offset where it was.
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    public final void computeScroll() {
        if (scrollAble) {
            // computeScroll advances a running fling; skipping it stops the fling from moving the
            // content.
            super.computeScroll();
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            // Both listeners get this view and the new vertical offset t, the internal one first.
            scrollChangeListener.Z(this, t);
        }
        if (outScrollChangeListener != null) {
            outScrollChangeListener.Z(this, t);
        }
    }

    private void setMyScrollChangeListener(NestScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }
    public void setOnOutScrollChangeListener(NestScrollChangeListener outScrollChangeListener){
        this.outScrollChangeListener=outScrollChangeListener;
    }
}
