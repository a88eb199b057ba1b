// Stand-in for the cast SDK's cast request: the receiver (V) and the mirror settings the caller
// gives (u0, c0, d0, e0), kept as given and passed to the service as a Parcelable.
package com.hpplay.sdk.source.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo implements Parcelable {
    public LelinkServiceInfo V;
    public boolean u0;
    public int c0;
    public int d0;
    public int e0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(V, flags);
        dest.writeInt(u0 ? 1 : 0);
        dest.writeInt(c0);
        dest.writeInt(d0);
        dest.writeInt(e0);
    }

    public static final Creator<LelinkPlayerInfo> CREATOR = new Creator<LelinkPlayerInfo>() {
        @Override
        public LelinkPlayerInfo createFromParcel(Parcel in) {
            LelinkPlayerInfo info = new LelinkPlayerInfo();
            info.V = in.readParcelable(LelinkServiceInfo.class.getClassLoader());
            info.u0 = in.readInt() != 0;
            info.c0 = in.readInt();
            info.d0 = in.readInt();
            info.e0 = in.readInt();
            return info;
        }

        @Override
        public LelinkPlayerInfo[] newArray(int size) {
            return new LelinkPlayerInfo[size];
        }
    };
}
