/*
 * Shows a timed multiple-choice question taken from a video point in a full-screen dialog that
 * cannot be cancelled. onCreate binds the question's title, content and options to a list, or
 * dismisses the dialog when there are no options. A countdown on the close view then ticks once a
 * second and dismisses the dialog when it runs out. onStop removes that countdown. Option rows are
 * drawn by the inner adapter, whose selectedOption field decides how each row is styled and
 * whether it still takes clicks.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveuibase.user.DispatchingCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.ralronex.baselib.R;
import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.tencent.imsdk.TIMMessage;

public class AiVideoQuestionDialog extends Dialog {
    public final VideoPoints.Point point;
    public final DispatchingCallback callback;
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView optionRecyclerView;
    public TextView closeView;
    public TextView titleView;
    public TextView subTitleView;
    public int countdown = 60;

    /**
     * Each run lowers countdown by one before showing it. Starting from 60, the first run, a
     * second after onCreate, shows 59, and the sixtieth run reaches 0 and dismisses, so the dialog
     * closes after about 60 seconds.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            closeView.setText("跳过 " + countdown);
            // Returning here without posting again ends the loop once the count reaches zero.
            if (countdown <= DEFAULT_INDEX) {
                dismiss();
                return;
            }
            closeView.postDelayed(this, 1000);
        }
    };

    /**
     * The default body does nothing, so implementers override only what they need.
     */
    public interface OnAnswerCorrectListener {
        default void onAnswerCorrect(TIMMessage message) {
        }
    }

    /**
     * A correct option was picked: shows the correct-answer tips and tells the dialog's callback.
     */
    public static void handleAnswerCorrect(AiVideoQuestionDialog dialog, View correctTips, TIMMessage message) {
        correctTips.setVisibility(View.VISIBLE);
        dialog.callback.onAnswerCorrect(message);
    }

    /**
     * The style is passed to the Dialog superclass; point must not be null, because onCreate reads
     * its question straight away.
     */
    public AiVideoQuestionDialog(Context context, VideoPoints.Point point, DispatchingCallback callback) {
        super(context, R.style.CommonDialogStyle);
        this.point = point;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.R.layout.dialog_video_ai_quetion);
        closeView = findViewById(com.weldemex.kuozhi.R.id.close);
        closeView.setOnClickListener(new AiDismissClickListener(this, 0));
        AiQuestion.Question question = point.getQuestion();
        // With no question or no options, dismiss is posted to the close view rather than called
        // here, and the return skips view binding and the countdown.
        if (question == null || question.getOptionList() == null || question.getOptionList().isEmpty()) {
            closeView.post(this::dismiss);
            return;
        }
        View correctTips = findViewById(com.weldemex.kuozhi.R.id.answerCorrectTips);
        titleView = findViewById(com.weldemex.kuozhi.R.id.title);
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
        subTitleView = findViewById(com.weldemex.kuozhi.R.id.subTitle);
        optionRecyclerView = findViewById(com.weldemex.kuozhi.R.id.optionRecyclerView);
        // The analysis text is shared by every option row. The handler is given the correct-answer
        // tips view so it can later reveal them.
        OptionAdapter adapter = new OptionAdapter(question.getAnalysisText(), new AiAnswerCorrectHandler(this, correctTips));
        optionRecyclerView.setAdapter(adapter);
        adapter.setNewData(question.getOptionList());
        titleView.setText(question.getSubjectTitle());
        subTitleView.setText(question.getSubjectContent());
        // The countdown starts only after content is bound; onStop removes it again.
        closeView.postDelayed(countdownTask, 1000);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // These flags are set again on every start, so the dialog can only be closed through the
        // close view or the countdown.
        setCancelable(false); // 点击返回或物理返回键不关闭
        setCanceledOnTouchOutside(false);// 禁止点击外部关闭
        Window window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
// 设置UI标志来实现沉浸式效果
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.getAttributes();
            // -1 in both directions is MATCH_PARENT, so the window fills the screen.
            window.setLayout(-1, -1);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = com.weldemex.kuozhi.homework.R.style.AnimRight;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        closeView.removeCallbacks(countdownTask);
    }

    public class OptionAdapter extends BaseQuickAdapter<AiQuestion.Option, BaseViewHolder> {
        public final String analysisText;
        public final AiAnswerCorrectHandler correctTipsListener;
        /**
         * Stays null until an option is picked; convert reads it to choose between the neutral,
         * clickable state and the result state.
         */
        public AiQuestion.Option selectedOption;

        public OptionAdapter(String analysisText, AiAnswerCorrectHandler correctTipsListener) {
            super(com.weldemex.kuozhi.R.layout.item_video_ai_quetion_option, null);
            this.analysisText = analysisText;
            this.correctTipsListener = correctTipsListener;
        }

        @Override
        public final void convert(BaseViewHolder helper, AiQuestion.Option item) {
            // The analysis text is set on every row but is only made visible on a wrongly chosen
            // row.
            helper.setText(com.weldemex.kuozhi.R.id.analysis, "解析：" + this.analysisText);
            TextView optionView = helper.getView(com.weldemex.kuozhi.R.id.optionContent);
            RoundFrameLayout optionContainer = helper.getView(com.weldemex.kuozhi.R.id.optionContainer);
            optionView.setText(item.getOptionContent());
            Dialog dialog = AiVideoQuestionDialog.this;
            // After a pick, each row with getTureAnswer() equal to 1 is shown as correct, and the
            // picked row is shown as wrong if it is not the answer; every other row keeps the
            // neutral look. For example, with A correct and B picked, A turns green with its tag,
            // B turns red with the analysis, and C stays neutral.
            if (selectedOption != null && (item == selectedOption || item.getTureAnswer() == 1)) {
                if (item.getTureAnswer() == 1) {
                    helper.setVisible(com.weldemex.kuozhi.R.id.correctTag, true);
                    int correctColor = dialog.getContext().getColor(R.color.theme_green);
                    optionView.setTextColor(correctColor);
                    optionContainer.getDelegate().setStrokeColor(correctColor);
                    optionContainer.getDelegate().setBackgroundColor(dialog.getContext().getColor(R.color.theme_green_07));
                } else {
                    helper.setVisible(com.weldemex.kuozhi.R.id.analysis, true);
                    int failedColor = Color.parseColor("#FFFF6552");
                    optionView.setTextColor(failedColor);
                    optionContainer.getDelegate().setStrokeColor(failedColor);
                    optionContainer.getDelegate().setBackgroundColor(Color.parseColor("#11FF6552"));
                }
            } else {
                // setGone with false hides the tag and the analysis, which resets rows that may
                // have been recycled from a styled state.
                helper.setGone(com.weldemex.kuozhi.R.id.correctTag, false);
                helper.setGone(com.weldemex.kuozhi.R.id.analysis, false);
                int normalColor = Color.parseColor("#FFE2E2E3");
                optionView.setTextColor(dialog.getContext().getColor(com.ralronex.wujiaxinli.R.color.color_1a2b3e));
                optionContainer.getDelegate().setStrokeColor(normalColor);
                optionContainer.getDelegate().setBackgroundColor(Color.WHITE);
            }
            // The listener is cleared first because rows are recycled. It is then set again only
            // while nothing is selected, so after one pick no row takes clicks.
            optionContainer.setOnClickListener(null);
            if (selectedOption == null) {
                optionContainer.setOnClickListener(new ClassroomVideoClickListener(this, item, 0));
            }
        }
    }
}
