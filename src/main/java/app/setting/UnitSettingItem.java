/*
 * One settings row for a unit or format preference, selected by type. Type 3 is temperature, 4
 * visibility, 2 rainfall, 1 pressure, 0 date format, and any other value is wind speed.
 * loadOptions, getCurrentValue and onSelect share the same per-type value numbering, so an
 * option's value must match what is stored and read back. A selection writes the preference and
 * then calls CursorUtil.notifySettingChanged with a reason text.
 */
package app.setting;

import com.fenvaro.weather.R;

import app.context.AppContextHolder;

import app.base.BaseActivity;
import app.conditions.CursorUtil;
import app.weather.util.WeatherUtils;

import options.SelectableSetting;

public final class UnitSettingItem extends SelectableSetting {
    public final int type;

    /**
     * The superclass always receives 1. The constructor argument is kept only as type, which picks
     * the unit.
     */
    public UnitSettingItem(int tag) {
        super(1);
        this.type = tag;
    }

    @Override
    public final int getCurrentValue() {
        switch (this.type) {
            case 3:
                return AppContextHolder.getTemperatureUnit();
            case 4:
                // Unset preferences read as 0, which is the first option in each list. For
                // example, an unset visibility unit shows miles.
                return WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_visibility_unit");
            case 2:
                return WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_rainfall_unit");
            case 1:
                return WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_pressure_unit");
            case 0:
                // The date choice is derived from the saved pattern rather than an int preference:
                // dd/MM/yyyy gives 1, MM/dd/yyyy gives 2, and anything else, including yyyy/MM/dd,
                // gives 0.
                return switch (AppContextHolder.getDatePattern()) {
                    case "dd/MM/yyyy" -> 1;
                    case "MM/dd/yyyy" -> 2;
                    default -> 0;
                };
            default:
                // Wind defaults to 2, which is the m/s option value.
                return WeatherUtils.getIntPref(AppContextHolder.context, 2, "setting_wind_unit");
        }
    }

    @Override
    public final int getTitleRes() {
        return switch (this.type) {
            case 3 -> R.string.co_temp_unit;
            case 4 -> R.string.co_visibility_unit;
            case 2 -> R.string.co_precipitation_unit;
            case 1 -> R.string.co_pressure_unit;
            case 0 -> R.string.Accu_DateFormat;
            default -> R.string.co_wind_speed_unit;
        };
    }

    @Override
    public final void loadOptions() {
        switch (this.type) {
            case 3:
                this.options.clear();
                this.addOptionRes(R.string.temperature_unit_c, 0);
                this.addOptionRes(R.string.temperature_unit_f, 1);
                return;
            case 4:
                this.options.clear();
                this.addOptionRes(R.string.common_unit_miles, 0);
                this.addOptionRes(R.string.common_unit_km, 1);
                return;
            case 2:
                this.options.clear();
                this.addOptionRes(R.string.rain_unit_mm, 0);
                this.addOptionRes(R.string.rain_unit_cm, 1);
                this.addOptionRes(R.string.rain_unit_in, 2);
                return;
            case 1:
                this.options.clear();
                // Pressure labels are literal unit text, while the other types use string
                // resources.
                this.addOption(0, "mb");
                this.addOption(1, "inHg");
                this.addOption(2, "mmHg");
                this.addOption(3, "Pa");
                return;
            case 0:
                this.options.clear();
                // Each date option's label is today's date formatted in that pattern, so the user
                // sees an example in place of the raw pattern.
                this.addOption(0, WeatherUtils.formatNow("yyyy/MM/dd"));
                this.addOption(1, WeatherUtils.formatNow("dd/MM/yyyy"));
                this.addOption(2, WeatherUtils.formatNow("MM/dd/yyyy"));
                return;
            default:
                this.options.clear();
                this.addOptionRes(R.string.wind_unit_km_h, 0);
                this.addOptionRes(R.string.wind_unit_miles_h, 1);
                this.addOptionRes(R.string.wind_unit_m_s, 2);
                // Knots has value 3, so stored wind values run from 0 to 3.
                this.addOption(3, "kt");
        }
    }

    @Override
    public final void onSelect(BaseActivity baseActivity, int position) {
        switch (this.type) {
            case 3:
                int unit = valueAt(position);
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_temperature_unit");
                CursorUtil.notifySettingChanged("unit change");
                return;
            case 4:
                unit = valueAt(position);
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_visibility_unit");
                CursorUtil.notifySettingChanged("visility unit change");
                return;
            case 2:
                unit = valueAt(position);
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_rainfall_unit");
                CursorUtil.notifySettingChanged("rain unit change");
                return;
            case 1:
                unit = valueAt(position);
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_pressure_unit");
                CursorUtil.notifySettingChanged("prepar speed change");
                return;
            case 0:
                // Maps the option value back to the pattern string, mirroring getCurrentValue's
                // mapping. A value outside 0 to 2 saves nothing but still sends the change notice.
                switch (valueAt(position)) {
                    case 0:
                        AppContextHolder.saveDateFormat("yyyy/MM/dd");
                        break;
                    case 1:
                        AppContextHolder.saveDateFormat("dd/MM/yyyy");
                        break;
                    case 2:
                        AppContextHolder.saveDateFormat("MM/dd/yyyy");
                        break;
                }
                CursorUtil.notifySettingChanged("date format change");
                return;
            default:
                unit = valueAt(position);
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_wind_unit");
                CursorUtil.notifySettingChanged("wind speed change");
        }
    }
}
