package app.billing

import fenvaro.iab.lib.vip.PurchaseEventLogger

/**
 * Run when the app's last activity is gone: reads the VIP state from Play once more, then closes
 * the billing connection.
 */
suspend fun VipRefreshAction(logger: PurchaseEventLogger) {
    logger.api.restore()
    logger.api.endConnection()
}
