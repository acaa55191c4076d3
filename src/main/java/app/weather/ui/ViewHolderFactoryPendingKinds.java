// App kinds of app.weather.ui.ViewHolderFactory whose view no code builds: codes 3 (ViewTypes.earthquakeMapPage,
// "EarthquakeMapPage") and 4 (ViewTypes.airQualityPage, "AirQualityIndexPage"). l() runs only from d0.setup(),
// and setup is called only on radarCard, radarPage, earthquakeMapCard and airQualityCard; CpEarthQuakePageLayout
// and CpAqiDetailPageLayout only register/unregister, which does nothing without setup. Lines moved verbatim
// from ViewHolderFactory.java; they need app.earthquake.EarthquakeMapPageHelper and app.airquality.AirQualityPage,
// which the first commit lacks.
package app.weather.ui;

import app.airquality.AirQualityPage;
import app.earthquake.EarthquakeMapPageHelper;

    // ---- ViewHolderFactory.java l(), cases 3 and 4 ----
            case 3:
                return new EarthquakeMapPageHelper(parent, lifecycle);
            case 4:
                return new AirQualityPage(parent, lifecycle);
