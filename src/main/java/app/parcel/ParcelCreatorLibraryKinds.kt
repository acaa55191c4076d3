// Moved out of app/parcel/ParcelCreator.kt (lines kept verbatim): the Facebook Audience Network's
// WrappedParcelable creator merged by the shrinker (type 0, createFromParcel and newArray); no app
// code constructs ParcelCreator(0) (the app uses type 5, LifeIndexDataParcelable); the class is an
// internal of the Audience Network SDK, which is not served here. Not built.
import com.facebook.ads.internal.util.parcelable.WrappedParcelable

            0 -> WrappedParcelable(parcel)

            0 -> arrayOfNulls<WrappedParcelable>(size) as Array<Any?>
