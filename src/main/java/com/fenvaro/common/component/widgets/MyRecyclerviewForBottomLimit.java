package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The card list of a city page. A fling that reaches the bottom stops there: the list shows no
 * over-scroll glow past its last card.
 */
public class MyRecyclerviewForBottomLimit extends RecyclerView {
    public MyRecyclerviewForBottomLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
