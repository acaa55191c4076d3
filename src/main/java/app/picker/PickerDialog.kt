package app.picker

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.listener.FragmentListener
import app.ui.buffer.PromotionHolder

/**
 * The location-permission tips dialog (com_dialog_location_permission_tips). Cancel only closes
 * it; ok hands over to [listener] and then closes it.
 */
class PickerDialog(context: Context?, theme: Int) : AppCompatDialog(context!!, theme) {

    var listener: FragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PromotionHolder.inflateLocationTips(layoutInflater, null)
        setContentView(binding.root)
        // Kind 16 keeps the cancel text in helper and the ok text in cache.
        (binding.helper as TextView).setOnClickListener { dismiss() }
        (binding.cache as TextView).setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
