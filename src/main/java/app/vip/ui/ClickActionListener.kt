/*
 * Click handler whose behavior is chosen by an integer code given at construction: close the
 * activity, restore purchases and report VIP status, show a terms dialog, or buy the selected
 * offer, with restore and purchase running as lifecycle-bound coroutines.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import iabcommon.R as CommonR
import kotlinx.coroutines.launch

class ClickActionListener(
    private val fragment: UninitializedValue,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code other than 0, 1 or 2 falls to the purchase branch.
        when (action) {
            0 -> {
                fragment.activity?.finish()
            }

            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.showStatus(CommonR.string.quavitia_iab_Restoring)
                    fragment.vipManager().restore()
                    // VIP status is read from the stored preference only after restore returns,
                    // and defaults to false when the key is absent.
                    if (fragment.vipManager().api.preferences.getBoolean("isVipNow", false)) {
                        fragment.showStatus(R.string.quavitia_iab_vip_VipActivated)
                    } else {
                        fragment.showStatus(R.string.quavitia_iab_vip_RestoreButNotVip)
                    }
                }
            }

            2 -> {
                val dialog = AlertDialog.Builder(fragment.requireActivity())
                dialog.setTitle(R.string.quavitia_iab_vip_TermsAndService)
                dialog.setMessage(R.string.quavitia_iab_vip_TermsAndServiceArticle)
                dialog.show()
            }

            else -> {
                // The view lifecycle scope cancels this purchase coroutine if the fragment's view
                // is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // A selected position outside the offers list yields null, so no purchase is
                    // started.
                    fragment.offers.getOrNull(fragment.selectedPosition)?.offerItem?.let { selectedOffer ->
                        fragment.vipManager().purchase(fragment.requireActivity(), selectedOffer)
                    }
                }
            }
        }
    }
}
