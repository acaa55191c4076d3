/*
 * Builds a table once, at class initialization, that maps two-letter country codes to channel,
 * custom or user path fragments. The table is held in a PromotionHolder and exposed as the static
 * countryLinks for lookups.
 */
package app.callback;

import app.ui.buffer.PromotionHolder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 管理特定语言/国家（键）和 YouTube 频道或视频（值）的查找表。
 */
public abstract class CountryChannelLinks {

    /**
     * 使用 PromotionHolder 静态初始化 countryLinks 映射。
     */
    public static final PromotionHolder countryLinks;
    static {
        // The helper's base prefix is set as a char array before any entry is added.
        PromotionHolder helper = new PromotionHolder(1, false);
        helper.helper = new char[]{
                'h','t','t','p','s',':','/','/',
                'w','w','w','.','y','o','u','t','u','b','e','.','c','o','m'
        };
        // Entries are added only when payload is still null, so the table is filled into a new
        // ArrayList.
        if ((ArrayList)helper.payload == null) {
            helper.payload = new ArrayList();
            Locale locale = Locale.UK;
            // The Locale constants give the same kind of code as the literals below: UK yields GB,
            // KOREA yields KR and GERMANY yields DE.
            String country = locale.getCountry();
            locale.getLanguage();
            helper.addVideo(country, "c/" + "metoffice");
            locale = Locale.KOREA;
            country = locale.getCountry();
            locale.getLanguage();
            helper.addVideo(country, "channel/" + "UC_E4WdwqOVC6rd23O6PVRjg");
            helper.addVideo("ID", "c/" + "InfoBMKGIndonesia");
            helper.addVideo("VN", "c/" + "Th%E1%BB%9DiTi%E1%BA%BFt247VN");
            helper.addVideo("PH", "channel/" + "UCpyLikj1x70S8UPxVqsPr6g");
            helper.addVideo(Locale.GERMANY.getCountry(), "channel/" + "UCgUBpd2GOWJUsrawK54fANw");
            helper.addVideo("PK", "channel/" + "UC6GRCqXjtuiDs4MPkZA9Fxg");
            helper.addVideo("BD", "c/" + "BdWeatherNews007");
            helper.addVideo("NG", "user/" + "NIMETNG");
            helper.addVideo("FR", "c/" + "Meteofrance0");
            helper.addVideo("IN", "c/" + "Skymetweather");
            helper.addVideo("HK", "user/" + "hkweather");
            helper.addVideo("TW", "c/" + "chinatvnews");
            helper.addVideo("EG", "channel/" + "UCGMYT8sOwwWK0ndOnUO7IvQ");
            // Two codes may share one path, as SA and JO do here.
            helper.addVideo("SA", "user/" + "ArabiaWeather");
            helper.addVideo("JO", "user/" + "ArabiaWeather");
            helper.addVideo("IT", "c/" + "3BMeteo");
            helper.addVideo("MY", "c/" + "METMalaysia4");
            helper.addVideo("AU", "c/" + "bureauofmeteorology");
            helper.addVideo("NZ", "c/" + "WeatherWatchNZ1");
            helper.addVideo("CA", "user/" + "environmentcan");
        }

        countryLinks = helper;
    }
}
