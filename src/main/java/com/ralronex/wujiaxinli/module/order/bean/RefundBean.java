/*
 * Carries one refund step (title, info, date and status) and implements Android's Parcelable so a
 * list of them can be passed between components; writeToParcel, the Parcel constructor and
 * readFromParcel must all use the same field order.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundBean implements Parcelable {
    private String refundTitle;
    private String refundInfo;
    private String refundDate;
    private int refundStatus;

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTitle() {
        return refundTitle;
    }

    /**
     * Overwrites this instance's fields from the parcel in write order, letting an existing object
     * be refilled instead of building a new one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        this.refundTitle = in.readString();
        this.refundInfo = in.readString();
        this.refundDate = in.readString();
        this.refundStatus = in.readInt();
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }


    /**
     * 对象实现 Parcelable ，一定要实现 writeToParcel() 和 CREATOR，writeToParcel将对象序列化为一个 Parcel 对象。
     * @param dest  写入数据的目标 Parcel
     * @param flags 一般为 0，用以标识当前对象需要作为返回值返回，不能立即释放资源，几乎所有情况为 0
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, info, date, then status; a reader that swapped any two strings would
        // silently put text in the wrong field.
        dest.writeString(refundTitle);
        dest.writeString(refundInfo);
        dest.writeString(refundDate);
        dest.writeInt(refundStatus);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Leaves the strings null and refundStatus 0 until setters run; null strings still write and
     * read back as null.
     */
    public RefundBean() {
    }


    /**
     * 对象实现 Parcelable ，实现 Parcelable.Creator
     */
    public static final Creator<RefundBean> CREATOR = new Creator<RefundBean>() {
        @Override
        public RefundBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields back in write order.
            return new RefundBean(source);
        }

        @Override
        public RefundBean[] newArray(int size) {
            return new RefundBean[size];
        }
    };

    /**
     * 从Parcel 到 我们的对象，需要新增加一个构造方法，来实现
     */
    public RefundBean(Parcel in) {
        refundTitle = in.readString();
        refundInfo = in.readString();
        refundDate = in.readString();
        refundStatus = in.readInt();
    }
}
