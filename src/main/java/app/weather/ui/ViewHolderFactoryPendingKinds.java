// App kind of app.weather.ui.ViewHolderFactory whose view no code builds: code 3 (ViewTypes.earthquakeMapPage,
// "EarthquakeMapPage"). l() runs only from d0.setup(), and setup is not called on earthquakeMapPage;
// CpEarthQuakePageLayout only registers/unregisters, which does nothing without setup. Lines moved verbatim
// from ViewHolderFactory.java; they need app.earthquake.EarthquakeMapPageHelper, which the first commit lacks.
// (Code 4, AirQualityPage, is set up by AqiDetailActivity and is back in ViewHolderFactory.java.)
package app.weather.ui;

import app.earthquake.EarthquakeMapPageHelper;

    // ---- ViewHolderFactory.java l(), case 3 ----
            case 3:
                return new EarthquakeMapPageHelper(parent, lifecycle);

