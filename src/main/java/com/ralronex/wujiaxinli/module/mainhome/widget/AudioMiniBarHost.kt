/*
 * Keeps one mini player bar on the resumed activity and mirrors the course player's state into it.
 * install registers a MusicEngine state listener and activity lifecycle callbacks, and does so
 * once. On resume, a new MiniBar is added at the bottom of the content view and bound to the
 * player's current state. On pause, that bar is detached and the shared miniBar reference is
 * cleared. State changes reach only the bar held in miniBar at that moment.
 */
package com.ralronex.wujiaxinli.module.mainhome.widget

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralronex.player.model.PlayerUiState
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine

/**
 * Mini player bar of the meditation audio, shown at the bottom of the resumed screen while a
 * course item is loaded: its title, and a tap plays or pauses it.
 */
object AudioMiniBarHost {

    /**
     * Bar of the resumed activity, or null between a pause and the next resume. The listener
     * writes through this reference, so state changes that arrive while it is null are dropped.
     */
    var miniBar: MiniBar? = null
    private var installed = false
    private val stateListener = MusicEngine.StateListener { state -> miniBar?.bind(state) }

    fun init(application: Application) = install(application)

    fun install(application: Application) {
        // A second init or install call returns here, so no second listener or lifecycle callback
        // is added.
        if (installed) return
        installed = true
        MusicEngine.addStateListener(stateListener)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
                val bar = MiniBar(activity)
                content.addView(bar, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
                miniBar = bar
                // Bind at once so the new bar, created hidden, shows an item that is already
                // loaded without waiting for the next state change.
                bar.bind(MusicEngine.coursePlayer.getState())
            }

            override fun onActivityPaused(activity: Activity) {
                val bar = miniBar ?: return
                (bar.parent as? ViewGroup)?.removeView(bar)
                // Cleared so later state changes do not update a bar that has already been
                // detached.
                miniBar = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    class MiniBar(activity: Activity) : TextView(activity) {
        private var playing = false

        init {
            setBackgroundColor(Color.parseColor("#333333"))
            setTextColor(Color.WHITE)
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            visibility = GONE
            setOnClickListener {
                // Uses the playing flag from the last bind, so a tap toggles relative to what the
                // bar shows.
                if (playing) MusicEngine.coursePlayer.pause() else MusicEngine.coursePlayer.playOrResume()
            }
        }

        fun bind(state: PlayerUiState) {
            val item = state.currentItem
            playing = state.isPlaying
            // With no current item the bar stays hidden. Otherwise a playing item titled "Sleep"
            // reads "❚❚  Sleep", and a paused one reads "▶  Sleep".
            visibility = if (item == null) GONE else VISIBLE
            if (item != null) text = (if (state.isPlaying) "❚❚  " else "▶  ") + item.title
        }
    }
}
