/*
 * Renders an essay question as a score picker. The answer is a whole-number score from zero up to
 * the question's score, chosen in a dialog that opens when the score text is tapped. The chosen
 * value is shown on screen and posted as a one-entry list in an EventBus MessageEvent with code
 * 33, and showAnswer displays such a value back. setQuestion looks up scoreText, so it must run
 * first. In review mode with a test result, the picker is blocked and the recorded score is shown.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;

import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionEssayWidget extends BaseQuestionWidget {
    public LinearLayout scoreLayout;
    public TextView scoreText;
    public OptionOnePicker scorePicker;

    public QuestionEssayWidget(Context context) {
        super(context);
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void showAnswer(ArrayList arrayList) {
        // Treats the first entry as a decimal string and truncates it, so "7.5" is shown as 7. A
        // non-numeric string makes parseFloat throw.
        this.scoreText.setText(((int) Float.parseFloat((String) arrayList.get(0))) + "");
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void setQuestion(FreeTopicQuestionBean freeTopicQuestionBean, int i, int i2) {
        super.setQuestion(freeTopicQuestionBean, i, i2);
        this.scoreLayout = (LinearLayout) findViewById(R.id.ll_select_score);
        this.scoreText = (TextView) findViewById(R.id.tv_select_score);
        if (this.currentQuestion.isDeleted()) {
            // Deleted questions also get no picker and no click listener on the score text.
            this.scoreLayout.setVisibility(View.GONE);
        } else {
            ArrayList arrayList = new ArrayList();
            // The upper bound is inclusive, so a question worth 3 yields picker entries 0, 1, 2
            // and 3.
            for (int i3 = 0; i3 <= this.currentQuestion.getScore(); i3++) {
                // Zero gets its own label text, and every other entry's label is built by a_2.i
                // with the "分" suffix.
                if (i3 == 0) {
                    arrayList.add(new PickerBean(i3, i3 + "分\t将判定为错题"));
                } else {
                    String str = a_2.i(i3, "分");
                    PickerBean imgPicker = new PickerBean(i3, str);
                    arrayList.add(imgPicker);
                }
            }
            this.scorePicker = new OptionOnePicker(this.context, arrayList, new OptionOnePicker.ResultHandler() {
                @Override // com.weldemex.commonlib.util.pickerView.OptionOnePicker.ResultHandler
                public final void handle(PickerBean pickerBean) {
                    // The entry's id is the score itself, so the same number is both shown and
                    // posted as a single string, such as ["2"].
                    QuestionEssayWidget.this.scoreText.setText(pickerBean.id + "");
                    final int i4 = pickerBean.id;
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", QuestionEssayWidget.this.questionIndex - 1);
                    bundle.putSerializable("QuestionType", QuestionEssayWidget.this.currentQuestion.getType());
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    arrayList2.add(i4 + "");
                    bundle.putStringArrayList("data", arrayList2);
                    EventBus.getDefault().post(new MessageEvent(bundle, 33));
                }
            });
            // The options and the dialog are prepared once here, and the click listener below only
            // shows the dialog.
            this.scorePicker.setTitle("选择分数");
            this.scorePicker.initOptions();
            this.scorePicker.initDialog();
            this.scoreText.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    QuestionEssayWidget.this.scorePicker.show();
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        super.initViews();
        if (!this.currentQuestion.isDeleted() && (this.scoreText.getContext() instanceof FreeTopicTestpaperActivity) && ((FreeTopicTestpaperActivity) getContext()).isReviewMode && this.currentQuestion.getTestResult() != null) {
            // This must come after the setOnClickListener call above, because setting a click
            // listener makes a view clickable again.
            this.scoreText.setClickable(false);
            if (this.dividerView == null) {
                this.dividerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnswerViews(this.dividerView);
            if (this.currentQuestion.getTestResult().getScore() != null) {
                // The recorded score is truncated the same way as in showAnswer, so "4.0" displays
                // as 4. When the score is null, the text keeps its current value.
                this.scoreText.setText(((int) Float.parseFloat(this.currentQuestion.getTestResult().getScore())) + "");
            }
        }
    }

    public QuestionEssayWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
