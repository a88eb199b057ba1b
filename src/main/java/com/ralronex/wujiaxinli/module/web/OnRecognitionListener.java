package com.ralronex.wujiaxinli.module.web;

/**
 * Handed to AliSpeechRecognition by the page that asked for speech input.
 */
public interface OnRecognitionListener {
}
