package com.ralronex.wujiaxinli.module.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * Speech recognition for the web page's "speechRecognition" call: the platform's SpeechRecognizer
 * listens, and the text heard (code 0) or the error (code -1) goes to the listener. appKey and
 * token are the page's credentials for a recognition service; the platform recognizer needs neither.
 */
class AliSpeechRecognition(
    val context: Context,
    appKey: String,
    token: String,
    private val listener: OnRecognitionListener
) {
    @JvmField
    val nui = Nui()

    fun startRecognition() = nui.startDialog()

    /** The recognition session: started by startDialog, ended by stopDialog, freed by release. */
    inner class Nui : RecognitionListener {
        private var recognizer: SpeechRecognizer? = null

        fun startDialog() {
            val r = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
            r.setRecognitionListener(this)
            r.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
        }

        fun stopDialog() {
            recognizer?.stopListening()
        }

        fun release() {
            recognizer?.destroy()
            recognizer = null
        }

        override fun onResults(results: Bundle?) {
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            listener.onRecognitionResult(0, "success", text)
        }

        override fun onError(error: Int) = listener.onRecognitionResult(-1, "recognition error $error", null)
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
