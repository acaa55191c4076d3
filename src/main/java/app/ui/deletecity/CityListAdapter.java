package app.ui.deletecity;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.l0_2;

import app.callback.ClickHandler;
import app.common2.ViewHelper;

import com.fenvaro.weather.R$id;
import com.fenvaro.weather.R$layout;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;
import java.util.List;

import touchhelper.DimenIds;

/**
 * Keeps its own copy of the city entries. Edit mode controls both dragging and the visibility of
 * the delete and handle icons.
 */
public final class CityListAdapter extends c1_2 {
    public final ArrayList items = new ArrayList<>();
    public boolean editMode = false;
    public final CityItemTouchCallback touchCallback;
    public final CityListManagerActivity activity;
    public final RecyclerView recyclerView;

    public CityListAdapter(CityListManagerActivity cityListActivity, RecyclerView recyclerView) {
        this.activity = cityListActivity;
        this.recyclerView = recyclerView;
        this.touchCallback = new CityItemTouchCallback();
        this.touchCallback.dragged = false;
        
        // Attaches the drag helper to the list, detaching it from any previous one first.
        l0_2 helper = new l0_2(this.touchCallback);
        RecyclerView attached = helper.r;
        // Attaching to the view it already uses is a no-op.
        if (attached != recyclerView) {
            f0_2 touchListener = helper.z;
            if (attached != null) {
                attached.removeItemDecoration(helper);
                helper.r.removeOnItemTouchListener(touchListener);
                helper.r.removeOnChildAttachStateChangeListener(helper);
                ArrayList recoverAnimations = helper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    g0_2 animation = (g0_2) recoverAnimations.get(0);
                    animation.g.cancel();
                    RecyclerView helperView = helper.r;
                    RecyclerView.ViewHolder animatedHolder = animation.e;
                    helper.m.clearView(helperView, animatedHolder);
                }
                recoverAnimations.clear();
                helper.w = null;
                VelocityTracker tracker = helper.t;
                if (tracker != null) {
                    tracker.recycle();
                    helper.t = null;
                }
                j0_2 gestureListener = helper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    helper.y = null;
                }
                if (helper.x != null) {
                    helper.x = null;
                }
            }
            helper.r = recyclerView;
            Resources resources = recyclerView.getResources();
            // Swipe velocities and touch slop are read from the new view's resources and context
            // at attach time.
            helper.f = resources.getDimension(DimenIds.item_touch_helper_swipe_escape_velocity);
            helper.g = resources.getDimension(DimenIds.item_touch_helper_swipe_escape_max_velocity);
            helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
            helper.r.addItemDecoration(helper);
            helper.r.addOnItemTouchListener(touchListener);
            helper.r.addOnChildAttachStateChangeListener(helper);
            helper.y = new j0_2(helper);
            helper.x = new m_2(helper.r.getContext(), helper.y);
        }
    }

    /**
     * Data that arrives while `dragged` is set is dropped, not queued, so it has to be sent again
     * afterwards.
     */
    public final void setNewData(List list) {
        if (this.touchCallback.dragged) {
            return;
        }
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        // Rebinds every row, which also applies the current edit mode.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CityViewHolder(this.activity.getLayoutInflater().inflate(R$layout.item_ac_manager_city, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CityViewHolder holder = (CityViewHolder) viewHolder;
        // A new remove action is created on every bind, so it always refers to this adapter.
        holder.removeAction = new ViewHelper(this, 19);
        
        holder.itemView.setOnClickListener(holder.itemClickListener);
        
        holder.findView(R$id.iv_delete).setOnClickListener(new ClickHandler(1, this, holder));
        
        WeatherDataLoader weatherData = (WeatherDataLoader) this.items.get(i);
        ((AppCompatTextView) holder.findView(R$id.tv_city_name)).setText(weatherData.location.name);
        
        // Delete and drag handle are shown only in edit mode. Changing `editMode` takes effect
        // only after a rebind.
        holder.findView(R$id.iv_delete).setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        holder.findView(R$id.iv_handler).setVisibility(this.editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
