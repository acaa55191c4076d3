// Library code merged by the shrinker into ViewBinder.kt, moved here verbatim (HELPER-RULES Addendum).
// AppCompat's ResourceManagerInternal/AppCompatDrawableManager tint tables (no-arg constructor, getTintList, applyTint, createButtonTint, createRatingDrawable, containsId) and a TaskRunner holder (type 5); no app code constructs types 1 or 5; they use appcompat's non-public ThemeUtils/DrawableUtils/ResourceManagerInternal members.
// Not built: listed in compile-excludes.txt.
package app.ui
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ThemeUtils
import androidx.appcompat.widget.t1_2
import androidx.appcompat.widget.v2_2
import androidx.appcompat.widget.x_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import apk.support.ColorBlender
import app.binding.RootProvider
import app.compat.ColorResources
import app.support.Defaults
import app.tasks.TaskRunner

// ---- moved from ViewBinder.kt, lines 86-104 ----
    constructor() {
        // The no-arg constructor fills the id tables that getTintList looks through. `four`,
        // `fifthSlot` and `sixthSlot` must hold these IntArrays before getTintList runs, or its
        // casts throw.
        this.viewType = 1
        this.view = intArrayOf(R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha)
        this.four = intArrayOf(R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha)
        this.thirdSlot = intArrayOf(R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl)
        this.fourthSlot = intArrayOf(R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult)
        this.fifthSlot = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        this.sixthSlot = intArrayOf(R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim)
    }

    /**
     * A type 5 instance keeps the TaskRunner in `sixthSlot` and `Defaults.DEFAULT` in `fifthSlot`,
     * so these slots are not IntArrays here. getTintList's casts of them would throw on such an
     * instance.
     */
    constructor(taskRunner: TaskRunner) {
        this.viewType = 5
        this.sixthSlot = taskRunner
        this.fifthSlot = Defaults.DEFAULT
    }
// ---- moved from ViewBinder.kt, lines 134-211 ----
    companion object {
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutateDrawable = t1_2.a
            // `mutate()` gives this drawable its own state, so the filter does not tint other
            // drawables that share the same resource state. A null mode falls back to `x_2.b`.
            drawable.mutate().setColorFilter(x_2.c(color, mode ?: x_2.b))
        }

        @JvmStatic
        fun createButtonTint(context: Context, color: Int): ColorStateList {
            // Both reads take the theme attribute through ThemeUtils with the given context. They
            // feed the blended rows and the first row below.
            val colorControlHighlight = ThemeUtils.c(context, R.attr.colorControlHighlight)
            val colorButtonNormal = ThemeUtils.b(context, R.attr.colorButtonNormal)
            // A ColorStateList uses the first state set that matches the view's state, so the
            // order of these four rows sets their priority. The middle two rows get the same
            // ColorBlender blend of the highlight with `color`; the last row gives `color` itself.
            return ColorStateList(
                arrayOf(ThemeUtils.b, ThemeUtils.d_3, ThemeUtils.c, ThemeUtils.f),
                intArrayOf(
                    colorButtonNormal,
                    ColorBlender.blend(colorControlHighlight, color),
                    ColorBlender.blend(colorControlHighlight, color),
                    color
                )
            )
        }

        @JvmStatic
        fun createRatingDrawable(manager: v2_2, context: Context, resId: Int): LayerDrawable {
            // The side length in pixels for every layer; each star is reused or drawn at this
            // size. For example, a 48px dimension needs a 48x48 BitmapDrawable.
            val dimensionPixelSize = context.getResources().getDimensionPixelSize(resId)
            val btnCheckCheckedDrawable = manager.c(context, R.drawable.abc_star_black_48dp)
            val btnRadioCheckedDrawable = manager.c(context, R.drawable.abc_star_half_black_48dp)

            // A full-star BitmapDrawable that already has exactly the target size is reused as the
            // first layer. Only a fresh copy wrapping its bitmap gets tiled, so the tile mode
            // never touches the original.
            val drawable = if (btnCheckCheckedDrawable is BitmapDrawable && btnCheckCheckedDrawable.getIntrinsicWidth() == dimensionPixelSize && btnCheckCheckedDrawable.getIntrinsicHeight() == dimensionPixelSize) {
                Pair(btnCheckCheckedDrawable, BitmapDrawable(btnCheckCheckedDrawable.getBitmap()))
            } else {
                // Otherwise the star is drawn into a new ARGB_8888 bitmap of the target size. Two
                // separate BitmapDrawables wrap that one bitmap, so the tile mode set below stays
                // on the second only.
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                btnCheckCheckedDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                btnCheckCheckedDrawable.draw(canvas)
                Pair(BitmapDrawable(bitmap), BitmapDrawable(bitmap))
            }
            val bitmapDrawable = drawable.first
            val bitmapDrawable2 = drawable.second.apply {
                // Only the second full star repeats horizontally, so it fills the bar's width. The
                // first layer and the half star are left untiled.
                setTileModeX(Shader.TileMode.REPEAT)
            }

            val bitmapDrawable3 = if (btnRadioCheckedDrawable is BitmapDrawable && btnRadioCheckedDrawable.getIntrinsicWidth() == dimensionPixelSize && btnRadioCheckedDrawable.getIntrinsicHeight() == dimensionPixelSize) {
                btnRadioCheckedDrawable
            } else {
                // Same size check and redraw for the half star. Unlike the full star, it gets one
                // drawable and no tiling.
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                btnRadioCheckedDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                btnRadioCheckedDrawable.draw(canvas)
                BitmapDrawable(bitmap)
            }

            // Layers in order: full star, half star, tiled full star. ProgressBar finds them by
            // the three ids set below, so these ids must not change.
            return LayerDrawable(arrayOf<Drawable>(bitmapDrawable, bitmapDrawable3, bitmapDrawable2)).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.secondaryProgress)
                setId(2, android.R.id.progress)
            }
        }

        @JvmStatic
        fun containsId(id: Int, ids: IntArray): Boolean {
            // A linear scan over `ids`. An empty array gives false.
            return ids.any { it == id }
        }
    }
// ---- moved from ViewBinder.kt, lines 213-279 ----
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        // The branches are tried top to bottom and the first match wins. An id that appears in
        // several tables gets the earlier branch's list. Any id not listed gives null.
        return when {
            resId == R.drawable.abc_edit_text_material -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_edittext)
            }
            resId == R.drawable.abc_switch_track_mtrl_alpha -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_switch_track)
            }
            resId == R.drawable.abc_switch_thumb_material -> {
                // Builds a three-row list for the switch thumb. The first row's state set is tried
                // first, as in any ColorStateList.
                val disabledColors = IntArray(3)
                val disabledStates = Array(3) { IntArray(0) }
                val thumbColor = ThemeUtils.d(context, R.attr.colorSwitchThumbNormal)

                // With a stateful thumb list, the first row takes that list's color for the row's
                // states, with 0 when none match. The last row takes the list's default color.
                if (thumbColor != null && thumbColor.isStateful()) {
                    disabledStates[0] = ThemeUtils.b
                    disabledColors[0] = thumbColor.getColorForState(disabledStates[0], 0)
                    disabledStates[1] = ThemeUtils.e
                    disabledColors[1] = ThemeUtils.c(context, R.attr.colorControlActivated)
                    disabledStates[2] = ThemeUtils.f
                    disabledColors[2] = thumbColor.defaultColor
                } else {
                    // Without a stateful list, the first and last rows read the same
                    // `colorSwitchThumbNormal` attribute through two different ThemeUtils members.
                    // The middle row is `colorControlActivated`, as in the other branch.
                    disabledStates[0] = ThemeUtils.b
                    disabledColors[0] = ThemeUtils.b(context, R.attr.colorSwitchThumbNormal)
                    disabledStates[1] = ThemeUtils.e
                    disabledColors[1] = ThemeUtils.c(context, R.attr.colorControlActivated)
                    disabledStates[2] = ThemeUtils.f
                    disabledColors[2] = ThemeUtils.c(context, R.attr.colorSwitchThumbNormal)
                }
                ColorStateList(disabledStates, disabledColors)
            }
            resId == R.drawable.abc_btn_default_mtrl_shape -> {
                // The three button shapes share createButtonTint and differ only in base color.
                // The default button uses `colorButtonNormal`, the borderless one uses 0 (fully
                // transparent), and the colored one uses `colorAccent`.
                createButtonTint(context, ThemeUtils.c(context, R.attr.colorButtonNormal))
            }
            resId == R.drawable.abc_btn_borderless_material -> {
                createButtonTint(context, 0)
            }
            resId == R.drawable.abc_btn_colored_material -> {
                createButtonTint(context, ThemeUtils.c(context, R.attr.colorAccent))
            }
            // Both spinner drawables map to the same spinner tint list.
            resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_spinner)
            }
            // These table checks come before the seekbar thumb test. An id placed in a table would
            // take that table's list instead.
            containsId(resId, this.four as IntArray) -> {
                ThemeUtils.d(context, R.attr.colorControlNormal)
            }
            containsId(resId, this.fifthSlot as IntArray) -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_default)
            }
            containsId(resId, this.sixthSlot as IntArray) -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
            }
            resId == R.drawable.abc_seekbar_thumb_material -> {
                ColorResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
            }
            else -> null
        }
    }
