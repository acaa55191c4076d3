/*
 * Drives per-frame updates of several widget types from one ValueAnimator listener, where kind
 * picks how target is cast and what it receives: a corner radius, a progress fraction, a rebuilt
 * arc path or a fading alpha.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.google.android.material.internal.ClippableRoundedCornerLayout
import fenvaro.weather.lib.ui.checkbox.TickRadioButton
import fenvaro.weather.lib.ui.progress.OptimizedRoundProgressbar

class WidgetAnimatorUpdateListener(@JvmField val target: Any, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Kinds other than 0 to 2 fade a Drawable: fraction 0.5 gives alpha (0.5 × 255).toInt() =
        // 127, and fraction 1 gives 0.
        when (kind) {
            // The animator must produce Float values here, or the cast throws ClassCastException.
            0 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(valueAnimator.animatedValue as Float)
            1 -> {
                val button = target as TickRadioButton
                button.progress = valueAnimator.animatedFraction
                button.onProgressChanged()
            }
            2 -> {
                val progressbar = target as OptimizedRoundProgressbar
                val currentTimeMillis = System.currentTimeMillis()
                // The arc turns once every 1.5 s while its length grows and shrinks over a 6 s cycle
                val startAngle = (currentTimeMillis % 1500).toFloat() / 1500 * 360
                val cycle = (currentTimeMillis % 6000).toFloat() / 6000
                // The sweep is a triangle wave: cycle 0.25 gives 0.5 × 300 = 150 degrees, cycle
                // 0.5 peaks at 300, and cycle 0.75 falls back to 150. The arc is then centred on
                // startAngle by starting half a sweep before it.
                val sweepAngle = (if (cycle <= 0.5f) cycle * 2 else 2 * (1 - cycle)) * 300
                val path = progressbar.arcPath
                path.reset()
                path.addArc(
                    progressbar.arcLeft,
                    progressbar.arcTop,
                    progressbar.arcRight,
                    progressbar.arcBottom,
                    startAngle - sweepAngle / 2,
                    sweepAngle
                )
                progressbar.invalidate()
            }
            else -> (target as Drawable).alpha = ((1f - valueAnimator.animatedFraction) * 255).toInt()
        }
    }
}
