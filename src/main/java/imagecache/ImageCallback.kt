package imagecache

import android.graphics.Bitmap

/**
 * Told on the main thread when a background load ends; [bitmap] is null when it failed.
 */
interface ImageCallback {
    fun onImageLoaded(key: String?, bitmap: Bitmap?)
}
