package com.weldemex.live.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.weldemex.live.widgets.SpeakerView
import java.util.Locale

/** Size helpers of the live room (dp of the system's display metrics to px) and its view helpers. */
private val density: Float get() = Resources.getSystem().displayMetrics.density

val Int.dp: Int get() = (this * density + 0.5f).toInt()

val Float.dpToPx: Float get() = this * density

fun Int.dpToPx(): Int = dp

fun Int.dpToPXInt(): Int = dp

fun dp2px(dp: Int): Int = dp.dp

fun dp2pxF(dp: Float): Float = dp.dpToPx

fun dpInt(dp: Int): Int = dp.dp

fun dpFloat(dp: Float): Float = dp.dpToPx

/** "mm:ss", or "h:mm:ss" from an hour on, of a time in seconds. */
fun Int.formatTime(): String {
    val h = this / 3600
    val m = this % 3600 / 60
    val s = this % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}

fun Long.formatTime(): String = toInt().formatTime()

/** Takes the view out of the layout it is in, if any. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.detachFromParent() = removeFromParent()

/** Readies a view that moves between the room's holders: out of its old holder. */
fun View.prepareView() = removeFromParent()

/** Readies a speaker's view for the speaker list: out of the holder it was shown in. */
fun adjustSpeakerView(view: SpeakerView) = view.removeFromParent()

fun copyToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
}
