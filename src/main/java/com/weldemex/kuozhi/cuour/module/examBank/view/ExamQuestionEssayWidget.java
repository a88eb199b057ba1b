/*
 * Shows an essay question answered in one of two ways, chosen by question.isNewEssay(): older
 * essays take a self-assigned score from a picker, newer ones take typed text plus a list of
 * images. setData builds both parts and hides the score row for new essays. In review mode it also
 * fills in the stored answer read-only and shows the analysis. Typing, picking a score and filling
 * an answer all go through postAnswer, which packs the current answer into one string and posts it
 * on the default EventBus with code 33. fillAnswer and getAnswerJsonObject share one string
 * format: text, then "#image#", then comma-separated image URLs.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.ralronex.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamQuestionEssayWidget extends BaseExamQuestionWidget {
    public LinearLayout scoreContainer;
    public TextView scoreText;
    /**
     * Offers one entry per whole score, from 0 up to the question's score; its result handler
     * writes the chosen id into scoreText.
     */
    public OptionOnePicker scorePicker;

    public EditText answerEdit;

    public RecyclerView imageList;
    public ImageAdapter imageAdapter;

    public View answerContainer;

    /**
     * Created in init; the upload subscriber dismisses it when the upload-settings request fails.
     */
    public LoadDialog loadDialog;

    public ExamQuestionEssayWidget(Context context) {
        super(context);
    }

    public ExamQuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {
        loadDialog = LoadDialog.create(getContext());
    }

    @Override
    public final void onAnswerData(ArrayList answerData) {
        fillAnswer(answerData, false);
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void setData(QuestionTypeSeq question, int score, int index) {
        super.setData(question, score, index);

        scoreContainer = findViewById(R.id.ll_select_score);
        // 分数
        scoreText = findViewById(R.id.tv_select_score);

        // 分数选择
        ArrayList<PickerBean> arrayList = new ArrayList<>();
        // Example: a question worth 3 gives four entries, with ids 0, 1, 2 and 3, and the id is
        // the score later shown in scoreText. Entry 0 gets its own label.
        for (int select = 0; select <= questionSeq.getScore(); select++) {
            if (select == 0) {
                arrayList.add(new PickerBean(select, "0分\t将判定为错题"));
            } else {
                arrayList.add(new PickerBean(select, androidx.constraintlayout.motion.widget.a_2.i(select, "分")));
            }
        }
        scorePicker = new OptionOnePicker(context, arrayList, new ExamQuestionEssayWidget$1(this));
        scorePicker.setTitle("选择分数");
        scorePicker.initDialog();
        scorePicker.initOptions();

        scoreText.setOnClickListener(new ExamQuestionEssayWidget$2(this));

        // 图文作答

        answerContainer = findViewById(R.id.newAnswerContainer);

        // The add-image button reuses the image item layout with its delete icon hidden. It is
        // attached as the adapter's footer, so it stays after the images.
        View addAnswer = View.inflate(getContext(), R.layout.item_answer_image, null);
        addAnswer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        addAnswer.findViewById(R.id.answerImageDel).setVisibility(View.GONE);

        answerEdit = findViewById(R.id.mineAnswerContent);
        answerEdit.addTextChangedListener(textWatcher);
        imageList = findViewById(R.id.mineAnswerImageRecyclerView);

        imageAdapter = new ImageAdapter();
        imageList.setAdapter(imageAdapter);
        imageAdapter.addFooterView(addAnswer, 0, 0);

        imageAdapter.setOnItemClickListener(new EssayImageCallback(this));

        addAnswer.setOnClickListener(new ExamBankClickListener(this, 0));

        if (this.question.isNewEssay()) {
            scoreContainer.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);
        }

        initViews();
        // doType stays 0 unless the host is one of the two known activities; for the report
        // activity its pageSize is read into the same variable.
        int doType = DEFAULT_INDEX;
        Context className = scoreText.getContext();
        if (className instanceof ExamTestpaperActivity) {
            doType = ((ExamTestpaperActivity)
                    getContext()).doType;
        }
        if (className instanceof QRCodeQuestionReportActivity) {
            doType = ((QRCodeQuestionReportActivity)
                    getContext()).pageSize;
        }
        // In review mode with no stored result, nothing more happens and the widget stays
        // editable. Otherwise the score, the text and image adding are all locked.
        if (doType == 6) {
            if (this.question.getTestResult() == null) return;
            scoreText.setClickable(false);
            answerEdit.setEnabled(false);
            imageAdapter.removeAllFooterView();
            // The stored answer list is filled in place. For old essays a value is inserted at
            // position 0, where fillAnswer reads it: the score cast to int, e.g. "4", or "" when
            // the status is missing or "noAnswer", which makes fillAnswer hide the editor.
            ArrayList<String> answer = (ArrayList<String>) this.question.getTestResult().getAnswer();
            if (!this.question.isNewEssay()) {
                TestResult result = this.question.getTestResult();
                if (result.getStatus() == null || "noAnswer".equals(result.getStatus())) {
                    answer.add(DEFAULT_INDEX, "");
                } else {
                    answer.add(DEFAULT_INDEX, "" + (int) this.question.getTestResult().getScore());
                }
            }
            // 填充答案
            fillAnswer(answer, true);

            if (placeholderView == null) {
                placeholderView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            showAnalysis(placeholderView);
        }

    }

    /**
     * Sends the current answer as a one-element list under "data", with questionIndex minus one
     * under "index" and the question type.
     */
    public final void postAnswer() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionIndex - 1);

        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }

        String answers = getAnswerJsonObject();

        ArrayList<String> answList = new ArrayList<>();
        answList.add(answers);

        bundle.putStringArrayList("data", answList);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
    }

    public final void fillAnswer(ArrayList<String> answer, boolean isReady) {
        // An empty list or an empty first entry hides the editor (INVISIBLE, so it still takes its
        // space) and posts nothing.
        if (answer.isEmpty() || TextUtils.isEmpty(answer.get(DEFAULT_INDEX))) {
            answerEdit.setVisibility(View.INVISIBLE);
            return;
        } else {
            answerEdit.setVisibility(View.VISIBLE);
        }

        String content = answer.get(DEFAULT_INDEX);
        if (!question.isNewEssay()) {
            scoreText.setText("" + content);
        } else {
            try {
                String header = "";
                final ArrayList<ImageItem> imageItems = new ArrayList<>();
                // Example: "my text#image#a.png,b.png" gives the header "my text" and two images.
                // With no separator, the whole string is the header and no images are added.
                // Anything after a second separator is ignored.
                String[] split = content.split("#image#");
                if (split.length >= 1) {
                    header = split[0];
                    if (split.length >= 2) {
                        String[] imageArray = split[1].split(",");
                        for (String image : imageArray) {
                            // Images restored in review (isReady true) are created non-deletable.
                            imageItems.add(new ImageItem(image, !isReady));
                        }
                    }
                }

                // Images are set before the text because setText triggers textWatcher, which posts
                // an answer built from the current image list.
                imageAdapter.setNewData(imageItems);

                // The added space never reaches the posted answer, because getAnswerJsonObject
                // trims the text.
                answerEdit.setText(header + " ");

                postAnswer();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            postAnswer();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns a plain string. For old essays that string is the score text. For new essays it is
     * the trimmed text with any "#image#" removed, so the separator occurs once, followed by
     * "#image#" and the image URLs joined by commas. E.g. " hi " with images u1 and u2 gives
     * "hi#image#u1,u2", and with no images "hi#image#".
     */
    private String getAnswerJsonObject() {
        if (!question.isNewEssay()) {
            return scoreText.getText().toString();
        }

        String content = answerEdit.getText().toString().trim();
        content = content.replace("#image#", "");

        StringBuilder answerString = new StringBuilder(content + "#image#");

        final List<ImageItem> imageList = imageAdapter.getData();
        if (!imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                ImageItem imageItem = imageList.get(i);
                answerString.append(imageItem.imageUrl);
                if (i != imageList.size() - 1) {
                    answerString.append(",");
                }
            }
        }
        return answerString.toString();
    }

    public class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
        public final ExamQuestionEssayWidget widget = ExamQuestionEssayWidget.this;

        public ImageAdapter() {
            super(R.layout.item_answer_image, null);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ImageItem e) {
            // The item's deletable flag sets the delete icon's visibility, and the remove listener
            // receives this holder.
            baseViewHolder.setGone(R.id.answerImageDel, e.deletable);
            baseViewHolder.setOnClickListener(R.id.answerImageDel, new ImageRemoveClickListener(this, baseViewHolder));
            ImageView view = baseViewHolder.getView(R.id.answerImage);
            // A failed load shows the library's failure image; no placeholder or animation is
            // used.
            Glide.with(view)
                    .load(e.imageUrl)
                    .error(com.weldemex.commonlib.R.drawable.html_image_fail)
                    .placeholder(0)
                    .dontAnimate()
                    .into(view);
        }
    }

    public static class ImageItem {
        public final String imageUrl;
        public final boolean deletable;

        public ImageItem(String imageUrl, boolean deletable) {
            this.imageUrl = imageUrl;
            this.deletable = deletable;
        }
    }
}
