package com.quavitia.lib_kotlin_common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch2.ClickHandler
import com.fenvaro.weather.R

/**
 * Title bar of the horoscope pages, inflated from the shared title layout. The back button
 * (ClickHandler kind 9) passes the press to the host activity's back dispatcher.
 */
open class BaseCommonTitleBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val titleView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, false)
        addView(view)
        titleView = view.findViewById<TextView>(R.id.bar_title) as TextView
        (view.findViewById<android.view.View>(R.id.iv_back) as android.view.View).setOnClickListener(ClickHandler(this, 9))
    }

    fun setTitle(resId: Int) {
        titleView.setText(resId)
    }
}
