// Stand-in for the cast SDK's receiver (TV or box) description: the receiver as found (V: its name
// and protocols) and its address, passed between processes as a Parcelable.
package com.hpplay.sdk.source.browse.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hpplay.sdk.source.browser.bean.BrowserInfo;

public class LelinkServiceInfo implements Parcelable {
    public final BrowserInfo V;
    private final String ip;

    public LelinkServiceInfo(String name, String ip, String types) {
        this.V = new BrowserInfo(name, types);
        this.ip = ip;
    }

    public String getName() {
        return V.getName();
    }

    public String getIp() {
        return ip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(V.getName());
        dest.writeString(ip);
        dest.writeString(V.getTypes());
        dest.writeString(V.uid);
        dest.writeInt(V.appId);
        dest.writeSerializable(V.protocols);
    }

    public static final Creator<LelinkServiceInfo> CREATOR = new Creator<LelinkServiceInfo>() {
        @Override
        public LelinkServiceInfo createFromParcel(Parcel in) {
            LelinkServiceInfo info = new LelinkServiceInfo(in.readString(), in.readString(), in.readString());
            info.V.uid = in.readString();
            info.V.appId = in.readInt();
            info.V.protocols = (Integer[]) in.readSerializable();
            return info;
        }

        @Override
        public LelinkServiceInfo[] newArray(int size) {
            return new LelinkServiceInfo[size];
        }
    };
}
