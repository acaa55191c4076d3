package app.utils;

import app.recycler.ItemClickListener;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

/**
 * Row click in the second level of the Japanese city picker: a city with cities beneath it opens
 * that level, a city without opens nothing and is handed to the picker's listener to be added.
 */
public final class ChildCityClickListener implements ItemClickListener {
    public final JpCityListSelectView view;

    public ChildCityClickListener(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        CityItem item = (CityItem) view.adapter.items.get(position);
        if (item.city != null && !item.city.children.isEmpty()) {
            view.showCityChildren(item);
        } else if (view.listener != null) {
            view.listener.addCity(item);
        }
    }
}
