/*
 * Wraps a Media3 MediaController connected to PlayerService and mirrors its state into a StateFlow
 * of PlayerUiState, while re-emitting ended, position-jump and play/pause changes as shared flows.
 * The controller registers itself as a Player.Listener on construction, and each callback funnels
 * into refreshState, which rebuilds the UI state from the controller plus the locally held
 * AudioItem queue. Items may lack an audio URL; urlProvider resolves one from the item's extras,
 * both when a track becomes current and when a network-class playback error triggers a retry
 * limited by maxRetries per media id. create connects asynchronously, and playQueue then loads a
 * queue and starts playback.
 */
package com.ralronex.player.controller

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.ralronex.player.model.AudioItem
import com.ralronex.player.model.PlayMode
import com.ralronex.player.model.PlayerUiState
import com.ralronex.player.service.PlayerService

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The AudioItem queue lives only in uiState, and refreshState picks currentItem from it by the
 * controller's index, so that queue must stay aligned with the controller's media items for
 * currentItem to be correct.
 */
@OptIn(UnstableApi::class)
class PlayerController(
    internal val mediaController: MediaController,
    private val urlProvider: (suspend (extras: Map<String, String>) -> String?) = { null },
    private val maxRetries: Int
) : Player.Listener {

    // SupervisorJob keeps one failed launch, such as a URL fetch, from cancelling the progress
    // ticker or other launched work; Main.immediate runs launched code inline until its first
    // suspension when already on the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _uiState = MutableStateFlow(PlayerUiState())
    // Same-module code gets the mutable flow so it can update state directly; outside callers get
    // the read-only uiStateFlow.
    internal val uiState get() = _uiState
    val uiStateFlow: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    // 播放结束事件（仅 STATE_ENDED 时触发）
    private val _endedEvents = MutableSharedFlow<PlayerUiState>(replay = 1, extraBufferCapacity = 5)
    // Callbacks emit with tryEmit, so the extra buffer lets up to five undelivered events queue
    // for slow collectors, and replay hands the latest event to each new collector.
    val endedEventsFlow: SharedFlow<PlayerUiState> = _endedEvents.asSharedFlow()

    // 位置跳变事件（跳变前后的状态对）
    private val _discontinuityEvents = MutableSharedFlow<Pair<PlayerUiState, PlayerUiState>>(replay = 1, extraBufferCapacity = 5)
    val discontinuityEventsFlow: SharedFlow<Pair<PlayerUiState, PlayerUiState>> = _discontinuityEvents.asSharedFlow()

    // 播放状态变化事件（isPlaying 变化时触发）
    private val _playingEvents = MutableSharedFlow<PlayerUiState>(replay = 1, extraBufferCapacity = 5)
    val playingEventsFlow: SharedFlow<PlayerUiState> = _playingEvents.asSharedFlow()

    // Counts retries for currentMediaId only; it is reset when a different media id becomes
    // current or a new queue is played.
    internal var retryCount: Int = 0
    internal var currentMediaId: String? = null

    init {
        // 注册监听器
        mediaController.addListener(this)
        
        // 初始化时刷新状态
        refreshState()
    }

    fun seekTo(positionMs: Long) {
        // Negative targets are clamped to 0; positions past the duration are passed through
        // unchanged.
        val pos = if (positionMs < 0) 0L else positionMs
        mediaController.seekTo(pos)
        // 立即刷新状态，否则在暂停播放时进度条不会更新
        refreshState()
    }

    private var tickerJob: Job? = null
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // 启动 ticker 刷新进度
            tickerJob?.cancel()
            // The previous ticker is cancelled first so repeated true callbacks never leave two
            // loops running.
            tickerJob = scope.launch {
                while (isActive) {
                    delay(500)
                    // Only positionMs is refreshed here, every 500 ms; all other fields change
                    // through the listener callbacks.
                    _uiState.update { it.copy(positionMs = mediaController.currentPosition.coerceAtLeast(0)) }
                }
            }
        } else {
            // 停止 ticker
            tickerJob?.cancel()
            tickerJob = null
        }
        refreshState()
        // Emitted after refreshState so collectors see an isPlaying value that matches the
        // callback.
        _playingEvents.tryEmit(_uiState.value)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // 切歌后重置重试计数，避免上一首的重试计数影响当前曲目
        val newMediaId = mediaItem?.mediaId
        // A null id or the same id keeps the count, so a track looping onto itself does not gain
        // fresh retries.
        if (newMediaId != null && newMediaId != currentMediaId) {
            retryCount = 0
            currentMediaId = newMediaId
        }
        
        refreshState()
        // 切歌后，如果没有URL则补全
        val cur = _uiState.value.currentItem
        // The id check skips the fetch when the local queue entry at the controller's index is not
        // the item that actually started.
        if (cur != null && cur.audioUrl.isBlank() && cur.id == newMediaId) {
            scope.launch { ensureCurrentUrlThenPrepare(_uiState.value.currentIndex) }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        refreshState()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        refreshState()
        if (playbackState == Player.STATE_ENDED) {
            _endedEvents.tryEmit(_uiState.value)
        }

        // 进入 READY 后若媒体元数据时长仍为 0，则以 player.duration 兜底
        if (playbackState == Player.STATE_READY) {
            val idx = mediaController.currentMediaItemIndex
            if (idx < 0 || idx >= mediaController.mediaItemCount) return

            val dur = mediaController.duration
            if (dur <= 0L || dur == C.TIME_UNSET) return

            // 目标 mediaId 取当前索引对应的 mediaItem
            val targetMediaId = mediaController.getMediaItemAt(idx).mediaId
            // With duplicate media ids, the earliest matching slot wins, which may differ from
            // idx.
            val targetIndex: Int = (0 until mediaController.mediaItemCount)
                .firstOrNull { mediaController.getMediaItemAt(it).mediaId == targetMediaId }
                ?: return

            val mediaItem = mediaController.getMediaItemAt(targetIndex)
            val existing = mediaItem.mediaMetadata
            // Example: metadata duration null or 0 and player duration 215000 gives a replacement
            // item whose metadata reports 215000; any positive existing value is left alone.
            if ((existing.durationMs ?: 0L) > 0L) return

            val updatedMetadata = existing.buildUpon().setDurationMs(dur).build()
            // Replacement failures are swallowed so a rejected command cannot crash the state
            // callback.
            runCatching {
                mediaController.replaceMediaItem(targetIndex, mediaItem.buildUpon().setMediaMetadata(updatedMetadata).build())
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val cur = _uiState.value.currentItem
        if (cur == null) {
            refreshState()
            return
        }
        val uri = cur.id

        // Only these IO error codes count as retryable; any other error just refreshes state so
        // errorMessage shows the player's error.
        val isNetworkError = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
            PlaybackException.ERROR_CODE_IO_NO_PERMISSION,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> true
            else -> false
        }

        if (!isNetworkError) {
            refreshState()
            return
        }

        // Example with maxRetries 1: the first error sees 0, retries and sets the count to 1; the
        // next error sees 1 and stops.
        if (retryCount >= maxRetries) {
            Log.w("PlayerController", "onPlayerError: retries exhausted ($retryCount/$maxRetries) for $uri, code=${error.errorCodeName}")
            // 保持当前状态，让用户看到错误
            refreshState()
            return
        }

        retryCount++
        Log.w("PlayerController", "onPlayerError: retry $retryCount/$maxRetries for $uri, code=${error.errorCodeName}")
        
        // The failed track's slot, read before the fetch, during which the user may skip.
        val idx = _uiState.value.currentIndex
        // 异步重新获取URL，不阻塞主线程
        scope.launch {
            val newUrl = urlProvider(cur.extras)
            if (newUrl.isNullOrBlank()) {
                refreshState()
                return@launch
            }
            
            // 在出错曲目的索引重新设置新URL并准备播放
            replaceItem(idx, cur.withAudioUrl(newUrl))
            
            // 立即清除错误提示，因为正在重试
            _uiState.update { it.copy(errorMessage = null) }
            
            // 重新准备并播放
            mediaController.prepare()
            // After an error the player sits idle, so prepare is needed before play can resume.
            mediaController.play()
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // 检测seek操作：positionMs不同且差异较大
        val relativePositionChanged = _uiState.value.positionMs != newPosition.positionMs
        // Example: a jump from 10000 to 13000 ms differs by 3000 and is reported; jumps of 2000 ms
        // or less are ignored.
        val absolutePositionChanged = abs(oldPosition.positionMs - newPosition.positionMs) > 2000
        
        if (relativePositionChanged && absolutePositionChanged) {
            // The old state is captured before refreshState so the emitted pair holds the values
            // from before and after the jump.
            val oldState = _uiState.value
            refreshState()
            val newState = _uiState.value
            _discontinuityEvents.tryEmit(Pair(oldState, newState))
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        refreshState()
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        refreshState()
    }

    internal fun refreshState() {
        // currentItem comes from this local queue snapshot, not from the controller's media items.
        val snapshot = _uiState.value.queue
        val idx = mediaController.currentMediaItemIndex
        val hasCurrent = mediaController.mediaItemCount > 0 && idx >= 0 && idx < mediaController.mediaItemCount
        val state = mediaController.playbackState
        _uiState.update { prev ->
            prev.copy(
                queue = prev.queue,
                currentIndex = if (hasCurrent) idx else -1,
                currentItem = if (hasCurrent) snapshot.getOrNull(idx) else null,
                isPlaying = mediaController.isPlaying,
                isBuffering = state == Player.STATE_BUFFERING,
                positionMs = mediaController.currentPosition.coerceAtLeast(0),
                durationMs = mediaController.duration.let {
                    // C.TIME_UNSET is negative, so an unknown player duration falls back to the
                    // queued item's duration, then to 0.
                    if (it > 0) it else snapshot.getOrNull(idx)?.durationMs ?: 0
                },
                playMode = when {
                    // Shuffle takes precedence: shuffle on with repeat-one still reports SHUFFLE.
                    mediaController.shuffleModeEnabled -> PlayMode.SHUFFLE
                    mediaController.repeatMode == Player.REPEAT_MODE_ONE -> PlayMode.SINGLE_LOOP
                    mediaController.repeatMode == Player.REPEAT_MODE_ALL -> PlayMode.LIST_LOOP
                    else -> PlayMode.SEQUENCE
                },
                playSpeed = mediaController.playbackParameters.speed,
                canPrevious = mediaController.hasPreviousMediaItem(),
                canNext = mediaController.hasNextMediaItem(),
                errorMessage = mediaController.playerError?.message
            )
        }
    }

    // Fetches a URL only for a queued item without one, then prepares and plays either way; a
    // failed or blank fetch leaves the item as it was.
    private suspend fun ensureCurrentUrlThenPrepare(targetIndex: Int) {
        val target = _uiState.value.queue.getOrNull(targetIndex) ?: return
        if (target.audioUrl.isNotBlank()) {
            mediaController.prepare()
            mediaController.play()
            return
        }
        val url = urlProvider(target.extras)
        if (!url.isNullOrBlank()) {
            replaceItem(targetIndex, target.withAudioUrl(url))
        }
        mediaController.prepare()
        mediaController.play()
    }

    private fun replaceItem(index: Int, newItem: AudioItem) {
        // Controller failures are swallowed; the local queue is still updated when the index is
        // valid, and currentItem changes only if this index is current.
        runCatching { mediaController.replaceMediaItem(index, newItem.toMediaItem()) }
        val newQueue = _uiState.value.queue.toMutableList()
        if (index in newQueue.indices) newQueue[index] = newItem
        _uiState.update { s ->
            s.copy(
                queue = newQueue,
                currentItem = if (s.currentIndex == index) newItem else s.currentItem
            )
        }
    }

    companion object {
        /**
         * Runs on Dispatchers.Main so the controller is built and connected from the main thread,
         * where Media3 controllers are expected to be used.
         */
        suspend fun create(
            context: Context,
            provider: (suspend (Map<String, String>) -> String?) = { null },
            maxRetries: Int = 1
        ): PlayerController = withContext(Dispatchers.Main) {
            val appContext = context.applicationContext
            val token = SessionToken(appContext, ComponentName(appContext, PlayerService::class.java))
            val future = MediaController.Builder(appContext, token).buildAsync()
            val mainExecutor = ContextCompat.getMainExecutor(appContext)
            // 在主线程等待 MediaController 连接完成
            val controller = suspendCancellableCoroutine<MediaController> { cont ->
                future.addListener({
                    try {
                        cont.resume(future.get())
                    } catch (e: Throwable) {
                        cont.resumeWithException(e)
                    }
                }, mainExecutor)
                // Cancelling the awaiting coroutine cancels the pending connection without
                // interrupting it.
                cont.invokeOnCancellation { future.cancel(false) }
            }
            PlayerController(controller, provider, maxRetries)
        }
    }

    fun playQueue(startIndex: Int, items: ArrayList<AudioItem>) {
        if (items.isEmpty()) return
        // Example: startIndex 7 with three items clamps to 2; a negative start becomes 0.
        val safeIndex = startIndex.coerceIn(0, items.lastIndex)
        val mediaItems = items.map { it.toMediaItem() }
        // 设置整个队列并指定起始索引与从头开始
        mediaController.setMediaItems(mediaItems, safeIndex, 0L)
        // 立即更新本地队列状态并标记 loading
        _uiState.update { prev ->
            prev.copy(
                queue = items,
                currentIndex = safeIndex,
                currentItem = items[safeIndex],
                isBuffering = true,
                errorMessage = null
            )
        }
        // 重置重试计数并记录当前曲目
        retryCount = 0
        currentMediaId = items[safeIndex].id
        // 目标项若尚未有URL，尝试补链并最终统一 prepare & play
        val target = items[safeIndex]
        // A blank URL defers prepare and play until the provider has been asked for one.
        if (target.audioUrl.isBlank()) {
            scope.launch { ensureCurrentUrlThenPrepare(safeIndex) }
        } else {
            mediaController.prepare()
            mediaController.play()
        }
    }
}

/**
 * Title and subtitle are cut to their first 15 characters, a blank subtitle becomes no artist, and
 * duration and artwork are set only when positive or non-blank.
 */
internal fun AudioItem.toMediaItem(): MediaItem {
    val metadata = MediaMetadata.Builder()
        .setTitle(title.take(15))
        .setArtist(subtitle.take(15).ifBlank { null })
        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
        .setIsPlayable(true)
        .setDurationMs(durationMs.takeIf { it > 0L })
        .setArtworkUri(coverUrl.takeIf { it.isNotBlank() }?.let { Uri.parse(it) })
        .build()

    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(audioUrl)
        .setMediaMetadata(metadata)
        .build()
}
