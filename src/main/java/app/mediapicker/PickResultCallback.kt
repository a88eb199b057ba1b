/*
 * Receives the picker's results. Action 0 casts the input to a list of Uri, passes it as an array
 * to the static resultCallback and then clears that callback so it fires once before the screen
 * closes. Any other action reads a Boolean and closes on false.
 */
package app.mediapicker

import android.net.Uri
import com.ralronex.common.mediaselector.PictureSelectorActivity

class PickResultCallback(
    val activity: PictureSelectorActivity,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (action) {
            0 -> {
                val uris = any as List<Uri>
                val resultCallback = PictureSelectorActivity.resultCallback
                resultCallback?.invoke(uris.toTypedArray())
                PictureSelectorActivity.resultCallback = null
                activity.finish()
            }

            else -> {
                val booleanValue = any as Boolean
                if (!booleanValue) {
                    activity.finish()
                }
            }
        }
    }
}
