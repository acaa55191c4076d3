/*
 * A list adapter that shows each TimeOption in items as one text row, using its label or, when the
 * label is null, its value. context and items must be assigned before use, and a null items list
 * counts as empty.
 */
package calendar;

import com.fenvaro.weather.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;


public final class TimeSelectAdapter extends BaseAdapter {
    
    public Context context;
    public ArrayList items;

    @Override
    public final int getCount() {
        ArrayList i = items;
        
        if (i == null) {
            return 0;
        }

        int size = i.size();
        return size;
    }

    @Override
    public final Object getItem(int position) {
        Object i = items.get(position);
        return i;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.base_cp_item_select_time_list;

        // A fresh row is inflated on each call and convertView is not reused.
        View inflate = inflater.inflate(layout, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) inflate;
        TimeOption time = (TimeOption) items.get(position);
        int val = time.value;

        String label = time.label;
        
        if (label == null) {
            // Example: an option with a null label and value 30 shows "30".
            textView.setText(String.valueOf(val));
        } else {
            textView.setText(label);
        }
        
        return inflate;
    }
}
