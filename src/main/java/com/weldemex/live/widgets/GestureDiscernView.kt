/*
 * Touch layer that turns vertical swipes into music-stream volume or window brightness changes,
 * horizontal swipes into a seek offset, and taps into single or double tap callbacks. onDown
 * captures the starting volume and brightness and resets the mode. The first scroll event picks a
 * mode, and later ones apply it relative to the captured start values. onTouchEvent reports the
 * final seek offset on finger-up before passing the event to the detector.
 */
package com.weldemex.live.widgets

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class GestureDiscernView : View {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    var onLevelChanged: ((Int, Boolean) -> Unit)? = null
    var onSeekChanged: ((Int, Boolean) -> Unit)? = null
    var onSingleTapListener: (() -> Unit)? = null
    var onDoubleTapListener: (() -> Unit)? = null

    /**
     * 0 is undecided, 1 volume, 2 brightness and 3 seek; it is reset on each new touch.
     */
    private var gestureMode = 0
    private var startVolume = 0
    private var startBrightness = 1f
    /**
     * The cast requires the view to be created with an Activity context.
     */
    private val window: Window = (context as Activity).window
    private var seekDelta = 0

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                gestureMode = 0
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                startBrightness = window.attributes.screenBrightness
                // A value of -1 means the window follows the system brightness, so the start value
                // is read from system settings (0..255, defaulting to 255) and scaled to 0..1.
                if (startBrightness == -1f) {
                    startBrightness = Settings.System.getInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        255
                    ) / 255f
                }
                seekDelta = 0
                // Returning true lets the detector keep delivering scroll and tap events for this
                // touch.
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                e1!!
                when (gestureMode) {
                    0 -> {
                        // The first move only chooses the mode: horizontal if |dx| beats |dy| by
                        // more than 1px, otherwise volume on the right half and brightness on the
                        // left.
                        if (abs(distanceX) - abs(distanceY) > 1) {
                            gestureMode = 3
                        } else {
                            gestureMode = if (e1.x < width / 2) 2 else 1
                        }
                    }
                    1 -> {
                        // volume
                        val increaseEachMove = height / maxVolume
                        val distance = (e1.y - e2.y) / increaseEachMove + startVolume
                        val volume = min(max(distance.toInt(), 0), maxVolume)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI)
                        onLevelChanged?.invoke(((volume.toFloat() / maxVolume) * 100).toInt(), true)
                    }
                    2 -> {
                        // brightness
                        val distanceY = e1.y - e2.y
                        // The full view height spans the whole 0..1 range: with height 1000,
                        // dragging up 250px from 0.4 gives 0.65, reported as 65.
                        var brightness = (distanceY / height + startBrightness)
                        brightness = max(brightness, 0f)
                        brightness = min(brightness, 1f)
                        var attributeBrightness = window.attributes
                        attributeBrightness.screenBrightness = brightness
                        window.attributes = attributeBrightness
                        onLevelChanged?.invoke((brightness * 100).toInt(), false)
                    }
                    3 -> {
                        // seek
                        var deltaX = ((e2.x - e1.x) / width * 120).toInt()
                        seekDelta = deltaX
                        onSeekChanged?.invoke(deltaX, false)
                    }
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTapListener?.invoke()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTapListener?.invoke()
                return true
            }
        })

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && gestureMode == 3 && seekDelta != 0) {
            onSeekChanged?.invoke(seekDelta, true)
        }
        return gestureDetector.onTouchEvent(event)
    }
}
