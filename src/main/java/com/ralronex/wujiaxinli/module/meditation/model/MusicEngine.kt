/*
 * Keeps one course audio player for the app and lets pages follow its state. CoursePlayerEngine
 * reads the CourseBean kept in pendingStash to build the notification's launch intent and report
 * the course id. It takes the audio URL from a source map and sends playback progress to the
 * server through CourseModel. addStateListener wraps each page listener in a
 * StateListenerForwarder, stores the pair in listenerWrappers and adds the wrapper to the player's
 * stateListeners. removeStateListener looks up that stored wrapper, so a listener must be removed
 * with the same reference it was added with.
 */
package com.ralronex.wujiaxinli.module.meditation.model

import android.app.PendingIntent
import android.content.Intent
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.player.engine.BasePlayerEngine
import com.ralronex.player.model.PlayerUiState
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

/**
 * 课程音频播放引擎的入口，管理状态监听的注册与移除。
 */
object MusicEngine {

    /** 课程章节播放引擎。 */
    class CoursePlayerEngine : BasePlayerEngine(ApplicationProvider.application()) {
        /**
         * Builds the intent that reopens MeditationAudioPlayActivity. goods_id is sent as a
         * string, "-1" when pendingStash is not a CourseBean. CLEAR_TOP with SINGLE_TOP brings a
         * running instance to the top instead of stacking a new one.
         */
        override fun getSessionIntent(): PendingIntent {
            val intent = Intent(context, MeditationAudioPlayActivity::class.java).apply {
                putExtra("goods_id", ((pendingStash as? CourseBean)?.goodsId ?: -1).toString())
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call update the extras of the
            // same PendingIntent. Android 12 and later require a mutability flag such as
            // FLAG_IMMUTABLE.
            return PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Returns -1 when no CourseBean is stashed, the same value the courseId property below
         * gives.
         */
        override fun getCourseId(): Int = (pendingStash as? CourseBean)?.id ?: -1

        /**
         * A missing, empty or whitespace-only audioUrl gives null, so blank values count as no
         * source.
         */
        override fun resolveSource(map: Map<String, String>): String? {
            val url = map["audioUrl"]
            return if (url.isNullOrBlank()) null else url
        }

        /**
         * The model is only built on the first progress report that passes the range check.
         */
        private val courseModel: Lazy<CourseModel> = lazy { CourseModel() }
        override fun onProgress(courseId: Int, chapterId: Int, position: Int, duration: Int) {
            // Drops reports outside 0..duration, for example position 120 with duration 100. A
            // negative duration drops every report, since no position is both at least 0 and at
            // most a negative number.
            if (position < 0 || position > duration) return
            return try {
                val learnLesson = courseModel.value.getChapterStudyRecords(courseId, chapterId, position, duration)
                // The request is subscribed on the IO scheduler and its result is handled on the
                // main thread.
                learnLesson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                        override fun handleSuccess(t: BaseEntity<Any>) {
                            try {
                                // Posts true to isRequestCourseInfo after a successful save; a
                                // failure to post is only logged.
                                EventModel.getInstance().isRequestCourseInfo.postValue(true)
                            } catch (e: Throwable) {
                                log("postValue fail ${e.message}")
                            }
                        }

                        override fun handleError(e: ApiException?) {
                            log("saveCourseLearn fail: ${e?.message}")
                        }
                    })
            } catch (e: Throwable) {
                // Any throwable raised while building or subscribing to the request is logged
                // here, so onProgress does not throw it back to the caller.
                log("saveLearn error ${e.message}")
            }
        }
    }

    /**
     * Page-side completion callback; being a fun interface, Kotlin callers can pass a lambda.
     */
    fun interface CompletionListener {
        fun onCompletion(courseId: Int, audioId: Int)
    }

    /**
     * Page-side state callback, kept apart from BasePlayerEngine.StateListener and joined to it
     * only through StateListenerForwarder.
     */
    fun interface StateListener {
        fun onStateChanged(state: PlayerUiState)
    }

    interface SleepTimerListener

    /** 课程音频播放引擎实例 */
    val coursePlayer = CoursePlayerEngine()

    /** 原始 listener → wrapper，供 removeStateListener 按引用定位 */
    @JvmField
    internal val listenerWrappers = LinkedHashMap<StateListener, BasePlayerEngine.StateListener>()

    @JvmStatic
    fun addStateListener(listener: StateListener) {
        // Adding a listener that is already registered does nothing, so it never gets a second
        // wrapper or a second initial state.
        if (listenerWrappers.containsKey(listener)) return
        // The map entry is written before the engine list is touched, so the pair stays findable
        // for removal.
        val wrapper = StateListenerForwarder(listener)
        listenerWrappers[listener] = wrapper
        val listeners = coursePlayer.stateListeners
        // 新注册的监听立即收到一次当前状态
        if (!listeners.contains(wrapper)) {
            listeners.add(wrapper)
            wrapper.onStateChanged(coursePlayer.getState())
        }
    }

    @JvmStatic
    fun removeStateListener(listener: StateListener) {
        // An unknown or already removed listener returns at once. The map entry goes first, so a
        // repeated call also stops here.
        val wrapper = listenerWrappers.remove(listener) ?: return
        coursePlayer.stateListeners.remove(wrapper)
    }

    @JvmStatic
    val currentAudioId: Int
        get() {
            // Gives -1 when the player has no current item or that item has no id.
            return coursePlayer.getState().currentItem?.id?.toInt() ?: -1
        }

    /** 页面的完成监听 → 注册到播放器的 MusicCompletionForwarder */
    val completionListeners = mutableMapOf<CompletionListener, BasePlayerEngine.CompletionListener>()

    /** 当前课程 id，-1 = 无 */
    @JvmStatic
    val courseId: Int get() = (coursePlayer.pendingStash as? CourseBean)?.id ?: -1

}
