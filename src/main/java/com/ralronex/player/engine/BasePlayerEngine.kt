/*
 * Wraps a media controller that PlayerManager.connect supplies asynchronously, and exposes
 * playback commands, a mirrored UI state flow and per-item learn-time tracking. The init block
 * connects once, completes controllerDeferred, then starts four collectors: state forwarding,
 * queue-end completion, discontinuity handling and progress saving when playback stops. Each
 * command launches on the scope and awaits the deferred, so commands issued before the connection
 * finishes run once it completes. If connect throws, the deferred is cancelled and those awaits
 * end their coroutines instead. learnInfos holds a begin position and accumulated seconds per item
 * id: saveLearnProgress adds elapsed time and reports it through onProgress, and notifyCompletion
 * hands the total to completion listeners and resets it.
 */
package com.ralronex.player.engine

import android.app.PendingIntent
import android.content.Context
import android.util.Log
import androidx.media3.common.Player
import com.ralronex.player.PlayerManager
import com.ralronex.player.controller.PlayerController
import com.ralronex.player.model.AudioItem
import com.ralronex.player.model.CompletionReason
import com.ralronex.player.model.PlayMode
import com.ralronex.player.model.PlayerUiState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BasePlayerEngine(appContext: Context) {

    /**
     * Volatile, so a write on one thread is visible to reads on any other; stopAndStash resets it
     * to null.
     */
    @Volatile
    var pendingStash: Any? = null

    /**
     * Cleared by stopAndStash; the submitQueue parameter of the same name shadows this property
     * and does not write to it.
     */
    var resumePositionMs: Long? = null


    /**
     * beginMs is where the span still to be counted starts; totalLearnTime is whole seconds
     * accumulated since the last completion reset.
     */
    internal data class LearnInfo(
        val beginMs: Long,
        val totalLearnTime: Int,
    )

    companion object {
        internal fun log(message: String) {
            Log.d("BasePlayerEngine", message)
        }

        internal fun stopAndStash(engine: BasePlayerEngine) {
            // Progress must be saved before learnInfos is cleared at the end, or there would be no
            // LearnInfo to measure the last span against.
            engine.saveLearnProgress(engine.getState(), null)
            // The controller is cleared asynchronously, but the engine state below is reset at
            // once, so listeners see an empty state before the controller has finished clearing.
            engine.scope.launch {
                val controller = engine.controllerDeferred.await()
                controller.mediaController.clearMediaItems()
                controller.uiState.value = PlayerUiState()
                controller.retryCount = 0
                controller.currentMediaId = null
            }
            engine.resumePositionMs = null
            val cleared = PlayerUiState()
            engine.mutableState.value = cleared
            engine.stateListeners.forEach { it.onStateChanged(engine.getState()) }
            engine.pendingStash = null
            engine.learnInfos.clear()
        }
    }


    fun interface StateListener {
        fun onStateChanged(state: PlayerUiState)
    }

    fun interface CompletionListener {
        fun onCompleted(itemId: Int, totalLearnTime: Int, reason: CompletionReason)
    }

    interface SleepTimerListener

    /**
     * SupervisorJob keeps a failing collector from cancelling its siblings; Main.immediate runs
     * launched blocks without a dispatch when the caller is already on the main thread.
     */
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal val context: Context = appContext
    /**
     * Copy-on-write lists let a listener register or unregister during forEach without a
     * ConcurrentModificationException.
     */
    internal val stateListeners = CopyOnWriteArrayList<StateListener>()
    internal val completionListeners = CopyOnWriteArrayList<CompletionListener>()
    internal val sleepTimerListeners = CopyOnWriteArrayList<SleepTimerListener>()

    private val controllerDeferred = CompletableDeferred<PlayerController>()
    internal val mutableState = MutableStateFlow(PlayerUiState())
    @get:JvmName("getStateFlow")
    val state: StateFlow<PlayerUiState> = mutableState.asStateFlow()
    internal val learnInfos = mutableMapOf<String, LearnInfo>()

    init {
        scope.launch {
            val controller = try {
                PlayerManager.connect(
                    context,
                    { getSessionIntent() },
                    ::resolveSource,
                    2
                )
            } catch (e: Exception) {
                log("connect player service fail: ${e.message}")
                controllerDeferred.cancel()
                return@launch
            }
            controllerDeferred.complete(controller)

            // Forward state flow
            scope.launch {
                controller.uiStateFlow.collect { newState ->
                    if (newState.positionMs - getState().positionMs in 0..1000) {
                        val itemId = newState.currentItem?.id
                        val learnInfo = learnInfos[itemId]
                        if (learnInfo != null) {
                            if (newState.positionMs - learnInfo.beginMs >= 30000) {
                                saveLearnProgress(newState, null)
                            }
                        }
                    }
                    // The sleep timer value is owned by the engine, so it is carried over rather
                    // than taken from the controller's state.
                    mutableState.value = newState.copy(
                        sleepTimerRemainingMs = getState().sleepTimerRemainingMs
                    )
                    // Listeners get getState() after the write, so they see the merged value.
                    stateListeners.forEach { it.onStateChanged(getState()) }
                }
            }

            // Forward queue end events
            scope.launch {
                controller.endedEventsFlow.collect { state ->
                    notifyCompletion(state, CompletionReason.QUEUE_FINISHED)
                }
            }

            // Track progress and completion on position discontinuities
            scope.launch {
                controller.discontinuityEventsFlow.collect { (oldState, newState) ->
                    val oldId = oldState.currentItem?.id
                    val oldPos = oldState.positionMs
                    val dur = oldState.durationMs
                    val newPos = newState.positionMs
                    val newId = newState.currentItem?.id

                    // The item id did not change, so the new position becomes the next beginMs,
                    // and time skipped by a seek is not counted.
                    if (oldId == newId) {
                        // Same item, seek or loop
                        saveLearnProgress(oldState, newPos)
                        // Example: durationMs 60000, oldPos 59600, newPos 200 counts as a
                        // completed loop; a seek back to 200 from mid-item does not.
                        if (oldState.playMode == PlayMode.SINGLE_LOOP && dur - oldPos < 1000 && newPos < 1000) {
                            notifyCompletion(oldState, CompletionReason.SINGLE_LOOP)
                        }
                    } else {
                        // Item changed
                        saveLearnProgress(oldState, 0)
                        // The item must have been playing and within a second of its end, so a
                        // manual skip mid-item or while paused is not reported as a completion.
                        if (oldState.isPlaying && dur - oldPos < 1000) {
                            notifyCompletion(oldState, CompletionReason.CHANGED_ITEM)
                        }
                    }
                }
            }

            // Save progress on playback stop
            scope.launch {
                controller.playingEventsFlow.collect { state ->
                    if (!state.isPlaying && !state.isBuffering) {
                        saveLearnProgress(state, null)
                    }
                }
            }
        }
    }

    fun getState(): PlayerUiState = mutableState.value

    // region Playback controls

    fun playOrResume() {
        scope.launch {
            val c = controllerDeferred.await()
            // After the ended state, setting playWhenReady alone would not restart playback, so
            // the position goes back to 0 first.
            if (c.mediaController.playbackState == Player.STATE_ENDED) {
                c.seekTo(0)
            }
            c.mediaController.playWhenReady = true
        }
    }

    fun pause() {
        scope.launch {
            controllerDeferred.await().mediaController.playWhenReady = false
            controllerDeferred.await().refreshState()
        }
    }

    fun playPrevious(): Boolean {
        // The decision uses the cached engine state so the caller gets an answer at once; the
        // controller is checked again before it seeks.
        val canPlayPrevious = getState().canPrevious
        if (canPlayPrevious) {
            scope.launch {
                val c = controllerDeferred.await()
                if (c.mediaController.hasPreviousMediaItem()) {
                    c.mediaController.seekToPreviousMediaItem()
                }
                c.mediaController.playWhenReady = true
            }
        }
        return canPlayPrevious
    }

    fun playNext(): Boolean {
        val canPlayNext = getState().canNext
        if (canPlayNext) {
            scope.launch {
                val c = controllerDeferred.await()
                if (c.mediaController.hasNextMediaItem()) {
                    c.mediaController.seekToNextMediaItem()
                }
                c.mediaController.playWhenReady = true
            }
        }
        return canPlayNext
    }

    fun playChapter(itemId: Int) {
        scope.launch {
            val state = getState()
            val id = state.currentItem?.id
            // Queue ids are strings, so the numeric id is compared as text.
            val targetId = itemId.toString()
            if (id == targetId) return@launch
            val index = state.queue.indexOfFirst { it.id == targetId }
            if (index == -1) return@launch
            val c = controllerDeferred.await()
            // The index comes from the engine's copy of the queue, so it is checked against the
            // controller's queue size before seeking.
            if (index < c.uiState.value.queue.size) {
                c.mediaController.seekTo(index, 0)
            }
            c.mediaController.playWhenReady = true
        }
    }

    fun seekToPercent(percent: Float) {
        scope.launch {
            val c = controllerDeferred.await()
            val state = c.uiStateFlow.value
            val duration = state.durationMs
            if (duration <= 0L) return@launch
            // percent is on a 0 to 100 scale. Example: with durationMs 200000, 50 gives 100000,
            // and 100 gives 200000, which the cap lowers to 199500 so the seek stays just short of
            // the end.
            val target = (duration * percent.coerceIn(0f, 100f) / 100f).toLong()
            c.seekTo(target.coerceAtMost(state.durationMs - 500))
        }
    }

    fun togglePlayMode() {
        val currentMode = getState().playMode
        // Only alternates between SINGLE_LOOP and SEQUENCE; any mode other than SINGLE_LOOP moves
        // to SINGLE_LOOP.
        val nextMode = if (currentMode == PlayMode.SINGLE_LOOP) PlayMode.SEQUENCE else PlayMode.SINGLE_LOOP
        scope.launch {
            val c = controllerDeferred.await()
            c.mediaController.shuffleModeEnabled = nextMode == PlayMode.SHUFFLE
            c.mediaController.repeatMode = when (nextMode) {
                PlayMode.SINGLE_LOOP -> Player.REPEAT_MODE_ONE
                PlayMode.LIST_LOOP -> Player.REPEAT_MODE_ALL
                PlayMode.SEQUENCE -> Player.REPEAT_MODE_OFF
                PlayMode.SHUFFLE -> Player.REPEAT_MODE_ALL
            }
            c.refreshState()
        }
    }

    fun setSpeed(speed: Float) {
        scope.launch {
            val c = controllerDeferred.await()
            // Out-of-range speeds are clamped, so 4.0 plays at 3.0 and 0.25 at 0.5.
            c.mediaController.setPlaybackSpeed(speed.coerceIn(0.5f, 3.0f))
            c.refreshState()
        }
    }

    // endregion

    // region Notification

    protected abstract fun getSessionIntent(): PendingIntent?

    // endregion

    // region Progress & Completion

    /** Override to persist play progress. */
    protected open fun onProgress(courseId: Int, itemId: Int, beginSecond: Int, endSecond: Int) {}

    protected abstract fun getCourseId(): Int

    protected abstract fun resolveSource(metadata: Map<String, String>): String?

    internal fun notifyCompletion(state: PlayerUiState, reason: CompletionReason) {
        // Nothing is reported for an item with no LearnInfo entry.
        val itemId = state.currentItem?.id ?: return
        val learn = learnInfos[itemId] ?: return
        val elapsed = learn.totalLearnTime
        // The total is reset but beginMs kept, so time counted after this completion starts from
        // zero.
        learnInfos[itemId] = learn.copy(totalLearnTime = 0)
        completionListeners.forEach { cb ->
            cb.onCompleted(itemId.toInt(), elapsed, reason)
        }
    }

    internal fun saveLearnProgress(state: PlayerUiState, seekPosition: Long?) {
        val item = state.currentItem ?: return
        val itemId = item.id
        val courseId = getCourseId()
        // A non-positive course id skips saving entirely and leaves learnInfos unchanged.
        if (courseId <= 0) return

        val learnInfo = learnInfos[itemId] ?: return
        var totalLearnTime = learnInfo.totalLearnTime
        val beginMs = learnInfo.beginMs
        val endMs = state.positionMs

        // Example: beginMs 10000 and positionMs 45500 add 35 seconds (the division truncates), set
        // beginMs to 45500 and report onProgress(course, item, 10, 45). A position at or before
        // beginMs adds nothing.
        if (endMs > beginMs) {
            totalLearnTime += ((endMs - beginMs) / 1000).toInt()
            learnInfos[itemId] = LearnInfo(endMs, totalLearnTime)
            onProgress(courseId, itemId.toInt(), (beginMs / 1000).toInt(), (endMs / 1000).toInt())
        }

        // A seek target replaces the begin point after counting, so the span up to the seek is
        // counted and the skipped range is not.
        if (seekPosition != null) {
            learnInfos[itemId] = LearnInfo(seekPosition, totalLearnTime)
        }
    }

    // endregion

    // region Queue

    fun submitQueue(
        queue: ArrayList<AudioItem>,
        startIndex: Int,
        resumePositionMs: Long
    ) {
        scope.launch {
            val c = controllerDeferred.await()
            c.playQueue(startIndex, queue)
            // A resume position of zero or less means playback starts wherever playQueue leaves
            // it.
            if (resumePositionMs > 0) {
                // Wait up to 60 * 100 ms for the item to be ready, then seek to the resume position
                scope.launch {
                    // Polls up to 60 times at 100 ms intervals (about 6 seconds) and seeks only
                    // once an item is playing with a known duration; if that never happens, no
                    // seek is made.
                    repeat(60) {
                        if (!isActive) return@launch
                        val state = c.uiStateFlow.value
                        if (state.currentItem != null && !state.isBuffering && state.isPlaying && state.durationMs > 0) {
                            runCatching {
                                // A resume point within the last 500 ms is skipped so the item
                                // does not end straight away.
                                if (resumePositionMs < state.durationMs - 500) {
                                    c.seekTo(resumePositionMs)
                                }
                            }.onFailure { e -> log("seek resume fail ${e.message}") }
                            return@launch
                        }
                        delay(100)
                    }
                }
            }
        }
    }

    // endregion
}
