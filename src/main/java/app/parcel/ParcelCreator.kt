package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.fenvaro.weather.beans.LifeIndexDataParcelable
import com.facebook.ads.internal.util.parcelable.WrappedParcelable

import net.fenvaro.android.xmlparser.gift.GiftConfig

/**
 * One creator serves several Parcelable types. parcelCreatorType picks the type, and any value
 * outside 0..4 yields LifeIndexDataParcelable. newArray must keep the same mapping.
 */
class ParcelCreator(@JvmField val parcelCreatorType: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (this.parcelCreatorType) {
            0 -> WrappedParcelable(parcel)
            1 -> ActivityResult(parcel)
            2 -> {
                // Reads must follow write order. The sender must be present, since !! throws on
                // null, while the intent may be null.
                val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!

                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val readInt = parcel.readInt()
                val readInt2 = parcel.readInt()
                IntentSenderRequest(sender, intent, readInt, readInt2)
            }
            3 -> {
                val giftConfig = GiftConfig()
                // Five ints are read in a fixed order, so the writer must emit type, style, count,
                // interval and flags in exactly this order.
                giftConfig.type = parcel.readInt()
                giftConfig.style = parcel.readInt()
                giftConfig.count = parcel.readInt()
                giftConfig.interval = parcel.readInt()
                giftConfig.flags = parcel.readInt()
                giftConfig
            }
            4 -> ParcelImpl(parcel)
            else -> {
                val lifeIndexDataParcelable = LifeIndexDataParcelable()
                lifeIndexDataParcelable.indexType = parcel.readInt()
                lifeIndexDataParcelable.indexName = parcel.readString()
                lifeIndexDataParcelable.summary = parcel.readString()
                lifeIndexDataParcelable.detail = parcel.readString()
                lifeIndexDataParcelable
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (this.parcelCreatorType) {
            0 -> arrayOfNulls<WrappedParcelable>(size) as Array<Any?>
            1 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
            2 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            3 -> arrayOfNulls<GiftConfig>(size) as Array<Any?>
            4 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            else -> arrayOfNulls<LifeIndexDataParcelable>(size) as Array<Any?>
        }
    }
}
