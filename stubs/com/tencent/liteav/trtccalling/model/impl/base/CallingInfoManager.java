// Stand-in for the TUICalling kit: answer type of a peer profile request.
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.liteav.trtccalling.model.impl.UserModel;

public class CallingInfoManager {
    public interface UserCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
