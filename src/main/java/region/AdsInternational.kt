package region

import android.content.Context
import java.util.Locale

/**
 * Whether the user is outside the regions where ad consent must be asked (EEA, UK, Switzerland).
 */
object AdsInternational {
    private val CONSENT_REGIONS = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
        "GB", "CH"
    )

    @JvmStatic
    fun isGpRegion(context: Context): Boolean {
        val locales = context.resources.configuration.locales
        val country = (if (locales.isEmpty) Locale.getDefault() else locales[0]).country.uppercase(Locale.ROOT)
        return country.isNotEmpty() && country !in CONSENT_REGIONS
    }
}
