package com.fenvaro.jpweatherinfo.japan.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ResourceIds;

import views.ViewFinder;

/**
 * Card that only checks the layout has iv_typhoon and throws if it does not.
 */
public class CpJpTyphoonCard extends LinearLayout {

    public CpJpTyphoonCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.base_cp_typhoon_card, this, false);
        addView(root);
        int id = ResourceIds.iv_typhoon;
        if ((ImageView) ViewFinder.find(id, root) == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
    }
}
