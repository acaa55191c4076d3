/*
 * Builds a Handler whose messages are posted as asynchronous. On API 28 and later it calls
 * Handler.createAsync through reflection; below that it looks up the non-public (Looper, Callback,
 * boolean) constructor and passes true as the last argument, and it falls back to the public
 * Handler(looper) when that constructor is missing. The top-level createAsyncNotSupportedMethod
 * runs this once for the main looper when the file's class loads, and runCatching turns any
 * reflection failure into null.
 */
package app.ui.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

private val createAsyncNotSupportedMethod = runCatching {
    HandlerOwner(createHandler(Looper.getMainLooper()))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Suppress("DEPRECATION")
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
            .invoke(null, looper) as Handler
    }
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (ignored: NoSuchMethodException) {
        // No such constructor: fall back to the public one.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
