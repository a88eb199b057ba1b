// Stand-in for the cast SDK's screen area whose touches the receiver reports; it travels to the
// service as a Parcelable, and no caller reads a field of it.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SinkTouchEventArea implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SinkTouchEventArea> CREATOR = new Creator<SinkTouchEventArea>() {
        @Override
        public SinkTouchEventArea createFromParcel(Parcel in) {
            return new SinkTouchEventArea();
        }

        @Override
        public SinkTouchEventArea[] newArray(int size) {
            return new SinkTouchEventArea[size];
        }
    };
}
