/*
 * Holds a CommonNormalTitleView and a DataSourceWithWeatherInfoLayout under a ConstraintLayout
 * root. The constructor fixes all three references.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;

public final class DataSourceWeatherBinding implements ViewBinding {

    /**
     * Declared with the fully qualified ConstraintLayout name, which is the same type the other
     * bindings import. getRoot returns this view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final DataSourceWithWeatherInfoLayout dataSource;

    public final CommonNormalTitleView title;

    public DataSourceWeatherBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            DataSourceWithWeatherInfoLayout dataSource,
            CommonNormalTitleView title) {
        this.rootView = rootView;
        this.dataSource = dataSource;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
