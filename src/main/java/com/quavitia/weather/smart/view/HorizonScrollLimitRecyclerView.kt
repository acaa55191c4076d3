package com.quavitia.weather.smart.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal tip list inside the city pager. With touch handling on, a sideways drag stays with the
 * list; with it off (a single tip), the list leaves every touch to its parents.
 */
class HorizonScrollLimitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var enableDealTouchEvent = true
    private var downX = 0f
    private var downY = 0f

    fun setEnableDealTouchEvent(enable: Boolean) {
        enableDealTouchEvent = enable
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (!enableDealTouchEvent) return false
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!enableDealTouchEvent) return false
        return super.onTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableDealTouchEvent) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    parent.requestDisallowInterceptTouchEvent(abs(dx) >= abs(dy))
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
