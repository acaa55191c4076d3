package imagecache

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Hands a finished [ImageRequest] (the message's obj) to its callback on this handler's thread.
 */
class MainHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val request = msg.obj as ImageRequest
        request.callback?.onImageLoaded(request.key, request.bitmap)
    }
}
