/*
 * Describes a screen recording (output path, size, bitrate, frame rate, audio source) and
 * round-trips it through JSON, storing audioSourceType under the key switchType. The constants are
 * the audio source values: follow the mirror's audio, use the microphone, or record no audio.
 */
package com.hpplay.sdk.source.bean;

import com.hpplay.component.common.utils.CLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenRecordBean {
    public String path;
    public int width;
    public int height;
    public int bitrate;
    public int frameRate;
    public int audioSourceType;

    // 录制音频的切换类型
    // 录屏时默认跟随镜像的音源，但也能切换到麦克风输出
    public static final int SCREEN_RECORD_AUDIO_SOURCE_FOLLOW_MIRROR = 0;// 跟随镜像
    public static final int SCREEN_RECORD_AUDIO_SOURCE_MIC = 1;// 麦克风
    public static final int SCREEN_RECORD_AUDIO_CLOSE=2;//关闭音频
    private static final String TAG = "ScreenRecordBean";

    /**
     * Overwrites fields from the JSON text, with absent keys becoming an empty string or 0. On a
     * parse failure the error is logged and every field keeps its earlier value, because only the
     * constructor throws, before any assignment.
     */
    public void decode(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            this.path = jsonObject.optString("path");
            this.width = jsonObject.optInt("width");
            this.height = jsonObject.optInt("height");
            this.bitrate = jsonObject.optInt("bitrate");
            this.frameRate = jsonObject.optInt("frameRate");
            this.audioSourceType = jsonObject.optInt("switchType");
        } catch (JSONException e) {
            CLog.i(TAG, e);
        }

    }

    /**
     * putOpt skips a null value, so a null path leaves the key out and decode later reads it as an
     * empty string; a JSONException yields an empty string, not null.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("path", path);
            json.putOpt("width", width);
            json.putOpt("height", height);
            json.putOpt("bitrate", bitrate);
            json.putOpt("frameRate", frameRate);
            json.putOpt("switchType", audioSourceType);
            return json.toString();
        } catch (JSONException e) {
            CLog.i(TAG, e);
            return "";
        }
    }

    /**
     * Logs the values as ScreenRecordBean(path,width,height,bitrate,frameRate,audioSourceType)
     * after assigning them.
     */
    public ScreenRecordBean(String path, int width, int height, int bitrate, int frameRate, int audioSourceType) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.audioSourceType = audioSourceType;
        StringBuilder bean = new StringBuilder("ScreenRecordBean(");
        bean.append(path).append(",");
        bean.append(width).append(",");
        bean.append(height).append(",");
        bean.append(bitrate).append(",");
        bean.append(frameRate).append(",");
        bean.append(audioSourceType).append(")");
        CLog.f(TAG, bean.toString());
    }

    public ScreenRecordBean() {
    }
}
