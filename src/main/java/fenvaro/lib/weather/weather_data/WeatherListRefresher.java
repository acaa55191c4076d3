package fenvaro.lib.weather.weather_data;

public final class WeatherListRefresher implements Runnable {
    public final int mode;
    public final WeatherDataLoader list;
    public final boolean force;

    public WeatherListRefresher(int index, WeatherDataLoader loadResult, boolean force) {
        this.mode = index;
        this.list = loadResult;
        this.force = force;
    }

    @Override
    public final void run() {
        WeatherDataLoader loadInfo = this.list;
        // Mode 0 runs the refresh of kind 256, 1 of 512, 2 of 8, 3 of 64, 4 of 32, 5 of 16; any
        // other value, negatives included, of 128 (as WeatherDataLoader.dispatchUpdates posts them).
        WeatherRefreshTask.runRefresh(this.mode != 0 ? (this.mode != 1 ? (this.mode != 2 ? (this.mode != 3 ? (this.mode != 4 ? (this.mode != 5 ? loadInfo.fetchTask128 : loadInfo.fetchTask16) : loadInfo.fetchTask32) : loadInfo.fetchTask64) : loadInfo.fetchTask8) : loadInfo.fetchTask512) : loadInfo.fetchTask256, this.force);
    }
}
