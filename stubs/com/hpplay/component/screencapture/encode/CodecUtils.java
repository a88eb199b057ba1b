// Stand-in for the cast SDK's codec holder: the video MediaCodec, its size and buffers, shared by the
// encoders that drain it and the screen controller that sets it up.
package com.hpplay.component.screencapture.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public class CodecUtils {
    public MediaCodec mediaCodec;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public long timeoutUs = 10000L;
    public long frameInterval;
    public Surface inputSurface;
    public ByteBuffer outputBuffer;
    public int width;
    public int height;
    public int nalType;
    public int bitrate;
    public boolean started;
    public boolean useQcomConfig;
    public int retrySoftEncoderCount;
    public int maxSoftEncoder;
    public RGBDataListener rgbDataListener;

    /** Configures and starts the encoder; returns the frame rate it was given. */
    public int setupEncoder(int width, int height, int bitRate, int frameRate, int keyFrameInterval, String mimeType,
                            boolean useGlSurface, String codecName, MediaCodec.Callback callback) throws IOException {
        this.width = width;
        this.height = height;
        this.bitrate = bitRate;
        String mime = TextUtils.isEmpty(mimeType) ? MediaFormat.MIMETYPE_VIDEO_AVC : mimeType;
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        mediaCodec = TextUtils.isEmpty(codecName) ? MediaCodec.createEncoderByType(mime) : MediaCodec.createByCodecName(codecName);
        if (callback != null) {
            mediaCodec.setCallback(callback);
        }
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = mediaCodec.createInputSurface();
        mediaCodec.start();
        started = true;
        return frameRate;
    }

    /** The codec's configuration data (csd-0 then csd-1) in one buffer. */
    public ByteBuffer getAvcCodecConfig(MediaFormat format) {
        ByteBuffer sps = format.getByteBuffer("csd-0");
        ByteBuffer pps = format.getByteBuffer("csd-1");
        int size = (sps == null ? 0 : sps.remaining()) + (pps == null ? 0 : pps.remaining());
        ByteBuffer config = ByteBuffer.allocate(size);
        if (sps != null) {
            config.put(sps.duplicate());
        }
        if (pps != null) {
            config.put(pps.duplicate());
        }
        config.flip();
        return config;
    }

    /**
     * -10000: an empty or configuration buffer, handed back here and skipped; else 0 with the buffer
     * limited to the frame's bytes.
     */
    public int processOutputBuffer(int index, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (buffer == null || info.size == 0 || (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            mediaCodec.releaseOutputBuffer(index, false);
            return -10000;
        }
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        return 0;
    }

    public void releaseOutputBuffer(ByteBuffer buffer, int index) {
        if (mediaCodec != null && index >= 0) {
            mediaCodec.releaseOutputBuffer(index, false);
        }
    }

    public boolean requestKeyFrame() {
        if (mediaCodec == null || !started) {
            return false;
        }
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        mediaCodec.setParameters(params);
        return true;
    }

    public void stopTask() {
        MediaCodec codec = mediaCodec;
        mediaCodec = null;
        if (codec != null) {
            if (started) {
                codec.stop();
            }
            codec.release();
        }
        started = false;
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }
}
