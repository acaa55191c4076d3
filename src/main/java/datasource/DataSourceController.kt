package datasource

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout

/**
 * Picks the weather data source on the data-source page: its layout shows the three source cards
 * (World Weather Online, Open Weather, Weather Bit) and marks the picked one.
 */
class DataSourceController(@JvmField val layout: DataSourceWithWeatherInfoLayout)
