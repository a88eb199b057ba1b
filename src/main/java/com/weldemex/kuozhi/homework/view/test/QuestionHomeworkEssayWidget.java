/*
 * Shows an essay question in one of two modes. In plain mode the answer is the text in replyEdit.
 * In image mode, used when the host activity's taskId is nonzero, the answer is made of
 * contentEdit text plus a list of uploaded image paths shown by ImageAdapter. Every text change
 * runs submitAnswer, which posts the whole current answer on the EventBus. In image mode the
 * answer is sent as JSON of the form {"answer":{"images":[...],"text":...},"answerImgDomain":...}.
 * fillAnswers reads that form, or the bare inner object, back into the views. In review mode
 * (status 1 with an existing result) bindQuestion disables editing, removes the footer tile, wraps
 * the stored answer with its domain and shows the analysis.
 */
package com.weldemex.kuozhi.homework.view.test;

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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionHomeworkEssayWidget extends BaseHomeworkQuestionWidget {

    public static final int initialIndex = 0;

    public EditText replyEdit;
    public View answerContainer;
    public EditText contentEdit;
    public RecyclerView imageRecycler;
    /**
     * Created in prepareView and dismissed by the upload subscriber when the credential request
     * fails.
     */
    public LoadDialog loadDialog;

    /**
     * Its data list is where getAnswerJsonObject reads the image paths from, so adding or removing
     * items changes what gets submitted.
     */
    public ImageAdapter imageAdapter;

    public QuestionHomeworkEssayWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void prepareView() {
        loadDialog = LoadDialog.create(getContext());
    }

    @Override
    public final void restoreAnswer(ArrayList<String> results) {
        // In review mode, bindQuestion has already filled the views from the question's stored
        // result, so restoring here would overwrite that.
        if (getContext() instanceof HomeworkQuestionActivity
                && ((HomeworkQuestionActivity) getContext()).status == 1
                && question.getResult() != null) {
            return;
        }
        fillAnswers(results, false);
    }

    @Override
    public final void bindQuestion(HomeworkQuestionBean questionBean, int index, int questionCount) {
        super.bindQuestion(questionBean, index, questionCount);
        replyEdit = findViewById(R.id.et_reply);
        // Both editors share one watcher, so each keystroke in either of them posts the full
        // answer again.
        replyEdit.addTextChangedListener(textWatcher);


        answerContainer = findViewById(R.id.newAnswerContainer);
        // Extra tile built from the same item layout as the images, with its delete button hidden.
        // It is added as footer 0 in horizontal orientation, and its clicks go to
        // WidgetClickListener with code 0.
        View footer = View.inflate(getContext(), R.layout.item_answer_image, null);
        footer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.findViewById(R.id.answerImageDel).setVisibility(GONE);

        contentEdit = findViewById(R.id.mineAnswerContent);
        contentEdit.addTextChangedListener(textWatcher);
        imageRecycler = findViewById(R.id.mineAnswerImageRecyclerView);
        imageAdapter = new ImageAdapter(R.layout.item_answer_image, null);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.addFooterView(footer, 0, LinearLayout.HORIZONTAL);
        footer.setOnClickListener(new WidgetClickListener(this,0));
        super.setupBaseViews();
        if (getContext() instanceof HomeworkQuestionActivity) {
            HomeworkQuestionActivity context = (HomeworkQuestionActivity) getContext();
            if (isImageAnswerMode()) {
                replyEdit.setVisibility(GONE);
                answerContainer.setVisibility(VISIBLE);
            }
            if (context.status == 1
                    && question.getResult() != null) {
                replyEdit.setEnabled(false);
                contentEdit.setEnabled(false);
                imageAdapter.removeAllFooterView();
                // The stored result list is changed in place, so the question's own result keeps
                // the wrapped form.
                ArrayList<String> results = (ArrayList<String>) question.getResult().answer;
                String domain = question.getResult().answerImgDomain;
                // Only the first entry is rewrapped, and only when it parses as JSON with an
                // images or text key. A bare {"images":["a.jpg"]} with domain "d/" becomes
                // {"answer":{"images":["a.jpg"]},"answerImgDomain":"d/"}. On a second bind the
                // entry's keys are answer and answerImgDomain, so it is not wrapped again. Text
                // that is not JSON throws, the exception is caught, and the entry is left as it
                // is.
                if (!results.isEmpty() && isImageAnswerMode()) {
                    try {
                        String answer = results.get(0);
                        JSONObject jsonObject = new JSONObject();
                        JSONObject answerJson = new JSONObject(answer);
                        boolean has1 = answerJson.has("images");
                        boolean has2 = answerJson.has("text");
                        if (has1 || has2) {
                            jsonObject.putOpt("answer", answerJson);
                            jsonObject.putOpt("answerImgDomain", domain);
                            results.remove(0);
                            results.add(jsonObject.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fillAnswers(results, true);
                if (analysisView == null) {
                    ViewStub analysis = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    analysisView = analysis.inflate();
                }
                showAnalysis(analysisView);
            }
        }
    }


    /**
     * One shown image. The URL is domain followed by imagePath, and editable is false for answers
     * shown in review mode.
     */
    public class ImageItem {
        public boolean editable;
        public String domain;
        public String imagePath;
    }

    public class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

        public ImageAdapter(int layoutResId, List<ImageItem> data) {
            super(layoutResId, data);
        }

        /**
         * Binds the delete button's visibility to item.editable and attaches a delete listener for
         * this holder. Then it loads domain plus imagePath with Glide: domain "d/" and path
         * "a.jpg" load "d/a.jpg", and a null domain yields a "null" prefix. A failed load shows
         * the html_image_fail drawable.
         */
        @Override
        public final void convert(BaseViewHolder helper, ImageItem item) {
            helper.setGone(R.id.answerImageDel, item.editable).setOnClickListener(R.id.answerImageDel, new DeleteImageClickListener(this, helper));
            ImageView imageView = helper.getView(R.id.answerImage);
            int res = com.weldemex.commonlib.R.drawable.html_image_fail;
            String url = item.domain + item.imagePath;
            Glide.with(imageView).load(url).error(res).placeholder(0)
                    .centerCrop().into(imageView);
        }


    }

    /**
     * When getAnswerJsonObject returns null or an empty string, an empty data list is posted,
     * which clears the answer for this index.
     */
    public final void submitAnswer() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());
        ArrayList<String> answer = new ArrayList<>();
        String answerJsonObject = getAnswerJsonObject();
        if (!TextUtils.isEmpty(answerJsonObject)) {
            answer.add(answerJsonObject);
        }
        bundle.putStringArrayList("data", answer);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
    }

    /**
     * In plain mode this returns the raw reply text, which may be empty. In image mode, images
     * ["a.jpg"] with domain "d/" and text "hi" give
     * {"answer":{"images":["a.jpg"],"text":"hi"},"answerImgDomain":"d/"}. With no images and blank
     * text it returns null.
     */
    private String getAnswerJsonObject() {
        if (!isImageAnswerMode()) {
            return replyEdit.getText().toString();
        }
        JSONObject answer = new JSONObject();
        // on a JSON error the unwrapped answer is returned
        JSONObject returnObject = answer;
        boolean toCommit = false;
        String domain = null;

        try {
            List<ImageItem> images = imageAdapter.getData();
            if (!images.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (ImageItem img : images) {
                    jsonArray.put(img.imagePath);
                    // The domain of the last image is the one used for the whole answer.
                    domain = img.domain;
                }
                answer.putOpt("images", jsonArray);
                toCommit = true;
            }
            String text = contentEdit.getText().toString().trim();
            if (!text.isEmpty()) {
                answer.putOpt("text", text);
                toCommit = true;
            }
            if (toCommit) {
                JSONObject wrapped = new JSONObject();
                wrapped.put("answer", answer);
                // With no images, domain is null, and the Android JSONObject.put removes the key
                // for a null value, so a text-only answer has no answerImgDomain.
                wrapped.put("answerImgDomain", domain);
                returnObject = wrapped;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toCommit = true;
        }
        return toCommit ? returnObject.toString() : null;
    }

    /**
     * Reads only the first entry and returns early when the list is empty or that entry is blank.
     * The disable flag decides whether the restored images are editable.
     */
    public final void fillAnswers(ArrayList<String> results, boolean disable) {
        if (results.isEmpty() || TextUtils.isEmpty(results.get(0))) {
            return;
        }
        final String answer = results.get(0);
        if (!isImageAnswerMode()) {
            // setText fires the text watcher, which posts this answer again.
            replyEdit.setText(answer);
            return;
        }
        try {
            // Accepts both the wrapped object and the bare inner object. For the bare form,
            // optString returns "" and the images get an empty domain.
            JSONObject obj = new JSONObject(answer);
            String domain = obj.optString("answerImgDomain");
            JSONObject tmpObj = obj.optJSONObject("answer");
            if (obj.has("answer")) {
                obj = tmpObj;
            }
            ArrayList<ImageItem> localImages = new ArrayList<>();
            JSONArray images = obj.optJSONArray("images");
            if (images != null) {
                for (int i = 0; i < images.length(); i++) {
                    String imagePath = images.getString(i);
                    ImageItem item = new ImageItem();
                    item.domain = domain;
                    item.imagePath = imagePath;
                    item.editable = !disable;
                    localImages.add(item);
                }
            }
            // Replaces the adapter's whole list, so any earlier images are dropped.
            imageAdapter.setNewData(localImages);

            String text = obj.optString("text");
            contentEdit.setText(text);
            // setText above already triggered a post through the watcher, and this call posts once
            // more, so the restored state is the answer that was last posted.
            submitAnswer();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Image mode needs a HomeworkQuestionActivity host whose taskId is not 0. Any other host
     * always uses plain text.
     */
    public final boolean isImageAnswerMode() {
        return getContext() instanceof HomeworkQuestionActivity &&
                ((HomeworkQuestionActivity) getContext()).taskId != 0;
    }

    /**
     * onTextChanged also fires for programmatic setText calls, so filling the editors posts the
     * answer as well.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitAnswer();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
