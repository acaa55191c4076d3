package app.datasource;

/**
 * Told by the data-source page whether confirming changed the weather data source.
 */
public interface ViewHolder {
    void onDataSourceChanged(boolean changed);
}
