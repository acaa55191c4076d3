package app.ump

import android.content.Context
import com.google.android.ump.ConsentRequestParameters

/**
 * The request parameters of a UMP consent-information update: users are not tagged as under the
 * age of consent.
 */
object UmpParams {

    @JvmStatic
    fun build(context: Context): ConsentRequestParameters =
        ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
}
