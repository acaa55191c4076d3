package countdown

import android.os.CountDownTimer
import android.view.View
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import java.util.Locale

/**
 * Ticks once per second, writing the time left into [view] as "hh : mm : ss"; when the time is up
 * the view is hidden.
 */
class KuCountdownTimer(private val view: KuCountdownView, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val hours = millisUntilFinished / 3600000L
        val minutes = millisUntilFinished % 3600000L / 60000L
        val seconds = millisUntilFinished % 60000L / 1000L
        view.text = String.format(Locale.US, "%02d : %02d : %02d", hours, minutes, seconds)
    }

    override fun onFinish() {
        view.visibility = View.GONE
        view.timer = null
    }
}
