// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPLiveProductModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPLiveProductModel implements java.io.Serializable {
    public static class FlashSaleInfo implements java.io.Serializable {
        public String goodsId;
        /** 1: the sale is on. */
        public int status;
        public double price;
        public int stockCount;
        /** When the sale ends, "yyyy-MM-dd HH:mm:ss". */
        public String expireTime;
    }
    public long beginTime;
    public String buyUrl;
    public int cleaningSeconds;
    public double discountPrice;
    public long duration;
    public int exchangeVoucherNumber;
    public int exchangeVoucherScore;
    public FlashSaleInfo flashSaleInfo;
    public int goodType;
    public int goodsId;
    public String id;
    public String imgUrl;
    public boolean isDiscountPriceHide;
    public boolean isStopTask;
    public boolean isVirtualInventoryIsOpen;
    public String name;
    public double price;
    public double reducePercent;
    public int roomSaleCount;
    public int serialNumber;
    public boolean showSold;
    public com.baijiayun.livebase.context.LPConstants.LiveSoldCountType soldCountType;
    public int status;
    public int stockCount;
    public int totalSaleCount;
    public long virtualInventory;
    public int virtualSaleCount;
    public String getBuyUrl() { return buyUrl; }
    public String getId() { return id; }
    public boolean isOnShelf;
    public boolean isOnShelf() { return isOnShelf; }
    public void setOnShelf(boolean onShelf) { isOnShelf = onShelf; }
}
