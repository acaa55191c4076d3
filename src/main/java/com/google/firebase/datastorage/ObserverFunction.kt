/*
 * Reacts to observed values for several screens, with kind choosing how target and the incoming
 * value are cast and what is done. Several branches change UI state only when the value is present
 * and differs from what is already shown: a tip index, a horoscope sign or an adapter selection.
 * Kind 4 steps a guide location view through numbered statuses, swapping views, text and Lottie
 * animations and then moving on. Kind 7 returns what target produces, and the fallback returns a
 * string for a collection element.
 */
package com.google.firebase.datastorage

import com.fenvaro.weather.R
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import com.weather.lib_common_api.ui.guide.GuideLocationView
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import app.guide.GuideActivity
import app.guide.GuideItemState
import app.guide.LocationPermissionChecker
import app.dispatch2.EmojiFontLoader
import app.constellation.ConstellationInfo
import app.constellation.ConstellationUtil
import app.settings.ui.ConstellationAdapter
import event.StatusEvent
import actions.VoidAction
import app.weather.util.WeatherUtils
import app.context.AppContextHolder

/**
 * kind selects the branch and fixes the cast types of target and p1; branches that do not return
 * yield Unit. (Kinds 0 and 3, library lambdas, are in ObserverFunctionLibraryKinds.kt.)
 */
class ObserverFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * A mismatch between kind and the actual target or p1 types throws ClassCastException. p1 may
     * be null only in branches that cast to a nullable type.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val i = p1 as Int
                with(target as ComprehensiveTipsHorizonalView) {
                    // Negative indexes and the index already shown are ignored, so a repeated
                    // emission causes no redraw. Content is refreshed only when weather data is
                    // already held.
                    if (i >= 0 && i != tipIndex) {
                        tipIndex = i
                        mWeatherData?.let { updateContent(it) }
                    }
                }
            }

            2 -> {
                val constellationInfo = p1 as ConstellationInfo?
                val constellationHoroscopeDetailActivity = target as ConstellationHoroscopeDetailActivity
                // A null value, or the sign already displayed, leaves the activity untouched and
                // avoids a repeat refreshHoroscope call.
                if (constellationInfo != null && constellationInfo.type != constellationHoroscopeDetailActivity.constellationType) {
                    constellationHoroscopeDetailActivity.constellationType = constellationInfo.type
                    constellationHoroscopeDetailActivity.refreshHoroscope()
                }
            }

            4 -> {
                val status = p1 as Int?
                val locationPermissionChecker = target as LocationPermissionChecker
                // A null status is handled like status 4: the retry callback is removed, a failure
                // toast is shown and the flow moves on to firstStep.
                if (status == null) {
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                    locationPermissionChecker.locationTask?.apply {
                        with(guideView as GuideLocationView) {
                            Toast.makeText(context, resources.getString(R.string.co_locating_failure), Toast.LENGTH_SHORT).show()
                            startNextActivity(firstStep)
                        }
                    }
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                } else if (status == 0) {
                    // Status 0 only reveals the fifth-slot text view.
                    locationPermissionChecker.locationTask?.apply {
                        ((guideView as GuideLocationView).binding.fifthSlot as AppCompatTextView).apply {
                            visibility = View.VISIBLE
                        }
                    }
                } else if (status == 1) {
                    // Status 1 hides the card, the fifth-slot text and the fourth-slot image. It
                    // then sets the locating text and plays the animation named by the item
                    // state's title, with an empty asset folder.
                    locationPermissionChecker.locationTask?.let { task ->
                        with(task.guideView as GuideLocationView) {
                            (binding.four as CardView).apply {
                                visibility = View.GONE
                            }
                            (binding.fifthSlot as AppCompatTextView).apply {
                                visibility = View.GONE
                            }
                            (binding.fourthSlot as AppCompatImageView).apply {
                                visibility = View.INVISIBLE
                            }
                            val string = context.getString(R.string.co_locating)
                            (binding.sixthSlot as AppCompatTextView).apply {
                                text = string
                            }
                            (binding.thirdSlot as LottieAnimationView).apply {
                                visibility = View.VISIBLE
                                imageAssetsFolder = ""
                                setAnimation((task.itemState as GuideItemState).title)
                                playAnimation()
                            }
                        }
                    }
                } else if (status == 2) {
                    // Status 2 only swaps the status text to the updating message.
                    locationPermissionChecker.locationTask?.apply {
                        with(guideView as GuideLocationView) {
                            (binding.sixthSlot as AppCompatTextView).text = context.getString(R.string.Wech_updatingData)
                        }
                    }
                } else if (status == 3) {
                    // Status 3 removes the pending retry before marking success, so the retry
                    // cannot run after the view has moved on.
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                    val locationTask = locationPermissionChecker.locationTask
                    if (locationTask != null) {
                        val guideLocationView: GuideLocationView = locationTask.guideView as GuideLocationView
                        // The view must be hosted by a GuideActivity
                        guideLocationView.context as GuideActivity
                        // Records that a city exists before the success animation starts. It uses
                        // the app-wide context rather than the view's.
                        WeatherUtils.putBooleanPref(AppContextHolder.context, "is_exist_cities", true)
                        (guideLocationView.binding.sixthSlot as AppCompatTextView).text =
                            guideLocationView.context.getString(R.string.co_locating_success)
                        (guideLocationView.binding.thirdSlot as LottieAnimationView).apply {
                            visibility = View.VISIBLE
                            imageAssetsFolder = ""
                            setAnimation((locationTask.itemState as GuideItemState).subtitle)
                            playAnimation()
                        }
                        (guideLocationView.binding.sixthSlot as AppCompatTextView).postDelayed(EmojiFontLoader(guideLocationView, 16), 1000)
                    }
                } else if (status == 4) {
                    // Status 4 ends the flow on failure the same way as a null status. Any other
                    // status value does nothing.
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                    locationPermissionChecker.handler.removeCallbacks(locationPermissionChecker.retryRunnable)
                    locationPermissionChecker.locationTask?.apply {
                        (guideView as GuideLocationView).apply {
                            Toast.makeText(context, resources.getString(R.string.co_locating_failure), Toast.LENGTH_SHORT).show()
                            startNextActivity(firstStep)
                        }
                    }
                }
            }

            5 -> {
                val constellationInfo = p1 as ConstellationInfo?
                if (constellationInfo != null) {
                    // A null sign skips loading. Otherwise target is passed as the LifecycleOwner
                    // for the load.
                    AstrologyRepository.loadHoroscope((target as LifecycleOwner), constellationInfo.type)
                }
            }

            // Runs the action only for status 1; every other status is ignored.
            6 -> if ((p1 as StatusEvent).status == 1) (target as VoidAction).invoke()
            // Apart from the fallback, this is the only branch that returns something other than
            // Unit: whatever target produces.
            7 -> return (target as () -> Any?).invoke()
            8 -> {
                val constellationInfo = p1 as ConstellationInfo?
                if (constellationInfo != null) {
                    var index = -1
                    // The list is initialised before the search so that the iterator sees its
                    // entries.
                    ConstellationUtil.initConstellations()
                    // Linear search for the position of the matching type. If the match is the
                    // third entry, index2 counts 0 and 1 and stops at 2. No match leaves index at
                    // -1, and the adapter is left untouched.
                    val it = ConstellationUtil.constellations.iterator()
                    var index2 = 0
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1
                            break
                        } else if ((it.next() as ConstellationInfo).type == constellationInfo.type) {
                            index = index2
                            break
                        } else {
                            index2++
                        }
                    }
                    if (index >= 0) {
                        with(target as ConstellationAdapter) {
                            val previousSelectedPosition = selectedPosition
                            selectedPosition = index
                            // Both the old row and the new row are rebound. An unchanged selection
                            // rebinds nothing.
                            if (previousSelectedPosition != selectedPosition) {
                                notifyItemChanged(previousSelectedPosition)
                                notifyItemChanged(selectedPosition)
                            }
                        }
                    }
                }
            }

            else -> {
                // Fallback for rendering collection elements. The collection itself becomes a
                // fixed marker instead of recursing into its own toString, and null becomes "null"
                // through Kotlin's nullable toString.
                if (p1 === (target as AbstractCollection<*>)) {
                    return "(this Collection)"
                } else {
                    return p1.toString()
                }
            }
        }
        return Unit
    }
}
