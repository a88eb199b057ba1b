// Stand-in for the live-class/video SDK type com.baijiayun.livecore.viewmodels.impl.LPCloudFileViewModel (members as the app calls them).
package com.baijiayun.livecore.viewmodels.impl;

public class LPCloudFileViewModel {
    public interface IOnChangeDirResponseListener {
        void onChangeDirResponse();
    }
    public static class ReqDirData {
    }
}
