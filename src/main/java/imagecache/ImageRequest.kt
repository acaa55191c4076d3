package imagecache

import android.graphics.Bitmap

/**
 * A background load: the image at [key] is saved to [path]; [bitmap] holds the result for
 * [callback].
 */
class ImageRequest {
    @JvmField
    var key: String? = null

    @JvmField
    var path: String? = null

    @JvmField
    var callback: ImageCallback? = null

    @JvmField
    var bitmap: Bitmap? = null
}
