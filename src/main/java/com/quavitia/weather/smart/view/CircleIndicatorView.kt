/*
 * Draws a row of page dots for a horizontal RecyclerView, plus two brighter dots whose alphas
 * blend the current and next positions. Setting dataSize resizes the view. onDraw reads position,
 * nextPosition and their alphas. setRecycleViewListener stores the list's LinearLayoutManager and
 * attaches a scroll listener built with this view.
 */
package com.quavitia.weather.smart.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListScrollListener
import java.util.Locale

class CircleIndicatorView(
    context: Context?,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {
    private val isRtl =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    init {
        setWillNotDraw(false)
        // Mirror the indicator for right-to-left locales
        if (isRtl) {
            rotation = 180f
        }
    }

    /**
     * Changing the radius only invalidates, so the measured size keeps the old radius until layout
     * is requested elsewhere.
     */
    var pointRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
        set(value) {
            field = value
            invalidate()
        }
    var pointDis =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
    /**
     * Padding is in raw pixels, not dp.
     */
    private val padding = Rect(5, 3, 5, 2)
    private val inactivePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        style = Paint.Style.FILL
        color = Color.WHITE
        alpha = 125
    }
    private val activePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        style = Paint.Style.FILL
        alpha = 200
        color = Color.WHITE
    }
    /**
     * Width depends on the dot count, so a real change requests layout; an equal value does
     * nothing.
     */
    var dataSize = 0
    set(value) {
        if(field == value) return
        field = value
        requestLayout()
    }
    /**
     * Dot indices and alpha fractions read by onDraw; assigning them does not trigger a redraw.
     */
    var position = 0
    var activeAlpha = 1.0f
    var nextPosition = 0
    var nextAlpha = 0f
    var layoutManager:LinearLayoutManager? = null
    /**
     * setRecycleViewListener removes this listener before adding it, so repeated calls leave one
     * registration.
     */
    private val scrollListener = ListScrollListener(this, 4)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = padding.left.toFloat() + pointRadius
        val top = padding.top.toFloat() + pointRadius
        for (i in 0 until dataSize) {
            canvas.drawCircle(left, top, pointRadius, inactivePaint)
            left += pointRadius * 2 + pointDis
        }
        // Dot i is centred at padding.left + r + i·(2r + pointDis); with r=2 and pointDis=6 the
        // centres are 7, 17, 27. An alpha fraction of 0.5 gives a paint alpha of 100.
        left = padding.left.toFloat() + pointRadius + (pointRadius * 2 + pointDis) * position
        activePaint.alpha = (200 * activeAlpha).toInt()
        canvas.drawCircle(left, top, pointRadius, activePaint)
        left = padding.left.toFloat() + pointRadius + (pointRadius * 2 + pointDis) * nextPosition
        activePaint.alpha = (200 * nextAlpha).toInt()
        canvas.drawCircle(left, top, pointRadius, activePaint)
    }

    /**
     * Measure specs are ignored. With 3 dots, r=2 and pointDis=6, the width is 12 + 12 + 10 = 34
     * and the height is 4 + 5 = 9.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            val width = (pointRadius * 2 * dataSize + pointDis * (dataSize - 1) + padding.left + padding.right).toInt()
            val height = (pointRadius * 2 + padding.top + padding.bottom).toInt()
            setMeasuredDimension(width, height)
        }
    }

    fun setRecycleViewListener(recyclerView : RecyclerView) {
        // Throws if the list's layout manager is not a LinearLayoutManager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setVisibilityByCount(v:Int) {
        if(dataSize <= 1) {
            // INVISIBLE hides the dots but keeps their measured space.
            visibility = INVISIBLE
        } else {
            visibility = v
        }
    }


}
