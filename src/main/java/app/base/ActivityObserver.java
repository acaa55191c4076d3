/*
 * Routes an observed value to its activity by a fixed action code: action 0 casts the value to an
 * Integer and uses it as the window decor view's background resource, action 1 finishes the
 * activity, and any other code recreates it.
 */
package app.base;

import androidx.lifecycle.Observer;

public final class ActivityObserver implements Observer {
    // 0: background resource changed, 1: finish requested, otherwise: recreate
    public final int action;
    public final BaseActivity activity;

    public ActivityObserver(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                Integer backgroundRes = (Integer) obj;
                this.activity.getWindow().getDecorView().setBackgroundResource(backgroundRes);
                return;
            case 1:
                String message = (String) obj;
                this.activity.finish();
                return;
            default:
                this.activity.recreate();
                return;
        }
    }
}
