package com.ralronex.wujiaxinli.module.web;

import android.content.Context;

/**
 * Speech input for a web page. The vendor's speech engine is not in this build: the stand-in
 * engine below only keeps whether a dialog runs, so no text is recognized.
 */
public class AliSpeechRecognition {
    public final Context context;
    public final String appKey;
    public final String token;
    public final OnRecognitionListener listener;
    public final SpeechEngine nui = new SpeechEngine();

    public AliSpeechRecognition(Context context, String appKey, String token, OnRecognitionListener listener) {
        this.context = context;
        this.appKey = appKey;
        this.token = token;
        this.listener = listener;
    }

    public void startRecognition() {
        nui.startDialog();
    }

    /** Stand-in for the vendor's speech engine: it keeps the dialog state and hears nothing. */
    public static final class SpeechEngine {
        public boolean running;
        public boolean released;

        public void startDialog() {
            running = !released;
        }

        public void stopDialog() {
            running = false;
        }

        public void release() {
            running = false;
            released = true;
        }
    }
}
