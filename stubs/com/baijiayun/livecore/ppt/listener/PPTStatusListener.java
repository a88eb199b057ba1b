// Stand-in for the live-class SDK's courseware view callbacks (com.baijiayun.livecore.ppt.listener.PPTStatusListener).
package com.baijiayun.livecore.ppt.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;

public interface PPTStatusListener {
    void onPPTError(LPError error);
    void onPPTViewAttached();
    void onAnimPPTLoadStart();
    void onAnimPPTLoadFinish();
    void onPageChange(LPAnimPPTPageChangeEndModel pageChangeModel, String rid);
    void onH5PageCountChange(String rid, int pageCount);
}
