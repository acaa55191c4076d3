// App kind of app.weather.ui.ViewHolderFactory whose view is not written: code 4 (ViewTypes.airQualityPage,
// "AirQualityIndexPage"), which AqiDetailActivity sets up. Lines moved verbatim from ViewHolderFactory.java;
// they need app.airquality.AirQualityPage, which the first commit lacks. (Code 3, the earthquake page, is
// built: app.earthquake.EarthquakeSceneHelper, the name its adapter and listeners give it.)
package app.weather.ui;

import app.airquality.AirQualityPage;

    // ---- ViewHolderFactory.java l(), case 4 ----
            case 4:
                return new AirQualityPage(parent, lifecycle);
