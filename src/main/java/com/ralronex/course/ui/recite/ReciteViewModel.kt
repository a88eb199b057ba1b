/*
 * Drives a recite screen: it loads the recite text and an evaluation token, runs a spoken-reading
 * evaluation while the user holds a button, colors the text word by word from streamed results,
 * and plays back the captured recording. All UI data sits in one Compose MutableState, and each
 * writer replaces it through setUiState with a copy of the current value. recognizing builds a
 * TAIOralController that reports to RecordingListener and OralStateListener. The state listener
 * writes PCM to a cache file while recording; on stop it converts that file to WAV and builds an
 * ExoPlayer for it. play, seekTo and playReciteAudio then drive that player and poll its position
 * every 30 ms, and onCleared releases the controller and the player.
 */
package com.ralronex.course.ui.recite

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.course.data.ColorWord
import com.ralronex.course.data.ReciteData
import com.ralronex.course.data.SoeResultAdapter
import com.ralronex.course.data.TAIOralEvaluationWord
import com.ralronex.course.data.api.CourseApi
import com.tencent.cloud.soe.TAIOralController
import com.tencent.cloud.soe.audio.data.TAIDataSource
import com.tencent.cloud.soe.entity.TAIConfig
import com.briroza.compose.core.utils.vibrate
import com.tencent.cloud.soe.audio.utils.WavCache
import com.tencent.cloud.soe.entity.ClientException
import com.tencent.cloud.soe.entity.OralEvaluationRequest
import com.tencent.cloud.soe.entity.ServerException
import com.tencent.cloud.soe.listener.OralEvaluationStateListener
import com.tencent.cloud.soe.listener.TAIListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.DataOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * classroomId and taskDay are the keys of the recite content request in init; Factory passes them
 * in when the provider creates this model.
 */
class ReciteViewModel(val classroomId: Int, val taskDay: String) : ViewModel() {

    companion object {
        /**
         * The shared credentials below are read each time recognizing builds a TAIConfig, so a
         * change takes effect on the next press. sdkAppId goes through toInt there, so it must be
         * empty or a decimal integer; anything else throws NumberFormatException when a take
         * starts.
         */
        var sdkAppId = "YOUR_APP_ID"
        var secretId = ""
        var secretKey = ""
        var soeToken = ""

        /**
         * Both recite.pcm and recite.wav live here under fixed names, so each take overwrites the
         * previous recording. The path is computed when the companion is first used, so
         * ApplicationProvider.app must be set by then.
         */
        val audioCacheDir = ApplicationProvider.app.filesDir.toString() + "/" + "recite_audio_cache"

        /**
         * Base parameters for every take; recognizing copies this map before adding ref_text.
         */
        val soeParams: MutableMap<String, Any> = mutableMapOf(
            "server_engine_type" to "16k_zh",
            "eval_mode" to 2,
            "text_mode" to 0,
            "score_coeff" to 1.0f,
            "sentence_info_enabled" to 1,
        )

        /**
         * Uses the same color and 15 sp size that RecordingListener gives to characters with no
         * result, so reset text and unevaluated text look the same.
         */
        fun buildStyledText(text: String) =
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0XFF1A2B3E),
                        fontSize = 15.sp
                    )
                ) {
                    append(text)
                }
            }
    }

    /**
     * The controller of the running take; it is set to null on every stop so the next press builds
     * a new one.
     */
    var oralController: TAIOralController? = null
    /**
     * True from onStartRecord until onStopRecord has finished the WAV and the player, so a press
     * in that window stops instead of starting a new take.
     */
    var isRecording = false
    /**
     * Opened in onStartRecord, written by onAudioData and closed in onStopRecord before the WAV
     * conversion.
     */
    var pcmOutputStream: DataOutputStream? = null
    /**
     * Plays the last recording; replaced after every take and set to null by stop until the next
     * recording is saved.
     */
    var player: ExoPlayer? = null

    /**
     * Turns each raw message string from the SDK into a response with code, finalResult and
     * result; it is created on the first message.
     */
    val soeResultAdapter by lazy {
        SoeResultAdapter()
    }

    /**识读结果展示*/
    val sentenceWords = mutableMapOf<Int, List<TAIOralEvaluationWord>>()

    /**
     * zipWith waits for both requests and passes on only the content, so a failure of either one
     * goes to handleError and the text is not shown.
     */
    init {
        viewModelScope.launch {
            ApiUtil.getInstance().createApi(CourseApi::class.java)
                .getReciteContent(mapOf("classroomId" to classroomId, "taskDay" to taskDay))
                .zipWith(
                    ApiUtil.getInstance()
                        .createApi(CourseApi::class.java).getSOEToken()
                ) { t1, _ ->
                    t1
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonSubscriber<BaseEntity<ReciteData>>() {
                    // A null result leaves the state unchanged; otherwise the text is shown in the
                    // plain style.
                    override fun handleSuccess(result: BaseEntity<ReciteData>?) {
                        result?.let { r ->
                            setUiState(uiState.copy(reciteData = r.data, oralEvaluatingText = buildStyledText(r.data.reciteText)))
                        }
                    }
                    // On failure uiState keeps the initial ReciteData with id -1.
                    override fun handleError(ex: ApiException?) {
                        ToastUtil.showToast(Toast.LENGTH_SHORT, ex?.message)
                    }
                })
        }
    }

    /**
     * A score of -1.0 means no result yet; stop and onError set it back to -1.0.
     */
    private val uiStateHolder: MutableState<UIState> = mutableStateOf(
        UIState(
            reciteData = ReciteData(-1, "", "", ""),
            oralEvaluatingText = buildAnnotatedString {  },
            oralEvaluating = false,
            oralEvaluatingScore = -1.0,
            oralEvaluatingVolumeDb = 0.0f,
            playerCurPosition = 0L,
            playerDuration = 0L,
            playerIsPlaying = false
        )
    )

    /**
     * Reading the Compose state here makes composables recompose whenever setUiState replaces it.
     */
    val uiState: UIState
        get() = uiStateHolder.value

    /**
     * Replaces the whole state, so callers build it with uiState.copy to keep the fields they
     * don't change.
     */
    fun setUiState(state: UIState) {
        uiStateHolder.value = state
    }

    /**
     * A press starts the oral evaluation of the recite text and resets the countdown to 60 s; a
     * press while one runs, or the release, stops it. Start and release vibrate.
     */
    fun recognizing(pressed: Boolean, setRemaining: (Float) -> Unit) {
        if (pressed) {
            // The countdown is reset on every press, including one that stops a take.
            setRemaining(60f)
            // isRecording covers the time until the recording is saved, and oralEvaluating the
            // time until a final result or an error, so a new take starts only when both are over.
            if (!isRecording && !uiState.oralEvaluating) {
                // Cleared first so word results from the previous take don't merge into the new
                // coloring.
                sentenceWords.clear()
                setUiState(
                    uiState.copy(
                        oralEvaluatingText = buildStyledText(uiState.reciteData.reciteText),
                        oralEvaluating = true,
                        oralEvaluatingScore = -1.0,
                        oralEvaluatingVolumeDb = 0f
                    )
                )
                vibrate(ApplicationProvider.application())
                // soeParams is copied, so ref_text is set only on this evaluation's map.
                val params = soeParams.toMutableMap()
                params["ref_text"] = uiState.reciteData.reciteText
                // A fresh config per take, so credential or parameter changes in the companion
                // apply from the next press.
                val config = TAIConfig.Builder()
                    .appID(if (sdkAppId.isEmpty()) 0 else sdkAppId.toInt())
                    .secretID(secretId)
                    .secretKey(secretKey)
                    .token(soeToken)
                    .apiParams(params)
                    .dataSource(TAIDataSource(true))
                    .build()
                val controller = TAIOralController(config)
                // Stored before starting so a release or a second press can stop this controller.
                oralController = controller
                controller.startOralEvaluation(RecordingListener(this), OralStateListener(this))
            } else {
                // A press during a take stops it instead of starting another one.
                oralController?.stopOralEvaluation()
                oralController = null
            }
        } else {
            // After the controller is set to null, a repeated release only vibrates.
            oralController?.stopOralEvaluation()
            oralController = null
            vibrate(ApplicationProvider.application())
        }
    }

    /** Stops and frees the player, and resets the text, score and position for a new take. */
    fun stop() {
        // Stops and releases the player, then clears the reference so play and seekTo do nothing
        // until the next recording.
        player?.let { player ->
            player.stop()
            player.release()
        }
        player = null
        // oralEvaluating is cleared here too, so a new press can start even if no final result
        // arrived.
        setUiState(
            uiState.copy(
                oralEvaluatingText = buildStyledText(uiState.reciteData.reciteText),
                oralEvaluating = false,
                oralEvaluatingScore = -1.0,
                oralEvaluatingVolumeDb = 0f,
                playerCurPosition = 0L,
                playerDuration = 0L,
                playerIsPlaying = false
            )
        )
    }

    /** Pauses while playing (the player keeps its position), otherwise plays the recording. */
    fun play() {
        if (uiState.playerIsPlaying) {
            // Clearing playWhenReady ends the polling loop at its next check and, through
            // onIsPlayingChanged, sets playerIsPlaying to false.
            player?.playWhenReady = false
        } else {
            playReciteAudio()
        }
    }

    /** Seeks to [position] ms (truncated) and plays from there. */
    fun seekTo(position: Float) {
        // Does nothing before any recording has been saved.
        val player = player ?: return
        val seekPos = position.toLong()
        player.seekTo(seekPos)
        // The duration is read from the player so the seek bar has a range even if STATE_READY has
        // not been reported.
        setUiState(uiState.copy(playerCurPosition = seekPos, playerDuration = player.duration))
        // A seek while paused also starts playback, through playReciteAudio.
        if (!player.isPlaying) {
            playReciteAudio()
        }
    }

    fun playReciteAudio() {
        player?.let { player ->
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0L)
            }
            player.playWhenReady = true
            // Polls in viewModelScope, so the position updates run on the main dispatcher where
            // the player lives.
            viewModelScope.launch {
                // Guards against a pause that arrives before the coroutine runs.
                if (this@ReciteViewModel.player?.playWhenReady != true) {
                    return@launch
                }
                delay(30L)
                // 播放期间定时刷新进度
                while (true) {
                    setUiState(
                        uiState.copy(
                            playerCurPosition = this@ReciteViewModel.player?.currentPosition ?: 0L,
                            playerDuration = this@ReciteViewModel.player?.duration ?: 0L
                        )
                    )
                    // The loop ends when playWhenReady is cleared by pause or by STATE_ENDED, or
                    // when the player has been set to null, since then the safe call gives null.
                    if (this@ReciteViewModel.player?.playWhenReady != true) {
                        break
                    }
                    delay(30)
                }
            }
        }
    }

    class Factory(private val classroomId: Int, private val taskDay: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ReciteViewModel or a supertype of it can be created; any other class throws.
            if (modelClass.isAssignableFrom(ReciteViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ReciteViewModel(classroomId, taskDay) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Releases the running controller and the player when the screen's store is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        oralController?.release()
        player?.let { player ->
            player.stop()
            player.release()
        }
    }

    /**
     * Receives evaluation messages for a take; each one holds the word results of one sentence,
     * and finalResult 1 marks the last.
     */
    class RecordingListener(private val viewModel: ReciteViewModel) : TAIListener {
        override fun onMessage(res: String?) {
            res?.let { res ->
                val response = viewModel.soeResultAdapter.convert(res)
                // Messages with a non-zero code change nothing.
                if (response.code == 0) {
                    response.result?.let { result ->
                        if (response.finalResult == 1) {
                            val correctWords = result.words.filter { it.matchTag == 1 }
                            // matchRatio is the count of matchTag 1 words over the count of all
                            // other words: 4 of 9 gives 4 / 5 = 0.8, which meets the 0.8
                            // threshold.
                            val matchRatio = 1f * correctWords.size /
                                    (result.words.size - correctWords.size)
                            // Launched in viewModelScope so the toast runs on the main dispatcher.
                            viewModel.viewModelScope.launch {
                                // A completion strictly between 0 and 0.8 gives the first toast;
                                // only otherwise does a ratio of 0.8 or more give the second.
                                if (response.result.pronCompletion > 0.0 && response.result.pronCompletion < 0.8) {
                                    ToastUtil.showToast(Toast.LENGTH_SHORT, "好像和文本有些不一样，再读一遍会更完美哦")
                                } else if (matchRatio >= 0.8f) {
                                    ToastUtil.showToast(Toast.LENGTH_SHORT, "请专注于原文哦")
                                }
                            }
                            // Clearing here means the final text shows only the words of the final
                            // message, which are stored below.
                            viewModel.sentenceWords.clear()
                            // With completion 0.9 and ratio 1.2 the score is 0.5; with completion
                            // 0.9 and ratio 0.5 it is 0.9; with completion 0.6 it is 0.6. Clearing
                            // oralEvaluating lets the next press start.
                            viewModel.setUiState(viewModel.uiState
                                .copy(oralEvaluatingScore = if (response.result.pronCompletion >= 0.8) {
                                    if (matchRatio >= 0.8f) {
                                        0.5
                                    } else {
                                        response.result.pronCompletion
                                    }
                                } else {
                                    response.result.pronCompletion
                                }, oralEvaluating = false)
                            )
                        }
                        val incorrectWords = result.words.filter { it.matchTag != 1 }

                        // 新结果覆盖上一句时移除上一句的记录
                        val lastSentenceId = result.sentenceId - 1
                        // If every stored word of the previous sentence appears again, by equals,
                        // in this message, the older entry is dropped so those words are not
                        // listed twice.
                        val lastSentenceWords = viewModel.sentenceWords[lastSentenceId]
                        if (lastSentenceWords != null) {
                            if (incorrectWords.containsAll(lastSentenceWords)) {
                                viewModel.sentenceWords.remove(lastSentenceId)
                            }
                        }
                        // A repeated sentenceId replaces that sentence's earlier words.
                        viewModel.sentenceWords[result.sentenceId] = incorrectWords

                        val colorWords = mutableListOf<ColorWord>()
                        viewModel.sentenceWords.keys
                            .sorted()
                            .forEach { sentenceId ->
                                viewModel.sentenceWords[sentenceId]?.forEach { word ->
                                    colorWords.add(
                                        ColorWord(
                                            word.word,
                                            when (word.matchTag) {
                                                // Tags 2 and 3 share one color, and any other tag
                                                // gets the default text color.
                                                0 -> 0XFF0FC1A7
                                                1 -> 0XFFFFF100
                                                2 -> 0XFFF45B63
                                                3 -> 0XFFF45B63
                                                else -> 0XFF1A2B3E
                                            }
                                        )
                                    )
                                }
                            }
                        // 未评测到的原文字符以默认颜色补齐
                        val sourceText = viewModel.uiState.reciteData.reciteText
                        // Aligns by character: where the colored word at i differs, a
                        // default-colored character is inserted at i. With text ABC and colored
                        // words [C], it inserts A at 0 and B at 1, giving A, B, C.
                        sourceText.forEachIndexed { i, word ->
                            val tWord = word.toString()
                            if (i < colorWords.size) {
                                if (colorWords[i].word != tWord) {
                                    colorWords.add(i, ColorWord(tWord, 0XFF1A2B3E))
                                }
                            } else {
                                colorWords.add(ColorWord(tWord, 0XFF1A2B3E))
                            }
                        }
                        // Replaces the displayed text on every message, not only on the final one.
                        viewModel.setUiState(viewModel.uiState
                            .copy(oralEvaluatingText = buildAnnotatedString {
                                colorWords.forEach { word ->
                                    withStyle(
                                        SpanStyle(
                                            color = Color(word.color),
                                            fontSize = 15.sp
                                        )
                                    ) {
                                      append(word.word)
                                    }
                                }
                            }
                        ))
                    }
                }
            }
        }

        /**
         * Updates the volume meter on each volume callback.
         */
        override fun onVolumeDb(db: Float) {
            viewModel.setUiState(viewModel.uiState
                .copy(oralEvaluatingVolumeDb = db))
        }

        override fun onVad() {
        }
        override fun onError(request: OralEvaluationRequest?, cliError: ClientException?, serverError: ServerException?, errorInfo: String?) {
            // Resets the score and evaluation flag so a new press can start once recording has
            // stopped.
            viewModel.setUiState(viewModel.uiState.copy(oralEvaluatingScore = -1.0, oralEvaluating = false))
            // errorInfo comes first, then the client message, then the server message, then a
            // fixed text.
            val info = errorInfo?:(cliError?.message ?: serverError?.message ?: "诵读评测失败")
            // Errors whose text contains this substring show no toast, but the state reset above
            // still applies.
            if (!info.contains("websocket is not connect")) {
                viewModel.viewModelScope.launch {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, info)
                }
            }
        }
        override fun onFinish(res: String?) {}
    }

    /**
     * Follows the recording: it opens the PCM file at the start, appends audio as it arrives, and
     * at the end makes the WAV and the player.
     */
    class OralStateListener(private val viewModel: ReciteViewModel) : OralEvaluationStateListener {
        override fun onStartRecord(param: OralEvaluationRequest?) {
            viewModel.apply {
                // From here on a press stops the take rather than starting one.
                isRecording = true

                // Closes any stream still open from an earlier take before the same path is opened
                // again.
                pcmOutputStream?.close()
                pcmOutputStream = WavCache.creatPmcFileByPath(audioCacheDir, "recite.pcm")
                val am: AudioManager = ApplicationProvider.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Requests transient focus with no listener, so focus changes are not reported
                // back; onStopRecord abandons it.
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        }

        override fun onStopRecord(param: OralEvaluationRequest?) {
            viewModel.apply {
                viewModelScope.launch {
                    // File work runs on the IO dispatcher, and the stream is closed before
                    // converting so the conversion reads the finished PCM file.
                    withContext(Dispatchers.IO) {
                        WavCache.closeDataOutputStream(pcmOutputStream)
                        WavCache.makePCMFileToWAVFile(audioCacheDir, "recite.pcm")
                    }
                    // The player is built and wired on the main thread, where its callbacks and
                    // the polling loop also run.
                    withContext(Dispatchers.Main) {
                        try {
                            // The previous take's player is released before the new one replaces
                            // it.
                            player?.release()
                            val play = ExoPlayer.Builder(ApplicationProvider.app).build().apply {
                                playWhenReady = false
                            }
                            play.setMediaItems(
                                listOf(
                                    MediaItem.fromUri(
                                        Uri.parse("$audioCacheDir/recite.wav")
                                    )
                                )
                            )
                            // The callbacks read the player through the model's field, which is
                            // assigned below before any of them can fire on the main thread.
                            play.addListener(object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                    when (playbackState) {
                                        // Reports the duration once the file is ready, so the seek
                                        // bar gets its range before playback.
                                        Player.STATE_READY -> {
                                            setUiState(
                                                uiState.copy(
                                                    playerCurPosition = player?.currentPosition ?: 0,
                                                    playerDuration = player?.duration ?: 0
                                                )
                                            )
                                        }
                                        Player.STATE_ENDED -> {
                                            // Clearing playWhenReady at the end stops the polling
                                            // loop and lets play rewind through playReciteAudio.
                                            player?.playWhenReady = false
                                        }
                                    }
                                }

                                override fun onIsPlayingChanged(isPlaying: Boolean) {
                                    // Shows playWhenReady instead of isPlaying, so buffering while
                                    // asked to play still counts as playing.
                                    setUiState(uiState.copy(
                                        playerIsPlaying = player?.playWhenReady ?: false)
                                    )
                                }

                                override fun onPlayerError(error: PlaybackException) {
                                    viewModelScope.launch {
                                        ToastUtil.showToast(Toast.LENGTH_SHORT, error.message)
                                    }
                                }
                            })
                            // The player is stored only after prepare, so play and seekTo use it
                            // from the moment it is set up.
                            play.prepare()
                            player = play
                        } catch (e: Exception) {
                            // Setup exceptions are only printed; the focus release and the
                            // isRecording reset below still run.
                            e.printStackTrace()
                        }

                        val am: AudioManager = ApplicationProvider.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // Uses the same null listener as the requestAudioFocus call in
                        // onStartRecord.
                        am.abandonAudioFocus(null)
                    }
                    // Cleared last, after the WAV and player are ready, so no new take overwrites
                    // the file while it is being converted.
                    isRecording = false
                }
            }
        }

        override fun onAudioData(data: ShortArray, len: Int) {
            // Appends the first len samples of data to the stream opened in onStartRecord.
            WavCache.savePcmData(viewModel.pcmOutputStream, data, len)
        }
    }
}
