package app.span

import android.view.View
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * The privacy-policy link in a text: a tap on the span is handed to listener with the text view
 * that shows it.
 */
class PrivacyClickSpan(
    private val listener: View.OnClickListener,
    private val textView: TextView,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(textView)
    }
}
