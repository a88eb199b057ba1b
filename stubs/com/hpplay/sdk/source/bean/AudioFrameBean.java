// Stand-in for the cast SDK's description of one PCM audio frame pushed into a mirror, passed to
// the service as a Parcelable.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFrameBean implements Parcelable {
    public int type;
    public int sampleRate;
    public int channel;
    public int audioFormat;
    public int offset;
    public int length;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(new int[]{type, sampleRate, channel, audioFormat, offset, length});
    }

    public static final Creator<AudioFrameBean> CREATOR = new Creator<AudioFrameBean>() {
        @Override
        public AudioFrameBean createFromParcel(Parcel in) {
            int[] values = in.createIntArray();
            AudioFrameBean bean = new AudioFrameBean();
            bean.type = values[0];
            bean.sampleRate = values[1];
            bean.channel = values[2];
            bean.audioFormat = values[3];
            bean.offset = values[4];
            bean.length = values[5];
            return bean;
        }

        @Override
        public AudioFrameBean[] newArray(int size) {
            return new AudioFrameBean[size];
        }
    };
}
