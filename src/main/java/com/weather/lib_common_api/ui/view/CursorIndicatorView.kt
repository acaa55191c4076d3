/*
 * Draws a row of white dots with one blue cursor dot that sits at selectedIndex and slides toward
 * the next dot by positionOffset, sizing itself exactly to the dots plus a small padding. Page
 * changes come from a ViewPager2 through callback, which setViewPagerListener registers and
 * onDetachedFromWindow removes from the stored pager. Under a right-to-left default locale the
 * whole view is turned 180 degrees, so the cursor travels the other way.
 */
package com.weather.lib_common_api.ui.view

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
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.PagerPageCallback
import java.util.Locale

class CursorIndicatorView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?,
) :
    View(context, attributeSet) {
    @JvmField
    var selectedIndex = 0
    /**
     * Width depends on the dot count, so only a real change asks for a new layout; setting the
     * same value does nothing.
     */
    var dataSize = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }
    /**
     * Multiplies the spacing between dot centres, so 0.5 puts the cursor halfway to the next dot.
     */
    @JvmField
    var positionOffset = 0f
    private val indicatorPadding: Rect
    /**
     * Only redraws; the measured size changes only on a later layout pass.
     */
    var pointRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Gap between the edges of neighbouring dots, not between their centres.
     */
    var pointDis = 0f
    private val dotPaint: Paint
    private val cursorPaint: Paint
    @JvmField
    var viewPager: ViewPager2? = null
    val callback: ViewPager2.OnPageChangeCallback

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Copied to a local so the null check can smart-cast the mutable property.
        val viewPager = viewPager
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(callback)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startX = indicatorPadding.left + pointRadius
        val startY = pointRadius + indicatorPadding.top
        // 绘制点
        for (i in 0 until dataSize) {
            canvas.drawCircle(startX, startY, pointRadius, dotPaint)
            // Each centre is one diameter plus one gap past the last; with a 6px radius, a 12px
            // gap and a left padding of 5, the centres fall at 11, 35 and 59.
            startX += pointRadius * 2 + pointDis
        }
        // 绘制游标
        val cursorStartX = indicatorPadding.left + pointRadius + (pointRadius * 2 + pointDis) * selectedIndex + positionOffset * (pointRadius * 2 + pointDis)
        canvas.drawCircle(cursorStartX, startY, pointRadius, cursorPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An empty or negative count gives a 0x0 view, whatever the parent allows.
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
            return
        }
        // pointRadius * 2 * dataSize 为点的大小
        // pointDis * (dataSize - 1)为点的间距
        val measureWidth =
            pointRadius * 2 * dataSize + pointDis * (dataSize - 1) + indicatorPadding.left + indicatorPadding.right
        val measureHeight = pointRadius * 2 + indicatorPadding.top + indicatorPadding.bottom
        setMeasuredDimension(measureWidth.toInt(), measureHeight.toInt())
    }

    fun setViewPagerListener(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(callback)
        // Kept so that detaching can unregister the same callback from this pager.
        this.viewPager = viewPager
    }

    /**
     * Follows the default locale, not the view's own layout direction.
     */
    private val isRtl: Boolean
        private get() {
            val locale = Locale.getDefault()
            return TextUtils.getLayoutDirectionFromLocale(
                locale
            ) == View.LAYOUT_DIRECTION_RTL
        }

    init {
        val isRtl = isRtl
        setWillNotDraw(false)
        if (isRtl) {
            // Turning by 180 degrees also flips the row vertically, which leaves its look
            // unchanged because the dots are circles centred between equal top and bottom padding.
            setRotation(180f)
        }
        // 初始化
        pointRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        )
        pointDis = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            Resources.getSystem().displayMetrics
        )
        // Padding is 5 raw pixels on each side, not dp.
        indicatorPadding = Rect(5, 5, 5, 5)
        dotPaint = Paint()
        dotPaint.setAntiAlias(true)
        dotPaint.setStrokeWidth(1f)
        dotPaint.setStyle(Paint.Style.FILL)
        dotPaint.setColor(
            Color.WHITE
        )
        cursorPaint = Paint()
        cursorPaint.setAntiAlias(true)
        cursorPaint.setStrokeWidth(1f)
        cursorPaint.setStyle(Paint.Style.FILL)
        cursorPaint.setColor(
            Color.BLUE
        )
        callback = PagerPageCallback(this, 5)
    }
}
