package detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.recycler.BaseBindingAdapter;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import items.ConditionItem;

/**
 * The condition list of the detail pages (day detail, hour pages, current weather): one row per
 * ConditionItem with icon, title and value. showDividers draws a line under every row but the
 * last; showHeader leaves a gap above the first row of each display group; fadeIn fades rows in
 * as they are bound (the list made on a day/night switch). nightMode tells which half of the day
 * the rows belong to (the day page keeps it in step with its switch).
 */
public class DetailConditionAdapter extends BaseBindingAdapter {
    public final Boolean showDividers;
    public final boolean fadeIn;
    public boolean nightMode;
    public boolean showHeader;

    public DetailConditionAdapter(Boolean showDividers, boolean fadeIn) {
        this.showDividers = showDividers;
        this.fadeIn = fadeIn;
    }

    /** The row's views; root is the inflated item. */
    public static final class RowBinding implements ViewBinding {
        public final View root;
        public final View groupLine;
        public final ImageView icon;
        public final MyMarqueeText title;
        public final TextView value;
        public final View divider;

        RowBinding(View root) {
            this.root = root;
            this.groupLine = root.findViewById(R.id.condition_group_line);
            this.icon = root.findViewById(R.id.iv_item_icon);
            this.title = root.findViewById(R.id.tv_item_name);
            this.value = root.findViewById(R.id.tv_item_content);
            this.divider = root.findViewById(R.id.condition_divider);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        return new RowBinding(LayoutInflater.from(context).inflate(R.layout.item_detail_condition_row, parent, false));
    }

    @Override
    public void bindItem(ViewBinding itemBinding, int position, Object item) {
        RowBinding row = (RowBinding) itemBinding;
        ConditionItem condition = (ConditionItem) item;
        if (condition == null) {
            return;
        }
        row.icon.setImageResource(condition.iconRes);
        row.title.setText(condition.title);
        row.value.setText(condition.value);
        ConditionItem previous = position > 0 ? (ConditionItem) getItem(position - 1) : null;
        row.groupLine.setVisibility(showHeader && previous != null && previous.group != condition.group ? View.VISIBLE : View.GONE);
        row.divider.setVisibility(Boolean.TRUE.equals(showDividers) && position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        if (fadeIn) {
            row.root.setAlpha(0f);
            row.root.animate().alpha(1f).setDuration(300L).start();
        }
    }
}
