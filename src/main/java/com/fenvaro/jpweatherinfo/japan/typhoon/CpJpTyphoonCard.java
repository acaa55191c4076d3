/*
 * Inflates the typhoon card layout into this view and checks that its iv_typhoon image exists,
 * throwing a NullPointerException with the resource name otherwise. No data or listeners are set
 * up here.
 */
package com.fenvaro.jpweatherinfo.japan.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

public class CpJpTyphoonCard extends LinearLayout {

    public CpJpTyphoonCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to false and then added by hand, so the layout root becomes
        // this view's child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_typhoon_card, this, false);
        addView(root);
        int id = R.id.iv_typhoon;
        if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
    }
}
