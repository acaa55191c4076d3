package runnables

import androidx.work.impl.model.l_2
import imagecache.ImageRequest
import java.lang.ref.SoftReference

/**
 * kind 3: the background load of the image cache [owner] (l_2 kind 24). The image at the request's
 * key is downloaded to its path and decoded; a decoded bitmap enters the memory cache, and the
 * request goes to the cache's main handler either way.
 */
class IndexedRunnable(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
) : Runnable {

    override fun run() {
        val cache = owner as l_2
        val request = payload as ImageRequest
        val key = request.key
        val path = request.path!!
        if (!key.isNullOrEmpty()) {
            l_2.a(cache, key, path)
        }
        val bitmap = l_2.k(path)
        if (bitmap != null) {
            synchronized(cache.d as HashMap<Any?, Any?>) {
                (cache.d as HashMap<Any?, Any?>)[key] = SoftReference(bitmap)
            }
        }
        request.bitmap = bitmap
        val handler = cache.f as imagecache.MainHandler
        handler.sendMessage(handler.obtainMessage(0, request))
    }
}
