package fenvaro.lib.weather.weather_data;

public final class WeatherListRefresher implements Runnable {
    public final int mode;
    public final LoadResult list;
    public final boolean force;

    public WeatherListRefresher(int index, LoadResult loadResult, boolean force) {
        this.mode = index;
        this.list = loadResult;
        this.force = force;
    }

    @Override
    public final void run() {
        LoadResult loadInfo = this.list;
        // Mode 0 runs currentTask, 1 hourlyTask, 2 dailyTask, 3 airQualityTask, 4 alertTask, 5
        // lifeIndexTask; any other value, negatives included, runs minutelyTask.
        WeatherRefreshController.runRefresh(this.mode != 0 ? (this.mode != 1 ? (this.mode != 2 ? (this.mode != 3 ? (this.mode != 4 ? (this.mode != 5 ? loadInfo.minutelyTask : loadInfo.lifeIndexTask) : loadInfo.alertTask) : loadInfo.airQualityTask) : loadInfo.dailyTask) : loadInfo.hourlyTask) : loadInfo.currentTask, this.force);
    }
}
