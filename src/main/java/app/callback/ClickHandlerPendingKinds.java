// App kind of app.callback.ClickHandler that no code in the tree constructs: the default branch of
// onClick() (every constructor call in the tree passes type 0-5). Lines moved verbatim from ClickHandler.java;
// they need com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView (typhoonUrl, bottomView, topView,
// loadTyphoon), which the first commit lacks. Not built (listed in compile-excludes.txt).
package app.callback;

import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;

    // ---- ClickHandler.java onClick(), default ----
            default: {
                // Reloads the typhoon page with the view's stored URL, then dismisses the
                // snackbar.
                OtherCountryTyphoonView view2 = (OtherCountryTyphoonView) t;
                String url = view2.typhoonUrl;
                view2.loadTyphoon(view2.bottomView, view2.topView, url);
                ((Snackbar) data).dismiss();
                return;
            }
