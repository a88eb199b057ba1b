// Stand-in for the live-class SDK's empty courseware callbacks (com.baijiayun.livecore.ppt.listener.SimplePPTStatusListener).
package com.baijiayun.livecore.ppt.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;

public class SimplePPTStatusListener implements PPTStatusListener {
    @Override public void onPPTError(LPError error) {}
    @Override public void onPPTViewAttached() {}
    @Override public void onAnimPPTLoadStart() {}
    @Override public void onAnimPPTLoadFinish() {}
    @Override public void onPageChange(LPAnimPPTPageChangeEndModel pageChangeModel, String rid) {}
    @Override public void onH5PageCountChange(String rid, int pageCount) {}
}
