package app.datasource;

import android.view.View;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;

/**
 * Click on a data-source card: card 0 (World Weather Online), 1 (Open Weather) and 2 (Weather
 * Bit) select the source codes 2, 4 and 3.
 */
public final class SelectListener implements View.OnClickListener {
    public final DataSourceWithWeatherInfoLayout layout;
    public final int card;

    public SelectListener(DataSourceWithWeatherInfoLayout layout, int card) {
        this.layout = layout;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        int source = card == 0 ? 2 : (card == 1 ? 4 : 3);
        DataSourceWithWeatherInfoLayout.selectItem(layout, source);
    }
}
