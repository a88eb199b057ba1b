/*
 * Bottom dialog that shows the test paper's answer card and, optionally, a submit button. It reads
 * its data straight from the host FreeTopicTestpaperActivity: the question map, the answer map and
 * the review flag are the activity's own objects, so the card reflects whatever answers the
 * activity holds. updateVisibility builds one grid per question type. Tapping a cell posts an
 * EventBus MessageEvent carrying the absolute question index with code 35 and closes the dialog.
 * Submit closes the dialog and then calls the activity's confirmSubmit.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicCardAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FreeTopicCardFragment extends BaseDialogFragment{

    public LinearLayout submitLayout;
    public LinearLayout resultLayout;
    public ImageView closeButton;
    public LinearLayout cardContainer;
    public RelativeLayout submitContainer;
    public TextView submitButton;
    /**
     * Overridden by the isShowSubmit argument; true shows the submit panel and false shows the
     * result panel.
     */
    public boolean showSubmit = true;
    /**
     * Taken from the activity's isReviewMode and passed to each adapter.
     */
    public boolean showAnswer = false;

    public FreeTopicTestpaperActivity testpaperActivity;
    public LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionBean>> questionTypeMap;
    public LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionAnswerBean>> answerMap;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_freetopic_card;
    }

    @Override
    public final void initView(View view) {

        // Without arguments, the submit panel stays visible by default.
        if(getArguments() != null) {
            showSubmit = getArguments().getBoolean("isShowSubmit", true);
        }

        submitLayout = view.findViewById(R.id.ll_1);
        resultLayout = view.findViewById(R.id.ll_2);
        closeButton = view.findViewById(R.id.img_card_close);
        cardContainer = view.findViewById(R.id.ll_card);
        submitContainer = view.findViewById(R.id.rl_card_submit);
        submitButton = view.findViewById(R.id.tv_card_submit);
        submitContainer.setVisibility(showSubmit? View.VISIBLE: View.GONE);

        // 将引用对象到Activity里面的引用拿出来
        questionTypeMap = testpaperActivity.questionMap;
        answerMap = testpaperActivity.answerMap;
        showAnswer = testpaperActivity.isReviewMode;

        // The two panels exclude each other, and submitContainer follows the same flag.
        if (showSubmit) {
            submitContainer.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
        } else {
            submitContainer.setVisibility(View.GONE);
            submitLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before submitting, using the state-loss variant so the dismissal can
                // still be committed after the state has been saved.
                dismissAllowingStateLoss();
                // 触发提交事件
                testpaperActivity.confirmSubmit();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public final void updateVisibility() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Start number of each section, which is the count of questions in earlier sections.
        int baseIndex = 0;
        // 渲染显示答案卡
        for(FreeTopicQuestionTypeBean bean: questionTypeMap.keySet()) {
            View item = inflater.inflate(R.layout.item_question_card, null);
            TextView tvType = item.findViewById(R.id.tv_type);
            GridView gridView = item.findViewById(R.id.grid_view);
            ArrayList<FreeTopicQuestionBean> questions = questionTypeMap.get(bean);
            FreeTopicCardAdapter adapter = new FreeTopicCardAdapter
                    (getContext(), baseIndex, questions, answerMap.get(bean), showAnswer);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 找到对应的题目
                    FreeTopicQuestionBean question = (FreeTopicQuestionBean) parent.getItemAtPosition(position);

                    int index=0;
                    // 从所有的题目中顺序遍历找到绝对位置
                    for (FreeTopicQuestionTypeBean b: questionTypeMap.keySet()) {
                        // Compares type keys by reference. With sections of 4 and 6, tapping cell
                        // 1 of the second gives 4 + 1 = 5.
                        if (b == question.getType()) {
                            index += position;
                            break;
                        }
                        index += questionTypeMap.get(b).size();
                    }

                    // The receiver gets the absolute index in the event, tagged with code 35.
                    EventBus.getDefault().post(new MessageEvent<Integer>(index, 35));
                    dismissAllowingStateLoss();
                    CdpAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            tvType.setText(bean.title());
            cardContainer.addView(item);
            baseIndex += questions.size();

        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
        // The cast throws ClassCastException if the host is any other activity; initView depends
        // on this field.
        testpaperActivity = (FreeTopicTestpaperActivity) getActivity();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        // Height is fixed at 80% of the display height, so a 2000 px display gives 1600.
        lp.height = (int) (outPoint.y * 0.8f);


        window.setAttributes(lp);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // closeButton is set in initView, which has to run before onStart.
        closeButton.setVisibility(View.VISIBLE);
    }


}
