/*
 * Holds one order as shown in the order list: serial number, pay status, amount, target, title,
 * cover and creation time. Access is through plain getters and setters. The class extends
 * BasePageEntity and can also carry a nested list of orders of the same type.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.bean;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.PayStatusBean;
import com.ralronex.common.bean.BasePageEntity;

import java.util.ArrayList;

public class MyOrderBean extends BasePageEntity {
    private String sn;
    /**
     * Enum-typed status. The adapter shows its getValue() text, and only the created constant
     * turns on the pay button.
     */
    private PayStatusBean status;
    /**
     * Integer amount that the list adapter divides by 100 for display, so 2500 is passed to the
     * price format as 25.0.
     */
    private int pay_amount;
    private int targetId;
    private int id;
    private String title;
    private String cover;
    private String targetType;
    private long created_time;
    /**
     * The accessors for this field are isMember and setMember, not names that match the field.
     */
    private boolean isMember;
    /**
     * getOrders returns this field and setOrders stores the given reference directly, so callers
     * share the same ArrayList instance.
     */
    private ArrayList<MyOrderBean> orders;

    public String getCover() {
        return cover;
    }

    public long getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public ArrayList<MyOrderBean> getOrders() {
        return orders;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public String getSn() {
        return sn;
    }

    public PayStatusBean getStatus() {
        return status;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setOrders(ArrayList<MyOrderBean> orders) {
        this.orders = orders;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(PayStatusBean status) {
        this.status = status;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
