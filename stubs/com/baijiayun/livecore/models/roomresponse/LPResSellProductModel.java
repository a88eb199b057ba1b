// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.roomresponse.LPResSellProductModel (members as the app calls them).
package com.baijiayun.livecore.models.roomresponse;

public class LPResSellProductModel {
    public java.util.List<Object> productModels;
    public java.util.List<Object> getProductModels() { return productModels; }
}
