/*
 * Holds one page of consultation orders as plain getters and setters. The outer class carries the
 * paging counters and the list of records. The nested ConsultOrder holds the fields for one order.
 * The setters do no checking, so callers see exactly what was assigned; any field never set keeps
 * Java's default of 0, false or null.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class ConsultOrderListResponse {

    /**
     * The int paging counters total, size, current and pages stay 0 until set; nothing here keeps
     * them consistent with each other or with the records list.
     */
    private int total;
    private int size;
    private int current;
    /**
     * Both boolean flags default to false and are read through is-prefixed getters.
     */
    private boolean optimizeCountSql;
    private boolean searchCount;
    /**
     * countId and maxLimit are typed Object, so a reader must check or cast the runtime type
     * before using either one.
     */
    private Object countId;
    private Object maxLimit;
    private int pages;
    /**
     * null until setRecords is called, so callers iterating the page must check for null as well
     * as for an empty list.
     */
    private List<ConsultOrder> records;
    /**
     * A list of plain strings, separate from records, and also null until set.
     */
    private List<String> orders;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public Object getCountId() {
        return countId;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ConsultOrder> getRecords() {
        return records;
    }

    public void setRecords(List<ConsultOrder> records) {
        this.records = records;
    }

    public List<String> getOrders() {
        return orders;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    /**
     * Static nested class, so a ConsultOrder can be created without an outer response instance.
     * Each getter returns its field unchanged.
     */
    public static class ConsultOrder {

        private int id;
        /**
         * createdTime is stored as a String with no parsing here, so any date format check falls
         * to the code that reads it.
         */
        private String createdTime;
        /**
         * orderServeDuration and orderPayPrice are Strings, unlike the int durations and double
         * amounts below, so arithmetic on them needs parsing first.
         */
        private String orderServeDuration;
        private String orderPayPrice;
        private int serviceType;
        /**
         * orderServeStatus, serviceType, primaryType and productType are bare int codes; no range
         * or mapping is enforced in this class.
         */
        private int orderServeStatus;
        private int primaryType;
        private int productType;
        private int teacherId;
        private String teacherNickName;
        /**
         * The remaining and used amounts are doubles, so sums and differences can carry binary
         * rounding error.
         */
        private double orderRemainAmount;
        private String teacherIcon;
        private double orderUsedAmount;
        private int bizSourceApp;
        /**
         * orderDuration, orderServeRemainDuration and orderServeUsedDuration are separate ints
         * with no rule tying remaining plus used to the total.
         */
        private int orderDuration;
        private String userNickName;
        private String userIcon;
        private String teaImId;
        /**
         * A boolean that defaults to false and is read through isCommentStatus rather than a
         * get-prefixed getter.
         */
        private boolean commentStatus;
        private int transferOrder;
        private int orderServeRemainDuration;
        private int orderServeUsedDuration;
        /**
         * showRefund is an int flag rather than a boolean, so callers compare it against a number.
         */
        private int showRefund;

        /**
         * An int status with default 0; the class attaches no meaning to its values.
         */
        private int summaryStatus;

        public int getSummaryStatus() {
            return summaryStatus;
        }

        public void setSummaryStatus(int summaryStatus) {
            this.summaryStatus = summaryStatus;
        }

        public int getPrimaryType() {
            return primaryType;
        }

        public void setPrimaryType(int primaryType) {
            this.primaryType = primaryType;
        }

        /**
         * The is prefix matches the boolean field, while every other accessor uses get.
         */
        public boolean isCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getOrderServeDuration() {
            return orderServeDuration;
        }

        public void setOrderServeDuration(String orderServeDuration) {
            this.orderServeDuration = orderServeDuration;
        }

        public String getOrderPayPrice() {
            return orderPayPrice;
        }

        public void setOrderPayPrice(String orderPayPrice) {
            this.orderPayPrice = orderPayPrice;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getOrderServeStatus() {
            return orderServeStatus;
        }

        public void setOrderServeStatus(int orderServeStatus) {
            this.orderServeStatus = orderServeStatus;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public void setTeacherNickName(String teacherNickName) {
            this.teacherNickName = teacherNickName;
        }

        public double getOrderRemainAmount() {
            return orderRemainAmount;
        }

        public void setOrderRemainAmount(double orderRemainAmount) {
            this.orderRemainAmount = orderRemainAmount;
        }

        public String getTeacherIcon() {
            return teacherIcon;
        }

        public void setTeacherIcon(String teacherIcon) {
            this.teacherIcon = teacherIcon;
        }

        public double getOrderUsedAmount() {
            return orderUsedAmount;
        }

        public void setOrderUsedAmount(double orderUsedAmount) {
            this.orderUsedAmount = orderUsedAmount;
        }

        public int getBizSourceApp() {
            return bizSourceApp;
        }

        public void setBizSourceApp(int bizSourceApp) {
            this.bizSourceApp = bizSourceApp;
        }

        public int getOrderDuration() {
            return orderDuration;
        }

        public void setOrderDuration(int orderDuration) {
            this.orderDuration = orderDuration;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getTeaImId() {
            return teaImId;
        }

        public void setTeaImId(String teaImId) {
            this.teaImId = teaImId;
        }

        public int getTransferOrder() {
            return transferOrder;
        }

        public void setTransferOrder(int transferOrder) {
            this.transferOrder = transferOrder;
        }

        public int getOrderServeRemainDuration() {
            return orderServeRemainDuration;
        }

        public void setOrderServeRemainDuration(int orderServeRemainDuration) {
            this.orderServeRemainDuration = orderServeRemainDuration;
        }

        public int getOrderServeUsedDuration() {
            return orderServeUsedDuration;
        }

        public void setOrderServeUsedDuration(int orderServeUsedDuration) {
            this.orderServeUsedDuration = orderServeUsedDuration;
        }

        public int getShowRefund() {
            return showRefund;
        }

        public void setShowRefund(int showRefund) {
            this.showRefund = showRefund;
        }
    }
}
