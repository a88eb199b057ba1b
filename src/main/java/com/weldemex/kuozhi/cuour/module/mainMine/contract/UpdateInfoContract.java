/*
 * Contract for profile edits: the presenter uploads a cover image as raw bytes or changes the
 * nickname, both with a token, and the view gets one shared success or error callback.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class UpdateInfoContract {
    public interface IUpdateInfoPresenter extends IPresenter {
        void uploadCover(String token, byte[] bytes);

        void updateNickname(String token, String nickname);
    }
    public interface IUpdateInfoView extends IView {
        void onUpdateInfoSuccess(BaseEntity result);
        void onUpdateInfoError(String msg);

    }
}
