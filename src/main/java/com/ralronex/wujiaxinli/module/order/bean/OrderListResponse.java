/*
 * Holds one page of order results: a records list of Order entries together with paging numbers
 * and flags such as the current page, page size, page count and total. Every member is a plain
 * field with a getter and setter, so the class computes nothing and checks nothing; values appear
 * only when a caller or a deserializer sets them. Until set, int fields read 0, booleans false,
 * and the object and list fields null. Order is a static nested record of one order's times,
 * amounts, service state and the ids of both parties.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class OrderListResponse {
    /**
     * countId and maxLimit are typed Object, so any value can be stored in them and a reader must
     * check the runtime type before casting.
     */
    private Object countId;
    private int current;
    private Object maxLimit;
    private boolean optimizeCountSql;
    /**
     * orders is a list of strings kept apart from records; it stays null unless setOrders is
     * called.
     */
    private List<String> orders;
    /**
     * pages, size, current and total are stored exactly as given; pages is never derived from
     * total and size here, so a page size of 10 with a total of 25 reads 3 pages only if 3 was
     * set.
     */
    private int pages;
    /**
     * records carries the Order entries of this page; it is null, not empty, until setRecords is
     * called, so callers that iterate it need a null check.
     */
    private List<Order> records;
    private boolean searchCount;
    private int size;
    private int total;

    public Object getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    /**
     * Getters hand back the stored list reference itself, so changes a caller makes to the
     * returned list show up in this object.
     */
    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<Order> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Order> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared static, so an Order can be created and filled without an enclosing
     * OrderListResponse instance.
     */
    public static class Order{
        private String createdTime;
        private int id;
        /**
         * Some durations are kept as strings (orderDuration, orderServeDuration) and others as
         * ints (the remain and used durations), so the two kinds cannot be compared without
         * parsing the strings first.
         */
        private String orderDuration;
        /**
         * Remaining and used amounts are doubles with a default of 0.0, so an order whose amount
         * fields were never set reads as zero rather than as missing.
         */
        private double orderRemainAmount;
        private String orderServeDuration;
        private int orderServeRemainDuration;
        /**
         * Status and type fields are raw ints with no named constants here; their meaning depends
         * on the values the sender uses, and 0 is also what an unset field reads.
         */
        private int orderServeStatus;
        private int orderServeUsedDuration;
        private double orderUsedAmount;
        private int primaryType;
        private int productType;
        private int serviceType;
        /**
         * stuImId and teaImId are strings, while userId and teacherId are ints, so the two kinds
         * of id stay in separate fields.
         */
        private String stuImId;
        private int summaryStatus;
        private String teaImId;
        private int teacherId;
        private String userIcon;
        private int userId;
        private String userNickName;
        private int userType;

        /**
         * commentStatus is a boolean read through isCommentStatus, while showCallBack is an int
         * rather than a flag, so it can carry more than two states.
         */
        private boolean commentStatus;
        private int showCallBack;

        public boolean isCommentStatus() {
            return commentStatus;
        }

        public int getShowCallBack() {
            return showCallBack;
        }

        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setShowCallBack(int showCallBack) {
            this.showCallBack = showCallBack;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderDuration() {
            return orderDuration;
        }

        public void setOrderDuration(String orderDuration) {
            this.orderDuration = orderDuration;
        }

        public double getOrderRemainAmount() {
            return orderRemainAmount;
        }

        public void setOrderRemainAmount(double orderRemainAmount) {
            this.orderRemainAmount = orderRemainAmount;
        }

        public String getOrderServeDuration() {
            return orderServeDuration;
        }

        public void setOrderServeDuration(String orderServeDuration) {
            this.orderServeDuration = orderServeDuration;
        }

        public int getOrderServeRemainDuration() {
            return orderServeRemainDuration;
        }

        public void setOrderServeRemainDuration(int orderServeRemainDuration) {
            this.orderServeRemainDuration = orderServeRemainDuration;
        }

        public int getOrderServeStatus() {
            return orderServeStatus;
        }

        public void setOrderServeStatus(int orderServeStatus) {
            this.orderServeStatus = orderServeStatus;
        }

        public int getOrderServeUsedDuration() {
            return orderServeUsedDuration;
        }

        public void setOrderServeUsedDuration(int orderServeUsedDuration) {
            this.orderServeUsedDuration = orderServeUsedDuration;
        }

        public double getOrderUsedAmount() {
            return orderUsedAmount;
        }

        public void setOrderUsedAmount(double orderUsedAmount) {
            this.orderUsedAmount = orderUsedAmount;
        }

        public int getPrimaryType() {
            return primaryType;
        }

        public void setPrimaryType(int primaryType) {
            this.primaryType = primaryType;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public String getStuImId() {
            return stuImId;
        }

        public void setStuImId(String stuImId) {
            this.stuImId = stuImId;
        }

        public int getSummaryStatus() {
            return summaryStatus;
        }

        public void setSummaryStatus(int summaryStatus) {
            this.summaryStatus = summaryStatus;
        }

        public String getTeaImId() {
            return teaImId;
        }

        public void setTeaImId(String teaImId) {
            this.teaImId = teaImId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
