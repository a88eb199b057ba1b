package com.weldemex.kuozhi.cuour.module.zxing;

import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralronex.common.activity.base.IPresenter;
import com.weldemex.kuozhi.cuour.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamPagerAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.weldemex.kuozhi.cuour.module.zxing.contract.ZXingQRContract;
import com.weldemex.kuozhi.cuour.module.zxing.presenter.ZXingQRPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The report page of a question reached by scanning its code. Opened by its route, it asks for the
 * camera and opens the scanner; the scanned code goes to the presenter and the question it loads
 * shows in the exam question widgets. The widgets hosted here read {@link #pageSize} as their
 * mode: 6 is the review mode (answers locked, analysis shown).
 */
@Route(path = "/weldemex/zxing/scanQR")
public class QRCodeQuestionReportActivity extends BaseToolbarActivity<ZXingQRPresenter>
        implements ZXingQRContract.IZXingQRView {

    /** The widgets' mode: a scanned question is shown for review. */
    public int pageSize = 6;

    /** The question the presenter loaded last, or null before it answers. */
    public ZXingQuestionBean question;

    public ViewPager questionPager;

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
        questionPager = findViewById(R.id.question_pager);
    }

    /** Asks for the camera, then opens the scanner; its code comes back to onActivityResult. */
    @Override
    public void initData() {
        ZxingUtils.startScan(this);
    }

    /**
     * The scanner's code, or the code it read from an album picture ("qrCode"), is posted as
     * "code"; a scan that is left without a code closes the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult == null) return;
        String code = scanResult.getContents();
        if (TextUtils.isEmpty(code) && resultCode == RESULT_OK && data != null) {
            code = data.getStringExtra("qrCode");
        }
        if (TextUtils.isEmpty(code)) {
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        presenter.loadQuestion(params);
    }

    /**
     * Each question is marked as one read from a code, with no answer of the user's, as the fill
     * widget marks its own, then shown on the pager.
     */
    @Override
    public void showQuestion(ZXingQuestionBean question) {
        this.question = question;
        QuestionTypeSeq seq = question.getData();
        if (seq == null) return;
        ArrayList<QuestionTypeSeq> seqs = new ArrayList<>();
        seqs.add(seq);
        ArrayList<QuestionTypeSeq> marked = new ArrayList<>(seqs);
        if (seq.getItems() != null) marked.addAll(seq.getItems());
        for (QuestionTypeSeq each : marked) {
            each.getQuestion().setTestResult(new TestResult());
            each.getQuestion().getTestResult().setStatus("noAnswer");
            each.getQuestion().setxTypeParse("qrCode");
        }
        questionPager.setAdapter(new ExamPagerAdapter(this, seqs));
    }
}
