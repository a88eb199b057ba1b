package com.weldemex.kuozhi.cuour.module.zxing;

import com.ralronex.common.activity.base.IPresenter;
import com.weldemex.kuozhi.cuour.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.weldemex.kuozhi.cuour.module.zxing.contract.ZXingQRContract;
import com.weldemex.kuozhi.cuour.module.zxing.presenter.ZXingQRPresenter;

/**
 * The report page of a question reached by scanning its code. The exam question widgets hosted
 * here read {@link #pageSize} as their mode: 6 is the review mode (answers locked, analysis shown).
 */
public class QRCodeQuestionReportActivity extends BaseToolbarActivity<ZXingQRPresenter>
        implements ZXingQRContract.IZXingQRView {

    /** The widgets' mode, from the intent extra of the same name; 0 when absent. */
    public int pageSize;

    /** The question the presenter loaded last, or null before it answers. */
    public ZXingQuestionBean question;

    @Override
    public IPresenter createPresenter() {
        return new ZXingQRPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_question_report;
    }

    @Override
    public void initView() {
        pageSize = getIntent().getIntExtra("pageSize", 0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void showQuestion(ZXingQuestionBean question) {
        this.question = question;
    }
}
