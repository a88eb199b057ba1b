/*
 * Runs a thread that takes PCM blocks queued by enqueuePcm, resamples them to 44100 Hz stereo once
 * their format has changed, pushes them into a native AAC encoder and passes each encoded frame to
 * the listener. Output is paced so that the audio duration sent does not run ahead of the elapsed
 * wall-clock time. The queue holds at most 20 blocks, and offer drops a block when the queue is
 * full. shutdown stops the loop, after which run releases the encoder and the resampler. release
 * frees the encoder only if the thread never started.
 */
package com.hpplay.component.screencapture.encode;

import android.util.Log;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;

import java.util.concurrent.LinkedBlockingQueue;

public class AudioPcmEncoder extends Thread implements AudioEncoder {

	public IScreenCaptureCallbackListener callbackListener;


	/**
	 * These are the starting format values that processPcm compares against; a block of 48000 Hz,
	 * 16-bit stereo differs in rate and depth, so a resampler is created for it.
	 */
	public int channelCount = 2, sampleRate = 44100, bitDepth = 12;
	/**
	 * audioTime is the seconds of wall clock since the first output frame; sampleTime is the
	 * seconds of audio sent, counted in frames.
	 */
	public double audioTime, sampleTime;

	public final int outputSampleRate = 44100;

	public AudioModule.AACEncoder aacEncoder;
	public AudioModule.Resampler resampler;

	public boolean paused = false, stopped = false;


	/**
	 * Receives the resampler output, so each resampled block is capped at 44100 bytes.
	 */
	public final byte[] inputBuffer = new byte[44100];
	public final byte[] outputBuffer = new byte[44100];

	public final LinkedBlockingQueue<PCMInfo> pcmQueue = new LinkedBlockingQueue<>(20);

	public AudioPcmEncoder() {
		super();
		setName("AudioPcmEncoder");
		final AudioModule audioModule = AudioModule.getInstance();
		// The encoder is built at construction, while the resampler is created only when a block's
		// format differs.
		aacEncoder = audioModule.new AACEncoder(2, 2);
	}

	@Override
	public final void shutdown() {
		CLog.f("AudioPcmEncoder", " set audio thread stop status");
		stopped = true;
		// The interrupt wakes a blocked take() or sleep(), which throws and ends the loop; join
		// then waits at most 500 ms for the cleanup to finish.
		interrupt();
		try {
			this.join(500);
			CLog.f("AudioPcmEncoder", "stopThread join finish");
		} catch (Exception e) {
			CLog.w("AudioPcmEncoder", "stopThread join exception ", e);
		}
	}

	@Override
	public final void release() {
		CLog.f("AudioPcmEncoder", "releaseAudioEncoder ...");
		// Acts only while the thread is still NEW; once run has started, it releases the encoder
		// itself.
		if (getState() == Thread.State.NEW && aacEncoder != null) {
			aacEncoder.release();
			aacEncoder = null;
		}
	}

	@Override
	public final int getStatus() {
		return 0;
	}

	@Override
	public final void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	@Override
	public final void resumeEncode() {
		paused = false;
	}

	@Override
	public final void run() {
		// The thread was built with no Runnable, so Thread.run does nothing here.
		super.run();
		CLog.f("AudioPcmEncoder", "start external  audio encode thread");
		audioTime = 0;
		sampleTime = 0;
		long total = 0;
		long startTime = 0;
		try {
			while (!stopped) {
				// While paused the queue is not read, so incoming blocks pile up to 20 and any
				// further ones are dropped.
				if (paused) {
					sleep(10);
					continue;
				}
				PCMInfo pcm = pcmQueue.take();
				processPcm(pcm.sampleRate, pcm.bitDepth, pcm.channelCount, pcm.length, pcm.data);
				// Drains every frame the encoder has ready after each push.
				int len = aacEncoder.pull(outputBuffer);
				while (len > 0) {
					if (startTime == 0) {
						startTime = System.currentTimeMillis();
					}
					// Each frame counts as 480 samples. After 92 frames, total is 44160 and
					// sampleTime is about 1.0014 s; at 0.9 s of wall clock the thread sleeps about
					// 101 ms, and a negative difference means no sleep.
					total += 480;
					audioTime = (System.currentTimeMillis() - startTime) / 1000.0;
					sampleTime = total / (outputSampleRate * 1.0F);
					long sleepTime = (long) ((sampleTime - audioTime) * 1000);
					if (sleepTime > 0) {
						sleep(sleepTime);
					}
					CLog.d("AudioPcmEncoder", "audio: " + audioTime + ";sample: " + sampleTime + ";diff: " + sleepTime);
					if (callbackListener != null) {
						// The frame is copied because the next pull overwrites outputBuffer.
						final byte[] buffer = new byte[len];
						System.arraycopy(outputBuffer, 0, buffer, 0, len);
						callbackListener.onAudioData(len, 1, buffer);
					}
					len = aacEncoder.pull(outputBuffer);
				}
			}
		} catch (Exception e) {
			CLog.i("AudioPcmEncoder", e);
		}
		// Reached after a normal stop or an exception, and each release is guarded separately so
		// that one failure does not skip the other.
		try {
			if (aacEncoder != null) {
				aacEncoder.release();
				aacEncoder = null;
			}
		} catch (Exception e) {
			CLog.i("AudioPcmEncoder", e);
		}
		try {
			if (resampler != null) {
				resampler.release();
				resampler = null;
			}
		} catch (Exception e) {
			CLog.i("AudioPcmEncoder", e);
		}
	}

	@Override
	public final synchronized void start() {
		super.start();
	}

	@Override
	public final void setCallbackListener(IScreenCaptureCallbackListener callback) {
		this.callbackListener = callback;
	}

	@Override
	public final void setStatus(int status) {

	}

	@Override
	public final void pause() {
		paused = true;
	}

	public final void processPcm(int sampleRate, int bitDepth, int channelCount, int dataLength, byte[] data) {
		// Null or empty blocks, and blocks processed after stop, are ignored.
		if (data != null && dataLength > 0 && !stopped) {
			int input_size = 0;
			// The resampler is rebuilt only when rate, depth or channel count differ from the
			// previous values; depth is recorded but not passed to it.
			if (this.sampleRate != sampleRate || this.bitDepth != bitDepth || this.channelCount != channelCount) {
				this.sampleRate = sampleRate;
				this.bitDepth = bitDepth;
				this.channelCount = channelCount;
				if (resampler != null) {
					resampler.release();
					resampler = null;
				}
				// The block's channels go in; the AAC encoder takes two.
				AudioModule audioModule = AudioModule.getInstance();
				resampler = audioModule.new Resampler(this.sampleRate, outputSampleRate, this.channelCount, 2);
			}
			final byte[] adata;

			// With a resampler, its return value becomes the push length; without one, the block
			// is pushed unchanged, which happens only until the first format change.
			if (resampler != null) {
				adata = inputBuffer;
				input_size = resampler.resample(data, dataLength, adata, adata.length);
			} else {
				adata = data;
				input_size = dataLength;
			}
			// Once run has released the encoder, resampled data is discarded.
			if (aacEncoder != null) {
				aacEncoder.push(adata, input_size);
			}
		}
	}

	@Override
	public final void enqueuePcm(int sampleRate, int bitDepth, int channelCount, int isBigEndian, byte[] pcmData, int dataLength) {
		try {
			// The caller's array is stored without copying, and isBigEndian is not recorded.
			final PCMInfo pcm = new PCMInfo();
			pcm.sampleRate = sampleRate;
			pcm.bitDepth = bitDepth;
			pcm.channelCount = channelCount;
			pcm.data = pcmData;
			pcm.length = dataLength;
			// offer returns false at once when 20 blocks are queued, and that block is lost.
			pcmQueue.offer(pcm);
		} catch (Exception e) {
			CLog.i("AudioPcmEncoder", e);
		}
	}
}
