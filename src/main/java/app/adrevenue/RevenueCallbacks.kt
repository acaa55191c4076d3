package app.adrevenue

/**
 * The revenue tracker's callback set; kind selects it. The tracker only holds it: no callback of
 * it is called in this app.
 */
class RevenueCallbacks(@JvmField val kind: Int)
