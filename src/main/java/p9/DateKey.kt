package p9

import java.text.SimpleDateFormat
import java.util.Locale

/** The local calendar day of this time in milliseconds, as "yyyyMMdd". */
fun Long.toDateKey(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(this)
