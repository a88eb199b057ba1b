/*
 * Runs audio playback in a media session service. onCreate builds a disk cache shared in the
 * process, an ExoPlayer that reads every item through that cache, and a media session around a
 * wrapped player. It then listens to the player to keep the session activity current. Controllers
 * all receive the one session from onGetSession. onDestroy detaches the listeners and releases the
 * player and then the session. The favorite flag and the player's repeat mode feed the builders
 * for the overflow buttons.
 */
package com.ralronex.player.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import com.ralronex.player.PlayerManager
import java.io.File

@UnstableApi
class PlayerService : MediaSessionService() {

    /**
     * Null before onCreate and after onDestroy; every later use goes through a null-safe call.
     */
    private var mediaSession: MediaSession? = null
    private var exoPlayer: ExoPlayer? = null

    /**
     * Re-reads the session activity from the provider on every media item transition, because the
     * provider may return a different activity as playback moves on.
     */
    private val sessionActivityRefresher = object : Player.Listener {
        override fun onMediaItemTransition(
            mediaItem: MediaItem?,
            reason: Int
        ) {
            refreshSessionActivity()
        }
    }

    /**
     * Lets buttons that show the repeat mode follow changes made by any controller, not only by
     * cycleRepeatMode.
     */
    private val repeatModeRefresher = object : Player.Listener {
        override fun onRepeatModeChanged(repeatMode: Int) {
            refreshMediaButtons()
        }
    }

    /**
     * Held per service instance, so it resets to false whenever the service is created again.
     */
    private var isFavorite = false

    @OptIn(UnstableApi::class)
    private val mediaSessionCallback = MediaSessionCallback()

    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()
        // The lock and the @Volatile companion field ensure the process opens only one SimpleCache
        // on the folder, which SimpleCache requires. Later service instances reuse it because
        // onDestroy never releases it. The evictor limit is 1024 * 1024 * 1024 = 1,073,741,824
        // bytes, and the least recently used spans are dropped beyond that.
        val audioCache = synchronized(Companion) {
            cache ?: SimpleCache(
                File(applicationContext.cacheDir, "media3_cache"),
                LeastRecentlyUsedCacheEvictor(1024L * 1024L * 1024L),
                StandaloneDatabaseProvider(applicationContext)
            ).also { createdCache ->
                cache = createdCache
            }
        }

        val upstreamFactory = DefaultDataSource.Factory(this)
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read that hits a cache error fall back to the
        // upstream source for the rest of that request instead of failing playback.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(audioCache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setCacheKeyFactory { dataSpec ->
                // Cache by URI without query so changing signed parameters hit the same entry
                dataSpec.key
                    ?: dataSpec.uri?.buildUpon()?.clearQuery()?.build()?.toString()
                    ?: dataSpec.toString()
            }

        // Passing true with the audio attributes has the player manage audio focus, and the noisy
        // flag pauses playback when audio output is about to turn noisy, such as a headset
        // unplugging.
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(PLAY_AUDIO_ATTRIBUTES, true)
            .setHandleAudioBecomingNoisy(true)
            .setSeekBackIncrementMs(SEEK_BACK_INCREMENT_MS)
            .setSeekForwardIncrementMs(SEEK_FORWARD_INCREMENT_MS)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .build()
        exoPlayer = player

        // Controllers drive AlwaysNavigablePlayer rather than the raw player, so
        // mediaSession.player, read in onTaskRemoved, returns this wrapper.
        val sessionBuilder = MediaSession.Builder(
            this,
            AlwaysNavigablePlayer(player)
        ).setId(SESSION_ID)
            .setCallback(mediaSessionCallback)

        // When the provider is absent or returns null, the session is built without a session
        // activity.
        PlayerManager.sessionActivityProvider?.getSessionActivity()?.let { 
            sessionBuilder.setSessionActivity(it)
        }

        mediaSession = sessionBuilder.build()
        // The listeners are attached only after the session exists, so refreshSessionActivity
        // never runs while mediaSession is still null.
        player.addListener(sessionActivityRefresher)
        player.addListener(repeatModeRefresher)
    }

    override fun onDestroy() {
        // Listeners are removed before release, so no callback reaches the player or session while
        // they are being torn down.
        exoPlayer?.let { player ->
            player.removeListener(sessionActivityRefresher)
            player.removeListener(repeatModeRefresher)
            player.release()
        }
        exoPlayer = null
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }

    /**
     * Every controller gets the same session. After onDestroy this returns null, and connections
     * are refused.
     */
    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession? = mediaSession

    /**
     * When the app's task is swiped away, the service keeps running if items are queued. It stops
     * only when there is no session or the playlist is empty.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        if (player == null || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    companion object {
        private const val SESSION_ID = "ralronex_audio_session"
        private const val SEEK_BACK_INCREMENT_MS = 15_000L
        private const val SEEK_FORWARD_INCREMENT_MS = 30_000L

        private const val MEDIA_NOTIFICATION_CHANNEL_ID = "default_channel_id"
        private const val MEDIA_NOTIFICATION_CHANNEL_NAME = "音频播放"
        private const val MEDIA_NOTIFICATION_CHANNEL_DESCRIPTION = "冥想、课程等音频后台播放控制"

        /**
         * Matched by action string, and both carry empty extras.
         */
        private val COMMAND_FAVORITE =
            SessionCommand("com.ralronex.player.command.FAVORITE", Bundle.EMPTY)
        private val COMMAND_REPEAT =
            SessionCommand("com.ralronex.player.command.REPEAT", Bundle.EMPTY)
        private val PLAY_AUDIO_ATTRIBUTES = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()

        @Volatile
        private var cache: SimpleCache? = null
    }

    @OptIn(UnstableApi::class)
    private fun refreshMediaButtons() {
    }

    /**
     * Builds two overflow-slot buttons from current state on every call. The favorite button's
     * icon and label follow isFavorite, and the repeat button's icon comes from currentRepeatIcon.
     */
    @OptIn(UnstableApi::class)
    private fun buildMediaButtons(): List<CommandButton> {
        return listOf(
            CommandButton.Builder(
                // media3 CommandButton icon ids
                if (isFavorite) {
                    1042557
                } else {
                    59517
                }
            )
                .setSessionCommand(COMMAND_FAVORITE)
                .setDisplayName(if (isFavorite) "取消收藏" else "收藏")
                .setSlots(CommandButton.SLOT_OVERFLOW)
                .build(),
            CommandButton.Builder(currentRepeatIcon())
                .setSessionCommand(COMMAND_REPEAT)
                .setDisplayName("循环模式")
                .setSlots(CommandButton.SLOT_OVERFLOW)
                .build()
        )
    }

    /**
     * Channels exist only from API 26 (O) on, so older versions return at once. Creating a channel
     * whose id already exists does not add a second channel.
     */
    private fun createMediaNotificationChannelIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val manager = getSystemService(NotificationManager::class.java) ?: return
        val channel = NotificationChannel(
            MEDIA_NOTIFICATION_CHANNEL_ID,
            MEDIA_NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = MEDIA_NOTIFICATION_CHANNEL_DESCRIPTION
            setShowBadge(false)
        }
        manager.createNotificationChannel(channel)
    }

    /**
     * A null player falls to the else branch and gets the same icon as REPEAT_MODE_OFF.
     */
    private fun currentRepeatIcon(): Int {
        // media3 CommandButton icon ids
        return when (exoPlayer?.repeatMode) {
            Player.REPEAT_MODE_ALL -> 57408
            Player.REPEAT_MODE_ONE -> 57409
            else -> 1040448
        }
    }

    private fun toggleFavorite() {
        isFavorite = !isFavorite
        refreshMediaButtons()
    }

    /**
     * Cycles OFF → ALL → ONE → OFF, treating any other value as ONE, and does nothing before
     * onCreate or after onDestroy.
     */
    private fun cycleRepeatMode() {
        val player = exoPlayer ?: return
        player.repeatMode = when (player.repeatMode) {
            Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
            Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
            else -> Player.REPEAT_MODE_OFF
        }
        refreshMediaButtons()
    }

    @OptIn(UnstableApi::class)
    private fun refreshSessionActivity() {
        // Keeps the current session activity when the provider is missing or returns null.
        PlayerManager.sessionActivityProvider?.getSessionActivity()?.let {
            mediaSession?.setSessionActivity(it)
        }
    }


}
