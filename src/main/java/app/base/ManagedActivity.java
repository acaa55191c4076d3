package app.base;

import base.TypedWrapper;

public abstract class ManagedActivity extends BaseActivity {
    public final TypedWrapper presenter;

    public abstract TypedWrapper createPresenter();

    /**
     * createPresenter runs during construction, before subclass field initializers, so it must not
     * rely on them.
     */
    public ManagedActivity() {
        TypedWrapper created = createPresenter();
        this.presenter = created;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TypedWrapper typedWrapper = this.presenter;
        if (typedWrapper != null) {
            typedWrapper.setUp();
        }
    }
}
