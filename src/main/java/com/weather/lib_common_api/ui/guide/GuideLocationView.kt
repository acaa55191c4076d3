package com.weather.lib_common_api.ui.guide

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import appstate.AppContextHolder
import com.airbnb.lottie.LottieAnimationView
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import app.ui.ViewBinder
import res.R
import androidx.viewbinding.ViewBindings

class GuideLocationView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {
    @JvmField
    val binding: ViewBinder
    @JvmField
    val firstStep = 1
    @JvmField
    val secondStep = 2
    @JvmField
    val thirdStep = 3

    companion object {
        const val NO_ACTION = 0
    }

    init {
        // The layout is inflated without attaching it, then added explicitly, so it becomes this
        // view's single child.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_base_guide_location_layout, this, false)
        addView(rootView)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = rootView as ConstraintLayout
        // The id looked up last is the one reported when a child view is missing
        var viewId = R.id.add_location_tv
        // Children are looked up in a fixed order, and the first missing one throws.
        // add_location_tv and space_center must be present but are not kept in the binding.
        binding = run {
            if ((ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as AppCompatTextView?) != null) {
                viewId = R.id.allow_location_btn
                val allowLocationBtn = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as CardView?
                if (allowLocationBtn != null) {
                    viewId = R.id.locating_anim_view
                    val locatingAnimView = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as LottieAnimationView?
                    if (locatingAnimView != null) {
                        viewId = R.id.location_tips_tv
                        val locationTipsTv = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as AppCompatTextView?
                        if (locationTipsTv != null) {
                            viewId = R.id.request_location_iv
                            val requestLocationIv = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as AppCompatImageView?
                            if (requestLocationIv != null) {
                                viewId = R.id.skip_btn
                                val skipBtn = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as AppCompatTextView?
                                if (skipBtn != null) {
                                    viewId = R.id.space_center
                                    if ((ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as Space?) != null) {
                                        return@run ViewBinder(
                                            rootLayout,
                                            allowLocationBtn,
                                            locatingAnimView,
                                            locationTipsTv,
                                            requestLocationIv,
                                            skipBtn
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // viewId still holds the id whose lookup failed, so the message names that resource.
            val resourceName = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun startNextActivity(nextAction: Int) {
        // This view must be hosted by GuideLocationActivity, or this cast throws
        // ClassCastException.
        val act = context as GuideLocationActivity
        val intent = Intent(
            act, if (AppContextHolder.shouldOpenMain()) {
                MainActivity::class.java
            } else {
                LaunchLocationActivity::class.java
            }
        )
        // The chosen step travels under "ACTION_NEXT". NO_ACTION (0) means no follow-up step.
        intent.putExtra("ACTION_NEXT", nextAction)
        act.startActivity(intent)
        act.finish()
        // Passing 0 and 0 removes the transition animation when this screen is replaced.
        act.overridePendingTransition(0, 0)
    }
}
