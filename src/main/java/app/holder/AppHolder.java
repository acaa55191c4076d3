/*
 * Holds one BaseApplication reference, assigned once in the constructor and exposed as a final
 * field.
 */
package app.holder;

import com.fenvaro.weather.base.application.BaseApplication;

public final class AppHolder {
    public final BaseApplication application;

    public AppHolder(BaseApplication application) {
        this.application = application;
    }
}
