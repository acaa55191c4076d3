package app.base;

import base.TypedWrapper;

public abstract class ManagedActivity extends BaseActivity {
    public final TypedWrapper presenter;

    public abstract TypedWrapper createPresenter();

    /**
     * The screens of this kind set themselves up in three steps, run in this order once the
     * binding is set: the window, the data and observers, then the listeners. A screen that needs
     * something else overrides initView itself.
     */
    @Override
    public void initView() {
        initWindow();
        initData();
        initListeners();
    }

    public void initWindow() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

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
