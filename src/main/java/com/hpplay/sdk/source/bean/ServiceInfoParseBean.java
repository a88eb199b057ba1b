/*
 * Parcelable result of parsing a service: a result code, a uid and a LelinkServiceInfo. Equality
 * and hashing use the uid alone, and the parcel constructor reads fields back in the order
 * writeToParcel writes them.
 */
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ServiceInfoParseBean implements Parcelable {

    public int resultCode;
    public String uid;
    public LelinkServiceInfo info;

    public static final Creator<ServiceInfoParseBean> CREATOR = new Creator<ServiceInfoParseBean>() {
        @Override
        public ServiceInfoParseBean createFromParcel(Parcel source) {
            return new ServiceInfoParseBean(source);
        }

        @Override
        public ServiceInfoParseBean[] newArray(int size) {
            return new ServiceInfoParseBean[size];
        }
    };

    public ServiceInfoParseBean() {
    }

    public ServiceInfoParseBean(int resultCode, String uid, LelinkServiceInfo info) {
        this.resultCode = resultCode;
        this.uid = uid;
        this.info = info;
    }

    /**
     * Equal only when classes match and this uid is non-null and equal to the other's; a bean with
     * a null uid equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            if (uid == null)
                return false;
            ServiceInfoParseBean bean = (ServiceInfoParseBean) obj;
            return uid.equals(bean.uid);
        }
    }

    /**
     * Uses the identity hash when uid is null, consistent with equals treating such beans as equal
     * only to themselves.
     */
    @Override
    public int hashCode() {
        return uid != null ? uid.hashCode() : super.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeString(this.uid);
        dest.writeParcelable(this.info, flags);
    }

    /**
     * Reads int, string, then parcelable, mirroring writeToParcel; LelinkServiceInfo's class
     * loader lets the nested object be recreated.
     */
    public ServiceInfoParseBean(Parcel in) {
        this.resultCode = in.readInt();
        this.uid = in.readString();
        this.info = in.readParcelable(LelinkServiceInfo.class.getClassLoader());
    }
}
