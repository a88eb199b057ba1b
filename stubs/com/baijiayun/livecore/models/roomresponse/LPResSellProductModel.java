// Stand-in for the live-class SDK's product list message (com.baijiayun.livecore.models.roomresponse.LPResSellProductModel).
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPLiveProductModel;

import java.util.ArrayList;
import java.util.List;

public class LPResSellProductModel implements java.io.Serializable {
    public List<LPLiveProductModel> productModels = new ArrayList<>();
    public List<LPLiveProductModel> getProductModels() { return productModels; }
}
