/*
 * Rebuilds one object from a Parcel for the kind chosen at construction, and allocates arrays for
 * that same kind. createFromParcel branches on parcelCreatorType. Kinds 1 and 4 hand the parcel to
 * a library CREATOR. Kinds 2, 3 and the default read fields themselves, in an order that must
 * match how the writer wrote them. Because the result is cast to T without a check, a T that
 * disagrees with the kind fails later, where the caller uses the value.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.fenvaro.weather.beans.LifeIndexDataParcelable
import net.fenvaro.android.xmlparser.gift.GiftConfig

/**
 * One creator serves several Parcelable types. parcelCreatorType picks the type, and any value
 * outside 1..4 yields LifeIndexDataParcelable. newArray must keep the same mapping. (Type 0, the
 * Audience Network's WrappedParcelable, is in ParcelCreatorLibraryKinds.kt.) T is the type the kind
 * makes; a Parcelable's CREATOR field names it.
 */
class ParcelCreator<T>(@JvmField val parcelCreatorType: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        return when (this.parcelCreatorType) {
            1 -> ActivityResult.CREATOR.createFromParcel(parcel)
            2 -> {
                // The !! throws a NullPointerException if the parcel holds a null sender, so
                // writers must always write a real IntentSender here.
                val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!

                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The first int read becomes setFlags' second argument (the mask) and the second
                // becomes its first (the values), so the writer must write the mask before the
                // values.
                val readInt = parcel.readInt()
                val readInt2 = parcel.readInt()
                IntentSenderRequest.Builder(sender).setFillInIntent(intent).setFlags(readInt2, readInt).build()
            }
            3 -> {
                val giftConfig = GiftConfig()
                // Five ints are read as type, style, count, interval, flags; swapping any two
                // reads would silently mix up those fields.
                giftConfig.type = parcel.readInt()
                giftConfig.style = parcel.readInt()
                giftConfig.count = parcel.readInt()
                giftConfig.interval = parcel.readInt()
                giftConfig.flags = parcel.readInt()
                giftConfig
            }
            4 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            else -> {
                val lifeIndexDataParcelable = LifeIndexDataParcelable()
                // One int, then three strings that may each come back null, read in this order.
                lifeIndexDataParcelable.indexType = parcel.readInt()
                lifeIndexDataParcelable.indexName = parcel.readString()
                lifeIndexDataParcelable.summary = parcel.readString()
                lifeIndexDataParcelable.detail = parcel.readString()
                lifeIndexDataParcelable
            }
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (this.parcelCreatorType) {
            // Each kind's array element type must match what createFromParcel returns for that
            // kind, or arrays of the results fail to store them.
            1 -> arrayOfNulls<ActivityResult>(size) as Array<T?>
            2 -> arrayOfNulls<IntentSenderRequest>(size) as Array<T?>
            3 -> arrayOfNulls<GiftConfig>(size) as Array<T?>
            4 -> arrayOfNulls<ParcelImpl>(size) as Array<T?>
            else -> arrayOfNulls<LifeIndexDataParcelable>(size) as Array<T?>
        }
    }
}
