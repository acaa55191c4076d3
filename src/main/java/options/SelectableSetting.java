package options;

import app.base.BaseActivity;
import app.setting.OptionItem;

import java.util.ArrayList;

/**
 * One setting picked from a list of options. An option carries a label, or a string resource in
 * value when it has no label; sortOrder is the value stored for it.
 */
public abstract class SelectableSetting {
    public final int tag;
    public final ArrayList<OptionItem> options = new ArrayList<>();

    public SelectableSetting(int tag) {
        this.tag = tag;
    }

    public abstract int getCurrentValue();

    public abstract int getTitleRes();

    public abstract void loadOptions();

    public abstract void onSelect(BaseActivity baseActivity, int position);

    public final void addOption(int value, String label) {
        OptionItem item = new OptionItem();
        item.label = label;
        item.sortOrder = value;
        options.add(item);
    }

    public final void addOptionRes(int labelRes, int value) {
        OptionItem item = new OptionItem();
        item.value = labelRes;
        item.sortOrder = value;
        options.add(item);
    }

    /** The stored value of the option at a list position. */
    public final int valueAt(int position) {
        return options.get(position).sortOrder;
    }
}
