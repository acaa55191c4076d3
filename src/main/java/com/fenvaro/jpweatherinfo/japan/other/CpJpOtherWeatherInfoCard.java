package com.fenvaro.jpweatherinfo.japan.other;

import com.fenvaro.weather.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.alvavio.CardClickListener;
import jpinfo.OtherInfoItemClickListener;

/**
 * Home card with the five entries of the JMA other-info page. A tapped entry goes, with its page
 * type (CardClickListener), to the item click listener.
 */
public class CpJpOtherWeatherInfoCard extends LinearLayout {
    public OtherInfoItemClickListener itemClickListener;

    public CpJpOtherWeatherInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_other_weather_info_card, this, false);
        addView(root);
        // Entry i (0-4) gets CardClickListener type i; id names the first missing entry.
        int[] ids = {R.id.tv_other_entry_1, R.id.tv_other_entry_2, R.id.tv_other_entry_3, R.id.tv_other_entry_4, R.id.tv_other_entry_5};
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            View entry = ViewBindings.findChildViewById(root, id);
            if (entry == null) {
                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            entry.setOnClickListener(new CardClickListener(this, i));
        }
    }

    public void setOnItemClickListener(OtherInfoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Passes page to the card's item click listener, if one is set. */
    public static void openPage(CpJpOtherWeatherInfoCard card, int page) {
        if (card.itemClickListener != null) {
            card.itemClickListener.onItemClick(page);
        }
    }
}
