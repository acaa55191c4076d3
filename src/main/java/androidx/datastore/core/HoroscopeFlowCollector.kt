/*
 * Routes values from Kotlin flows to one of three handlers chosen by c, and each handler casts d
 * and value to the types it needs. Mode 1 spins an icon on a ConstellationHoroscopeDetailActivity
 * when it receives false. Mode 2 takes a StatusEvent and switches a HoroscopePanelFragment between
 * its loading, content and error views. On status 1 it also fills the lucky-colour, lucky-number,
 * lucky-letter and tip views and five prediction cards. Any other mode wraps a possibly null
 * HoroscopeBean in a StatusEvent and emits it into the MutableStateFlow held in d, which is the
 * event type mode 2 consumes.
 */
package androidx.datastore.core

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import card.CardBinding
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import event.StatusEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.main.HoroscopePanelFragment
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel
import sg.DetailPanelBinding
import res.R

// c picks which of the collectors sharing this class runs; d is the object it works on
class HoroscopeFlowCollector(val d: Any, val c: Int) : FlowCollector<Any?> {
    /**
     * Nothing checks that c matches the runtime types of d and value, so a mismatched pair throws
     * ClassCastException at the first cast in the chosen branch.
     */
    override suspend fun emit(value: Any?) {
        when (c) {
            1 -> {
                // The bare cast narrows value to Boolean for the rest of the branch, and any other
                // type throws here.
                value as Boolean

                d as ConstellationHoroscopeDetailActivity
                // Only false starts the animation, and true leaves the icon as it is.
                if (!value) {
                    val context = d
                    val viewBinding1 = context.mViewBinding
                    (viewBinding1.g as AppCompatImageView)
                        .animate()
                        .rotation(360f)
                        .setDuration(1000L)
                        .start()
                }
            }
            2 -> {
                value as StatusEvent

                // Every event is logged before d is cast, so a wrongly typed d still leaves a log
                // line behind.
                Log.i("HoroscopeFragment", "callback ui: $value")

                d as HoroscopePanelFragment

                val data = value
                // Status 1 means loaded data, 0 means loading and anything else means error. These
                // match the codes the last branch emits: 1 with a bean, 2 for null.
                when (data.status) {
                    1 -> {
                        val binding = d.mViewBinding
                        (binding.progressView as ProgressBar).setVisibility(View.GONE);
                        (binding.contentView as LinearLayout).setVisibility(View.VISIBLE);
                        binding.errorView.setVisibility(View.GONE);
                        // The !! depends on status 1 carrying a horoscope, which the last branch
                        // provides because it builds status 1 only from a non-null bean.
                        val horoscope = data.horoscope!!;
                        horoscope.special?.lucky_color_codes
                        // #20FFFFFF is white at alpha 0x20, so about 12.5% opacity, and it is
                        // applied to all ten cards below.
                        val grayColor = Color.parseColor("#20FFFFFF")
                        // the lucky section uses the same binding class as the panel itself
                        ((binding.luckyView as DetailPanelBinding).emotionsView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.luckyView as DetailPanelBinding).healthView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.luckyView as DetailPanelBinding).contentView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.luckyView as DetailPanelBinding).professionView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.luckyView as DetailPanelBinding).personalView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.healthView as CardBinding).cardView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.travelView as CardBinding).cardView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.emotionsView as CardBinding).cardView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.personalView as CardBinding).cardView as CardView).setCardBackgroundColor(grayColor)
                        ((binding.professionView as CardBinding).cardView as CardView).setCardBackgroundColor(grayColor)
                        // Without a prediction the method returns once the views are switched and
                        // tinted, so the text, lucky panels and cards keep whatever an earlier
                        // event put there.
                        val prediction = horoscope.prediction ?: return

                        val today = prediction.luck;
                        val lucky_color_codes = horoscope.special?.lucky_color_codes

                        // A null luck skips the tips and lucky panels, but the five cards further
                        // down are still bound.
                        if (today != null) {
                            binding.tipsText.setText(today.cosmic_tips);

                            val panel = binding.luckyView as DetailPanelBinding;
                            val luckyColor = today.lucky_color
                            if (luckyColor != null) {
                                val split = HoroscopePanelFragment.splitByDelimiter(luckyColor);
                                val colorPanel = panel.luckyView as LuckyColorPanel
                                // Both lists are cleared first so that a repeated emission
                                // replaces the old entries instead of appending to them.
                                colorPanel.colorCodes.clear()
                                colorPanel.colorNames.clear()
                                if (lucky_color_codes != null && !lucky_color_codes.isEmpty()) {
                                    // Codes and names are paired by index, so only the shorter
                                    // length is kept: 3 codes and 5 names give 3 of each.
                                    val min = Math.min(lucky_color_codes.size, split.size)
                                    if (min > 0) {
                                        colorPanel.colorCodes.addAll(lucky_color_codes.subList(0, min))
                                        colorPanel.colorNames.addAll(split.subList(0, min))
                                    }
                                } else {
                                    // Without codes, every name gets a fully transparent
                                    // placeholder code so both lists stay the same length.
                                    colorPanel.colorNames.addAll(split)
                                    val size = split.size
                                    for (index in 0 until size) {
                                        colorPanel.colorCodes.add("#00000000")
                                    }
                                }
                                // Each list is capped at four entries and copied into a new
                                // ArrayList instead of keeping the subList view.
                                if (colorPanel.colorCodes.size > 4) {
                                    colorPanel.colorCodes = colorPanel.colorCodes.subList(0, 4).toCollection(ArrayList())
                                }
                                if (colorPanel.colorNames.size > 4) {
                                    colorPanel.colorNames = colorPanel.colorNames.subList(0, 4).toCollection(ArrayList())
                                }
                                // The map is rebuilt from scratch and keyed by the code string, so
                                // duplicate codes share one entry.
                                val lightColorMap = colorPanel.lightColorMap
                                lightColorMap.clear()
                                // For example, #FFFF00 gives (0*0.114 + 255*0.587 + 255*0.299)/255
                                // ≈ 0.87, which is at least 0.7 and so light, while #FF0000 gives
                                // 0.299, which is dark.
                                for (hexColor in colorPanel.colorCodes) {
                                    val hex = hexColor.removePrefix("#")
                                    // Only the first six hex digits after an optional # are read,
                                    // so the placeholder #00000000 parses as 0, 0, 0 and counts as
                                    // dark. A code shorter than six digits throws here.
                                    val red = hex.substring(0, 2).toInt(16)
                                    val green = hex.substring(2, 4).toInt(16)
                                    val blue = hex.substring(4, 6).toInt(16)
                                    // perceived brightness decides whether the colour counts as light
                                    lightColorMap.put(
                                        hexColor,
                                        (blue * 0.114 + (green * 0.587 + red * 0.299)) / 255.0 >= 0.7
                                    )
                                }
                                // The panel is redrawn so it draws from the new lists and map.
                                colorPanel.invalidate()
                            }
                            val luckyNumber = today.lucky_number
                            // The number and letter panels update only when their field is
                            // present, otherwise they keep their earlier items.
                            if (luckyNumber != null) {
                                val split = HoroscopePanelFragment.splitByDelimiter(luckyNumber);
                                (panel.progressView as LuckyMemberPanel).setItems(
                                    split
                                );
                            }
                            val luckyAlphabets = today.lucky_alphabets
                            if (luckyAlphabets != null) {
                                val split = HoroscopePanelFragment.splitByDelimiter(luckyAlphabets);
                                (panel.travelView as LuckyMemberPanel).setItems(
                                    split
                                );
                            }

                            (panel.errorView as AppCompatTextView).setText(today.tips_for_singles);
                            panel.tipsText.setText(today.tips_for_couples);
                        }
                        // All five cards are bound from prediction whether or not luck was
                        // present, and each pairs a fixed icon and title resource with its own
                        // prediction field.
                        HoroscopePanelFragment.bindCard(
                            binding.healthView as CardBinding,
                            R.drawable.ic_base_horoscope_health,
                            R.string.horoscope_title_health,
                            prediction.health
                        )
                        HoroscopePanelFragment.bindCard(
                            binding.emotionsView as CardBinding,
                            R.drawable.ic_base_horoscope_emotions,
                            R.string.horoscope_title_emotions,
                            prediction.emotions
                        )
                        HoroscopePanelFragment.bindCard(
                            binding.personalView as CardBinding,
                            R.drawable.ic_base_horoscope_personal,
                            R.string.horoscope_title_personal,
                            prediction.personal
                        )
                        HoroscopePanelFragment.bindCard(
                            binding.travelView as CardBinding,
                            R.drawable.ic_base_horoscope_travel,
                            R.string.horoscope_title_travel,
                            prediction.travel
                        )
                        HoroscopePanelFragment.bindCard(
                            binding.professionView as CardBinding,
                            R.drawable.ic_base_horoscope_profession,
                            R.string.horoscope_title_profession,
                            prediction.profession
                        )
                    }
                    // Loading shows only the progress bar and hides both the content and the error
                    // view.
                    0 -> {
                        val binding = d.mViewBinding
                        (binding.progressView as ProgressBar).setVisibility(View.VISIBLE);
                        (binding.contentView as LinearLayout).setVisibility(View.GONE);
                        binding.errorView.setVisibility(View.GONE);
                    }
                    else -> {
                        // Any status other than 0 or 1 shows only the error view.
                        val binding = d.mViewBinding
                        (binding.progressView as ProgressBar).setVisibility(View.GONE);
                        (binding.contentView as LinearLayout).setVisibility(View.GONE);
                        binding.errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
            else -> {
                // Every c other than 1 and 2 lands here, including the 0 that z_2 passes.
                value as HoroscopeBean?

                d as MutableStateFlow<StatusEvent>
                if (value == null) {
                    // Null becomes status 2, which mode 2 renders as the error view.
                    d.emit(StatusEvent(2, null))
                } else {
                    d.emit(StatusEvent(1, value))
                }
            }
        }
    }
}
