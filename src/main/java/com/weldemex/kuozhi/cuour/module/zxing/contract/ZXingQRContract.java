package com.weldemex.kuozhi.cuour.module.zxing.contract;

import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

/**
 * A scanned question code: the screen shows the question the presenter loads for it.
 */
public class ZXingQRContract {

    public interface IZXingQRView extends IView {
        void showQuestion(ZXingQuestionBean question);
    }

    public interface IZXingQRPresenter extends IPresenter {
    }
}
