package net.fenvaro.android.xmlparser.gift

/**
 * Settings of a gift promotion, read from a parcel by app.parcel.ParcelCreator (type 3) in the
 * order type, style, count, interval, flags.
 */
class GiftConfig {
    @JvmField var type = 0
    @JvmField var style = 0
    @JvmField var count = 0
    @JvmField var interval = 0
    @JvmField var flags = 0
}
