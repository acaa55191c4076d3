package event;

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean;

/**
 * State of one horoscope page: status 0 loading, 1 loaded (horoscope set), 2 failed or offline.
 */
public final class StatusEvent {

    public final int status;
    public final HoroscopeBean horoscope;

    public StatusEvent(int status, HoroscopeBean horoscope) {
        this.status = status;
        this.horoscope = horoscope;
    }

    @Override
    public String toString() {
        return "StatusEvent(status=" + status + ", horoscope=" + horoscope + ")";
    }
}
