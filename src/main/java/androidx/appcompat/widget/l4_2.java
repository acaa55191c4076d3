package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The app's view bindings of three ConstraintLayout pages, one class; the views are kept in the
 * shared fields in the order each page passes them.
 * 7 views (DataSourceWithWeatherInfoLayout, CpJpVolcanoEarthQuakeInfoPage): root, f, i, j, o, p, g.
 * 7 views + kind 5 (ConstellationHoroscopeDetailActivity): root, f, g, i, j, o, p.
 */
public final class l4_2 implements ViewBinding {
    public final ConstraintLayout d_3;
    public final Object f;
    public final Object g;
    public final Object i;
    public final Object j;
    public final Object o;
    public final Object p;
    public final int kind;

    public l4_2(ConstraintLayout root, Object f, Object i, Object j, Object o, Object p, Object g) {
        this.d_3 = root;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.o = o;
        this.p = p;
        this.kind = 0;
    }

    public l4_2(ConstraintLayout root, Object f, Object g, Object i, Object j, Object o, Object p, int kind) {
        this.d_3 = root;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.o = o;
        this.p = p;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return d_3;
    }
}
