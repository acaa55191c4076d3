/*
 * Builds a title bar by inflating layout_common_title into this ConstraintLayout. It checks five
 * required children, throws if any is missing, and binds the root and four of them into an
 * ItemBinding. Attributes supply the title and optional end and back images, and by default the
 * back image finishes the hosting Activity. The public setters later reach the same children
 * through the binding's fields.
 */
package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.ui.binding.ItemBinding;

import androidx.viewbinding.ViewBindings;

public class CommonNormalTitleView extends ConstraintLayout {
    public static final int DEFAULT_TITLE_RES =0;
    public final ItemBinding binding;
    public int titleRes = DEFAULT_TITLE_RES;
    public CommonNormalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating against this parent without attaching builds layout params for a
        // ConstraintLayout child; addView then attaches the root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_title, this, false);
        addView(view);
        // Every child below is required; the id of the first missing one is reported
        int id = R.id.bar_title;
        MyMarqueeText titleText = (MyMarqueeText) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.cl_bar_end_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_back;
                AppCompatImageView backView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (backView != null) {
                    id = R.id.iv_end;
                    AppCompatImageView endView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (endView != null) {
                        id = R.id.tv_end_title;
                        TextView endTitleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (endTitleView != null) {
                            // From here on, each child is reached only through the binding, by the
                            // field and cast that the setters below repeat.
                            binding = new ItemBinding((ConstraintLayout) view, titleText, backView, endView, endTitleView, 8);
                            if (attrs != null) {
                                TypedArray ta= getContext().obtainStyledAttributes(attrs, R.styleable.CommonNormalTitleView);
                                // Resource ids read as 0 when absent, so the > 0 checks below
                                // apply only attributes that were set.
                                titleRes = ta.getResourceId(R.styleable.CommonNormalTitleView_title, 0);
                                int end = ta.getResourceId(R.styleable.CommonNormalTitleView_end_img, 0);
                                int back = ta.getResourceId(R.styleable.CommonNormalTitleView_back_img, 0);
                                if (end > 0) {
                                    ((AppCompatImageView) binding.observer).setImageResource(end);
                                }
                                if (back > 0) {
                                    ((AppCompatImageView) binding.adapter).setImageResource(back);
                                }
                                // Recycled only after all three reads, since a recycled TypedArray
                                // cannot be read.
                                ta.recycle();
                            }
                            // Runs even without attributes; titleRes then stays 0 and the title is
                            // left as inflated.
                            if (titleRes>0){
                                ((MyMarqueeText) binding.pager).setText(getContext().getString(titleRes));
                            }
                            ((AppCompatImageView) binding.adapter).setOnClickListener(v -> {
                                // Nothing happens when the context is not an Activity, for example
                                // a wrapped context.
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            });
                            // Returning here means the throw below is reached only when a lookup
                            // failed.
                            return;
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first missing child, and getResourceName
        // turns it into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setEndTitle(CharSequence text){
        ((TextView) binding.extra).setText(text);
    }
    /**
     * The int is passed to TextView.setTextSize(float), so it is taken in sp.
     */
    public void setUpdateTextSize(int textSize){
        ((MyMarqueeText) binding.pager).setTextSize(textSize);
    }
    public void setTitle(String text){
        ((MyMarqueeText) binding.pager).setText(text);
    }
    public TextView getTitleView(){
        return (MyMarqueeText) binding.pager;
    }

    /**
     * Replaces the default listener that finishes the Activity, since a view holds only one click
     * listener.
     */
    public void setOnBackListener(OnClickListener onClickListener){
        ((AppCompatImageView) binding.adapter).setOnClickListener(onClickListener);
    }

    public void setOnEndImageClickListener(OnClickListener onClickListener){
        ((AppCompatImageView) binding.observer).setOnClickListener(onClickListener);
    }
    public AppCompatImageView getEndImagView(){
        return (AppCompatImageView) binding.observer;
    }
}
