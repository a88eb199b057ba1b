/*
 * Plays call audio through one shared instance: a raw resource through MediaPlayer on the
 * voice-call stream, or the default system ringtone, with vibration instead when the ringer is not
 * in normal mode. Each play method first stops what it started earlier, so repeated calls do not
 * stack players. The hasVibrator flag links playRingtone to stopRingtone, which cancels vibration
 * only if it was started.
 */
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RawRes;

import com.hyphenate.util.EMLog;
import com.ralronex.baselib.utils.VibratorUtils;

import java.io.IOException;

public class CallRingPlayer {
	private static final String TAG = "CallRingPlayer";
	private MediaPlayer mediaPlayer;
	private Ringtone ringtone;
	private static final CallRingPlayer instance = new CallRingPlayer();
	private boolean hasVibrator = false;

	private CallRingPlayer(){

	}

	public static CallRingPlayer getInstance() {
		return instance;
	}

	public void playMusic(Context context, @RawRes int resId){
		if (context == null){
			return;
		}
		// Stops and releases any earlier player first, so starting new music does not leak the
		// previous MediaPlayer.
		stopMusic();
		mediaPlayer = new MediaPlayer();
		// The stream type must be set before prepare for the voice-call stream to apply.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		try {
			AssetFileDescriptor assetFileDescriptor =  context.getResources().openRawResourceFd(resId);
			try {
				mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			} finally {
				// Closed in finally, so the descriptor is released whether or not setDataSource
				// succeeds.
				assetFileDescriptor.close();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			// Released and cleared on failure, so a later stopMusic skips the half-prepared player.
			mediaPlayer.release();
			mediaPlayer = null;
			EMLog.d(TAG, "playRing is error e:" + Log.getStackTraceString(e));
		}
	}

	/**
	 * Play the system ring, or vibrate when the ringer is not in normal mode
	 * @param context
	 */
	public void playRingtone(Context context){
		if (context == null){
			return;
		}
		context = context.getApplicationContext();
		// open ringtone
		Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		if (ringUri == null) {
			return;
		}
		stopRingtone(context);
		ringtone = RingtoneManager.getRingtone(context, ringUri);
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Only RINGER_MODE_NORMAL plays sound; silent and vibrate modes both vibrate instead and
		// set hasVibrator so that stopRingtone cancels it later.
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			ringtone.play();
		} else {
			hasVibrator = true;
			VibratorUtils.vibrate(context, VibratorUtils.longVibratePattern, 1);
		}
	}

	public void stopMusic(){
		if (mediaPlayer != null) {
			try{
				mediaPlayer.stop();
				mediaPlayer.release();
			}catch (Exception e){
				String errorMsg = e.getMessage();
				if (!TextUtils.isEmpty(errorMsg)){
					Log.e("SYCALL-" + TAG, errorMsg);
				}
			}
			// Cleared even when stop or release threw, so the next playMusic starts fresh.
			mediaPlayer = null;
		}
	}

	public void stopRingtone(Context context){
		if (ringtone != null) {
			try{
				ringtone.stop();
			}catch (Exception e){
				String errorMsg = e.getMessage();
				if (!TextUtils.isEmpty(errorMsg)){
					Log.e("SYCALL-" + TAG, errorMsg);
				}
			}
		}

		// Vibration is cancelled only when playRingtone started it, and the flag is reset so a
		// second stop does nothing.
		if (hasVibrator) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.cancel();
			}
			hasVibrator = false;
		}
	}
}
