package store

import app.billing.BillingUtils
import fenvaro.iab.lib.vip.VipManager
import kotlinx.coroutines.launch

/**
 * Told when the Play Billing connection is set up: the user's VIP purchases are then asked for
 * again (QuavitiaVipApi.restore), so the VIP flag follows what the store answers.
 */
class BillingConnector {
    fun onSetupFinished() {
        BillingUtils.logger.launch { VipManager.instance.restore() }
    }
}
