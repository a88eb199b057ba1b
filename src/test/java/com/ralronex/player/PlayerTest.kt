/*
 * Drives playback through PlayerService, bound by Screens.bindPlayer, and each test ends with
 * Screens.closePlayer. The first test gives a two-chapter queue to a BasePlayerEngine subclass. It
 * checks that the queue reaches both the engine's state and the session's player, that the chapter
 * without a URL is resolved through resolveSource with its extras, and that togglePlayMode cycles
 * the modes. The second test builds a PlayerController whose URL fetcher waits on a deferred. It
 * reports a network error on track one and skips to track two, then completes the fetch and checks
 * that the fresh URL lands on track one.
 */
package com.ralronex.player

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.test.core.app.ApplicationProvider
import com.ralronex.player.controller.PlayerController
import com.ralronex.player.engine.BasePlayerEngine
import com.ralronex.player.model.AudioItem
import com.ralronex.player.model.PlayMode
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitFor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A queue given to an engine plays in PlayerService's session, and its state comes back. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    class CourseEngine(context: Context) : BasePlayerEngine(context) {
        val resolved = mutableListOf<Map<String, String>>()
        override fun getSessionIntent(): PendingIntent? = null
        override fun getCourseId() = 5
        override fun resolveSource(metadata: Map<String, String>): String {
            resolved += metadata
            return "file:///no/such/${metadata["chapter"]}.mp3"
        }
    }

    @Test
    fun queuedChaptersReachTheSessionAndTheEngineState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Screens.bindPlayer()
        // This is a lambda, so each call reads the session's current player instead of one
        // captured before the queue was applied.
        val player = { service.sessions[0].player }

        val engine = CourseEngine(app)
        engine.submitQueue(
            arrayListOf(
                AudioItem("11", "Breathing", "Day 1", "", "", 0L, mapOf("chapter" to "11")),
                AudioItem("12", "Body scan", "Day 2", "", "https://media.example/12.mp3", 0L, mapOf("chapter" to "12")),
            ), 0, 0L
        )

        // The queue reaches the engine and the player asynchronously, so both counts are polled
        // until they reach 2.
        waitFor { engine.getState().queue.size == 2 && player().mediaItemCount == 2 }
        assertEquals("11", engine.getState().currentItem?.id)
        // The current item is at index 0 of 2, so a next item exists.
        assertTrue(engine.getState().canNext)
        assertEquals("Body scan", player().getMediaItemAt(1).mediaMetadata.title.toString())
        // the first chapter came without a URL: the engine was asked for it with its extras
        waitFor { engine.resolved.isNotEmpty() }
        assertEquals("11", engine.resolved[0]["chapter"])

        // The first toggle is expected to give SINGLE_LOOP and the second SEQUENCE; the starting
        // mode itself is not asserted.
        engine.togglePlayMode()
        waitFor { engine.getState().playMode == PlayMode.SINGLE_LOOP }
        engine.togglePlayMode()
        waitFor { engine.getState().playMode == PlayMode.SEQUENCE }
        Screens.closePlayer()
    }

    /** A URL fetched anew after a track's network error goes to that track, though the user skipped on meanwhile (it overwrote the next track). */
    @Test
    fun aRefetchedUrlGoesToTheTrackThatFailed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Screens.bindPlayer()
        // This deferred lets the test choose when the refetched URL arrives, here only after the
        // skip.
        val fresh = CompletableDeferred<String>()
        var controller: PlayerController? = null
        // PlayerController.create suspends, so it runs in a coroutine on Main and the test polls
        // until it has set the controller.
        CoroutineScope(Dispatchers.Main).launch { controller = PlayerController.create(app, { fresh.await() }) }
        waitFor { controller != null }
        val c = controller!!
        c.playQueue(0, arrayListOf(
            AudioItem("11", "Breathing", "", "", "file:///no/such/11.mp3", 0L, emptyMap()),
            AudioItem("12", "Body scan", "", "", "file:///no/such/12.mp3", 0L, emptyMap()),
        ))
        // the device's part: the network drops on the first track
        c.onPlayerError(PlaybackException("offline", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))
        // The skip happens while the URL fetch for track 11 is still waiting on the deferred.
        c.mediaController.seekToNextMediaItem()
        waitFor { c.uiStateFlow.value.currentItem?.id == "12" }
        fresh.complete("file:///fresh/11.mp3")
        // The fresh URL must show up at index 0, the track that failed.
        waitFor { c.uiStateFlow.value.queue[0].audioUrl == "file:///fresh/11.mp3" }
        // Index 1 still holds track 12, so the fresh URL was not written onto the track being
        // played.
        assertEquals("12", c.uiStateFlow.value.queue[1].id)
        Screens.closePlayer()
    }
}
