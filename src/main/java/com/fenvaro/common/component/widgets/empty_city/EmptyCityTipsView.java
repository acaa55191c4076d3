/*
 * Inflates the empty-city tips layout into this frame, checks that eight child views exist and
 * wraps the root plus three of them in a LayoutBinding. While the view is attached, two of the
 * bound text views get click listeners, a task runs on the shared background executor, and an
 * observer follows SessionState.stateLiveData for the host activity. Detaching undoes the
 * attach-time work: it cancels weatherSubscription if one was set and removes the observer, so
 * attach and detach are expected to alternate. The callback passed to setEmptyCityClickListener is
 * only stored here.
 */
package com.fenvaro.common.component.widgets.empty_city;

import com.fenvaro.weather.R;
import app.dispatch.DispatchTask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import app.storage.LayoutBinding;

import app.weather.util.ExecutorHolder;

import b5.CityUpdateObserver;
import emptycity.EmptyCityCallback;
import b5.EmptyCityClickListener;

import androidx.viewbinding.ViewBindings;

import fenvaro.lib.weather.weather_data.LoadRequest;
import fenvaro.lib.weather.weather_data.SessionState;

public class EmptyCityTipsView extends FrameLayout {
    public final LayoutBinding binding;
    /**
     * Assigned outside this class's own methods; when it is non-null at detach time it is
     * cancelled, but the reference is kept.
     */
    public LoadRequest weatherSubscription;
    public long lastClickTime = 0L;
    public EmptyCityCallback clickListener;
    /**
     * Held so the same instance can be removed on detach; null whenever the view is not attached.
     */
    private CityUpdateObserver cityUpdateObserver;

    public EmptyCityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root, not
        // this FrameLayout, is what every lookup below searches and what the binding wraps.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_empty_city_tips_view, this, false);
        addView(view);
        // The id variable is reassigned before each lookup, so when a lookup returns null the
        // error message below names exactly that first missing view.
        int id = R.id.div_card_hot_city;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.div_card_location;
            CardView cardView1 = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView1 != null) {
                id = R.id.iv_location;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.rv_list_city;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.tv_tips_hot_city_more;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView5 != null) {
                            id = R.id.tv_tips_location_search;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView6 != null) {
                                id = R.id.tv_tips_title_hot;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView2 != null) {
                                    id = R.id.tv_tips_title_location;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // The binding is assigned only when all eight lookups
                                        // succeed, and the return skips the throw; because binding
                                        // is final, every path through the constructor must either
                                        // assign it or throw.
                                        binding = new LayoutBinding((ConstraintLayout) view, recyclerView, textView5, textView6, 5);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into the
        // resource's name for the message.
        String str = "Missing required view with ID: ";
        str = str.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);

    }

    @Override
    public final void onAttachedToWindow() {
        // Listeners are set again on every attach; the two EmptyCityClickListener instances differ
        // only by their int tag, 0 or 1.
        super.onAttachedToWindow();

        ((TextView) binding.lookup).setOnClickListener(new EmptyCityClickListener(this, 0));
        ((TextView) binding.dao).setOnClickListener(new EmptyCityClickListener(this, 1));

        // Runs off the main thread on the shared background executor, once per attach.
        ExecutorHolder.backgroundExecutor.execute(new DispatchTask(this, 5));

        // The host context must be a FragmentActivity, or this cast throws. The observer is tied
        // to that activity's lifecycle and is also removed when this view is detached.
        cityUpdateObserver = new CityUpdateObserver(this, 0);
        SessionState.stateLiveData.observe((FragmentActivity) getContext(), cityUpdateObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the request but keeps the reference, so a later detach would cancel the same
        // object again unless something replaces it.
        if (weatherSubscription != null)
            weatherSubscription.cancel();
        // Clearing the field after removal stops a second detach from removing twice and lets the
        // next attach register a fresh observer.
        if (cityUpdateObserver != null) {
            SessionState.stateLiveData.removeObserver(cityUpdateObserver);
            cityUpdateObserver = null;
        }
    }


    /**
     * Replaces any earlier callback; no null check, so null simply clears it.
     */
    public void setEmptyCityClickListener(EmptyCityCallback listener) {
        clickListener = listener;
    }



}
