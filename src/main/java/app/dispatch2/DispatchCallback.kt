/*
 * Routes three kinds of callbacks (activity results, window insets and consent-info update
 * failures) to a target object whose expected type depends on kind. Activity results are handled
 * in one of three ways: kind 4 handles a location permission map, kind 13 closes the search screen
 * on success, and any other kind hands off to ResultHelper unless AppState already marked the
 * result handled. Inset handling pads either a guide view (kind 20) or the sun info screen. The
 * caller must pair each kind with a matching target, because every branch casts target
 * unconditionally and a mismatch throws ClassCastException.
 */
package app.dispatch2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import com.fenvaro.weather.ui.parts.search.SearchCityActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.weather.lib_common_api.ui.guide.GuideLocationView

import app.citylocation.BaseBindingFragment
import app.consent.ConsentCallback
import app.launcher.BaseLauncherActivity
import appstate.AppState
import helpers.ResultHelper

/** Shared callback; [kind] selects which [target] type and behaviour a call uses. */
class DispatchCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Kind 4 receives the permission map from a multiple-permissions request. Every other kind
     * receives an ActivityResult (kind 13: the Japan city pick started from SearchCityActivity).
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            4 -> {
                val permissions = result as Map<*, *>
                val fragment = target as BaseBindingFragment<*>
                // A permission missing from the map reads as null, which is treated the same as
                // denied.
                val fineGranted = permissions["android.permission.ACCESS_FINE_LOCATION"] as Boolean?
                val coarseGranted = permissions["android.permission.ACCESS_COARSE_LOCATION"] as Boolean?
                if (fineGranted != null && fineGranted) {
                    // Either grant is enough to start loading; for example, fine false and coarse
                    // true still reaches showLoading.
                    fragment.showLoading()
                } else if (coarseGranted != null && coarseGranted) {
                    fragment.showLoading()
                } else {
                    // With neither permission granted, a snackbar points the user to app settings;
                    // any throwable while building it (requireContext throws if the fragment is
                    // detached) falls back to a short toast with the same text.
                    try {
                        val snackbar = Snackbar.make(
                            fragment.requireContext(), fragment.binding.root,
                            fragment.getString(common.R.string.co_open_app_settings), Snackbar.LENGTH_LONG
                        )
                        snackbar.setActionTextColor(-1)
                        snackbar.setAction(
                            fragment.getString(common.R.string.co_settings),
                            androidx.appcompat.app.MultiClickListener(fragment, 2)
                        )
                        snackbar.show()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(
                            fragment.context, fragment.getString(common.R.string.co_open_app_settings), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            13 -> {
                // A city picked on the Japan city screen was added: the search screen closes the
                // same way as after adding a searched city.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    val activity = target as SearchCityActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {
                // The result's content is not used, but the cast still throws if a
                // non-ActivityResult arrives.
                result as ActivityResult
                // The AppState flag keeps MainActivity from processing a return that was already
                // handled elsewhere.
                if (!AppState.resultHandled) {
                    ResultHelper.onActivityReturned(target as MainActivity, null, true)
                }
            }
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        formError.message
        ((target as ConsentCallback).activity as BaseLauncherActivity).run {
            onConsentFlowFinished()
            finish()
        }
    }

    /**
     * The insets are returned unchanged rather than consumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = windowInsets.also {
        when (kind) {
            20 -> {
                // The top and bottom system bar insets become vertical padding on the guide view's
                // root, while its horizontal padding is set to zero.
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                ((target as GuideLocationView).binding.view as ConstraintLayout)
                    .setPadding(0, insets.top, 0, insets.bottom)
            }
            else -> {
                val activity = target as SunInfoActivity
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The host view takes the side and bottom insets as padding but gets no top
                // padding; the top inset goes to sharedBuffer as a top margin instead, so a 24 px
                // status bar gives a 24 px margin there.
                view.setPadding(insets.left, 0, insets.right, insets.bottom)
                val layoutParams: ViewGroup.MarginLayoutParams =
                    (activity.b.sharedBuffer as ConstraintLayout).layoutParams as ConstraintLayout.LayoutParams
                // The params are assigned back to the view on the next line so the new margin
                // takes effect in layout.
                layoutParams.setMargins(0, insets.top, 0, 0)
                (activity.b.sharedBuffer as ConstraintLayout).layoutParams = layoutParams
            }
        }
    }
}
