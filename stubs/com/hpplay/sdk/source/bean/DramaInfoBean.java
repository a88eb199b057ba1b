// Stand-in for the cast SDK's one episode of a play list appended to a cast; it travels to the
// service as a Parcelable, and no caller reads a field of it.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DramaInfoBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DramaInfoBean> CREATOR = new Creator<DramaInfoBean>() {
        @Override
        public DramaInfoBean createFromParcel(Parcel in) {
            return new DramaInfoBean();
        }

        @Override
        public DramaInfoBean[] newArray(int size) {
            return new DramaInfoBean[size];
        }
    };
}
