package net.fenvaro.android.xmlparser.widget.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenvaro.weather.R
import promotion.PromotionUtil

/**
 * The rate prompt: rate on the store (packageName, or this app when empty), write feedback to email,
 * or later.
 */
class RateDialogs : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val email = requireArguments().getString("email", "")
        val packageName = requireArguments().getString("package_name", "")
        val activity = requireActivity()
        return AlertDialog.Builder(activity)
            .setTitle(R.string.co_rate_for_us)
            .setMessage(R.string.fenvaro_rate_review_message)
            .setPositiveButton(R.string.fenvaro_rate) { _, _ ->
                PromotionUtil.openMarket(activity, packageName.ifEmpty { activity.packageName }, "")
            }
            .setNegativeButton(R.string.fenvaro_rate_feedback_message) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .setNeutralButton(R.string.fenvaro_rate_later, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, email: String, packageName: String) {
            val dialog = RateDialogs()
            dialog.arguments = Bundle().apply {
                putString("email", email)
                putString("package_name", packageName)
            }
            dialog.show(fragmentManager, "rate_dialog")
        }
    }
}
