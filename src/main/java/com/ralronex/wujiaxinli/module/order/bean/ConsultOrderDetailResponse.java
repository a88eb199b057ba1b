/*
 * Carries one client order's detail as public fields with plain getters. Nested OrderComment
 * entries hold the client's ratings, and RefundBean entries hold refunds. Prices and amounts are
 * strings, so any arithmetic needs parsing first; durations, statuses and the pay countdown are
 * ints. Fields never filled keep their defaults: 0 for ints, null for strings and lists.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A client's order in detail: number, listener (id, name, picture), kind (primaryType,
 * serviceType), prices, coupon, bought/used/served minutes, times, status, the time left to pay,
 * refunds, whether a conclusion exists, and the client's ratings (orderComment).
 */
public class ConsultOrderDetailResponse implements Serializable {

    /**
     * One rating of the order: its type, level and text. orderComment can hold several, so each
     * one is read separately.
     */
    public static class OrderComment implements Serializable {
        public int commentType;
        public int commentLevel;
        public String commentContent;

        public int getCommentType() {
            return commentType;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public String getCommentContent() {
            return commentContent;
        }
    }
    /**
     * Numeric order id, separate from the orderSn text. ListenOrderDetailResponse has no such
     * field.
     */
    public int id;
    public String orderSn;
    public int userId;
    public String userName;
    public String userIcon;
    public int primaryType;
    public int serviceType;
    /**
     * The three prices are text, so compare or subtract them only after parsing.
     */
    public String orderProPrice;
    public String orderDiscountPrice;
    public String orderPayPrice;
    public String couponName;
    public int couponStatus;
    public int orderDuration;
    public int orderServeDuration;
    public int orderServeUsedDuration;
    public int orderServeRemainDuration;
    public String orderUsedAmount;
    public String orderRemainAmount;
    /**
     * The field and its getter both use the spelling servicBeginTime. Renaming the field changes
     * its serialized name.
     */
    public String servicBeginTime;
    public String orderServeExpireTime;
    public String orderServeFinishTime;
    public String orderRefundFinishTime;
    public int orderServeStatus;
    /**
     * The only pay countdown in either order detail class; ListenOrderDetailResponse has none.
     */
    public int residuePayTime;
    public int summaryStatus;
    /**
     * Null unless filled. getRefundList returns this same list, not a copy, so changes made
     * through the getter show here.
     */
    public List<RefundBean> refundList;
    /**
     * Held the same way as refundList: the getter hands out this list itself, and it may be null.
     */
    public List<OrderComment> orderComment;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getPrimaryType() {
        return primaryType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getOrderProPrice() {
        return orderProPrice;
    }

    public String getOrderDiscountPrice() {
        return orderDiscountPrice;
    }

    public String getOrderPayPrice() {
        return orderPayPrice;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public int getOrderServeDuration() {
        return orderServeDuration;
    }

    public int getOrderServeUsedDuration() {
        return orderServeUsedDuration;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public String getOrderUsedAmount() {
        return orderUsedAmount;
    }

    public String getOrderRemainAmount() {
        return orderRemainAmount;
    }

    public String getOrderServeFinishTime() {
        return orderServeFinishTime;
    }

    public String getOrderRefundFinishTime() {
        return orderRefundFinishTime;
    }

    public String getServicBeginTime() {
        return servicBeginTime;
    }

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public int getOrderServeStatus() {
        return orderServeStatus;
    }

    public int getResiduePayTime() {
        return residuePayTime;
    }

    public int getSummaryStatus() {
        return summaryStatus;
    }

    public List<RefundBean> getRefundList() {
        return refundList;
    }

    public List<OrderComment> getOrderComment() {
        return orderComment;
    }
}
