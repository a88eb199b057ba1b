/*
 * Drives the evaluation screen shown after a listening order: it reads the order id from the
 * launching intent, fetches the listener profile and the reason tags for each satisfaction level,
 * lets the user pick one of three levels, any reason tags, two yes/no survey answers and free
 * text, then submits them and swaps the form for a result panel. Its public fields are the state
 * shared with the helper classes: TeacherInfoSubscriber fills commentTag and the profile views,
 * onClick sets satisfactionLevel, and SubmitEvaluateSubscriber reads that level and stores
 * submittedOrderId for the follow-up buttons. Both requests join disposables, which onDestroy
 * clears.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.baselib.widget.MaxHeightNestedScrollView;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentTag;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Route(path = "/wujia/listener/evaluate")
public class EvaluateActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int defaultCode = 0;

    public TextView changeListener;
    public TextView buyPackage;
    public TextView orderAgain;
    // 请求超过1秒仍未返回时才显示加载框
    public final Runnable showLoadingTask = () -> {
        // The task can fire after the activity has finished, so it checks liveness before touching
        // the dialog; the dialog is created in initView, so it may still be null here.
        if (!ActivityUtil.isAlive(this)) return;
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    };
    public LoadingDialog loadingDialog;

    @Override
    public boolean isChatPage() {
        return true;
    }

    public int orderId;
    public ImageView teacherAvatar;
    public TextView teacherName;
    public TextView teacherSign;

    public TextView verySatisfiedView;
    public TextView satisfiedView;
    public TextView noSatisfiedView;

    public View submitContainer;
    public View bottomBar;
    public View evaluateResult;
    public View header;
    public View scrollView;
    /**
     * Set from the submit response's data; sent as "id" to all three follow-up routes and still
     * null before a successful submit.
     */
    public String submittedOrderId;

    public TextView desc;

    public EditText contentEdit;
    public TextView sendContent;
    /**
     * "0", "1" or "2" for not satisfied, satisfied and very satisfied; null until a face is
     * tapped, and the send button refuses to submit while it is null.
     */
    public String satisfactionLevel;
    public TextView countText;

    /**
     * Created once in initData and cleared, not disposed, in onDestroy; each request adds its
     * subscription here through doOnSubscribe.
     */
    public CompositeDisposable disposables;

    public OrderModel orderModel;

    /**
     * Null until the tag request succeeds; the three satisfaction buttons ignore taps while it is
     * null.
     */
    public OrderCommentTag commentTag;

    public View dividerExt;

    public View reasonDesc;

    public TagFlowLayout reasonTags;
    public MyTagAdapter tagAdapter;
    public RadioButton investigate2Yes;
    public RadioButton investigate1Yes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk_evaluate;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("orderId");
            try {
                // A missing extra gives null, which parseInt rejects like any non-numeric text, so
                // both cases toast and close the page; with no intent at all, orderId keeps its
                // earlier value, 0 on first load.
                orderId = Integer.parseInt(stringExtra);
            } catch (Exception e) {
                ToastUtil.showToast(0, "无效的订单id");
                finish();
                return;
            }

        }

        // The container is created once, so a reload from onNewIntent registers into the same one.
        if (disposables == null) disposables = new CompositeDisposable();
        // A fresh model per load; sendContent reuses this instance.
        orderModel = new OrderModel();

        // Posted before subscribing so the one-second timer starts with the request.
        getToolbar().postDelayed(showLoadingTask, 1000);
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getCommentTag(orderId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs on the main thread after success or error; the pending task must be
                    // removed as well as the dialog dismissed, otherwise a task firing later would
                    // reopen it.
                    getToolbar().removeCallbacks(showLoadingTask);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                })
                .subscribe(new TeacherInfoSubscriber(this));
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.create(this);
        getToolbar().setBackgroundColor(getColor(R.color.color_F45B63));
        titleView.setTextColor(getColor(R.color.white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.backButton.setImageResource(R.mipmap.icon_back);
        this.titleView.setText(getString(R.string.title_submit_evaluate));
        this.teacherAvatar = findViewById(R.id.iv_teacher_avatar);
        this.teacherName = findViewById(R.id.tv_teacher_name);
        this.teacherSign = findViewById(R.id.tv_teacher_sign);
        this.dividerExt = findViewById(R.id.sp_divider_ext);
        this.submitContainer = findViewById(R.id.submit_evaluate_container);
        this.bottomBar = findViewById(R.id.cl_bottom);
        this.header = findViewById(R.id.fl_header);
        this.scrollView = findViewById(R.id.nsv);
        this.evaluateResult = findViewById(R.id.cl_evaluate_result);
        this.desc = findViewById(R.id.tv_desc);
        this.orderAgain = findViewById(R.id.tv_order_again);
        this.buyPackage = findViewById(R.id.tv_buy_package);
        this.changeListener = findViewById(R.id.tv_change_listener);
        this.orderAgain.setOnClickListener(this);
        this.buyPackage.setOnClickListener(this);
        this.changeListener.setOnClickListener(this);
        this.findViewById(R.id.iv_close1).setOnClickListener(this);
        this.countText = this.findViewById(R.id.countTv);
        this.sendContent = findViewById(R.id.tv_send_content);
        this.contentEdit = findViewById(R.id.edit_content);
        this.noSatisfiedView = findViewById(R.id.iv_no_satisfied);
        this.satisfiedView = findViewById(R.id.iv_satisfied);
        this.verySatisfiedView = findViewById(R.id.iv_very_satisfied);
        this.noSatisfiedView.setOnClickListener(this);
        this.satisfiedView.setOnClickListener(this);
        this.verySatisfiedView.setOnClickListener(this);
        this.sendContent.setOnClickListener(this);
        this.findViewById(R.id.iv_close).setOnClickListener(this);
        this.reasonDesc = this.findViewById(R.id.reason_desc);
        this.reasonTags = this.findViewById(R.id.reason_tags);
        tagAdapter = new MyTagAdapter();
        reasonTags.setAdapter(tagAdapter);

        this.investigate2Yes = findViewById(R.id.investigate2RadioYes);
        this.investigate1Yes = findViewById(R.id.investigate1RadioYes);

        MaxHeightNestedScrollView nestedScrollView = findViewById(R.id.nsv);
        // Caps the scroll area at the screen height minus 230dp in pixels, e.g. a 2000px screen at
        // 3x density gets 2000 - 690 = 1310px.
        nestedScrollView.setMaxHeight(DisplayUtils.getScreenHeight(this) - DisplayUtils.dp2px(this, 230));

        // 输入框在滚动容器内，触摸时由输入框自己处理滑动
        contentEdit.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event to the EditText, so typing and cursor placement
            // still work.
            return false;
        });
        // Keeps countText in step with each edit.
        contentEdit.addTextChangedListener(new CountTextWatcher(this));
    }

    /**
     * Sends one analytics event per follow-up or close button, with the button's label as its only
     * property.
     */
    public static void trackButtonClick(String content) {
        AnalyticsApi.trackEventWithPairs("psy_service_after_assessment_click",
            null, new Pair<>("s_btn_content", content));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only this close button is tracked; iv_close just finishes.
        if (id == R.id.iv_close1) {
            finish();
            trackButtonClick("close");
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_send_content) {
            // The level is the only required input; tags, survey answers and text may stay empty.
            if (satisfactionLevel == null) {
                ToastUtil.showToast(0, "请选择满意度");
            } else {
                sendContent();
            }
        } else if (id == R.id.iv_no_satisfied) {
            // Before the tag request succeeds there are no tag lists to show, so the tap is only
            // tracked and returns early, because the shared tracking call at the end is skipped.
            if (commentTag == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Each face selects itself, clears the other two, loads that level's tag list, which
            // also drops earlier tag picks, and reveals the form; the other two branches differ
            // only in level and list.
            satisfactionLevel = "0";
            noSatisfiedView.setSelected(true);
            satisfiedView.setSelected(false);
            verySatisfiedView.setSelected(false);
            tagAdapter.updateTags(commentTag.getNoSatisfaction());
            showSubmitForm();
        } else if (id == R.id.iv_satisfied) {
            if (commentTag == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            satisfactionLevel = "1";
            noSatisfiedView.setSelected(false);
            satisfiedView.setSelected(true);
            verySatisfiedView.setSelected(false);
            tagAdapter.updateTags(commentTag.getGeneral());
            showSubmitForm();
        } else if (id == R.id.iv_very_satisfied) {
            if (commentTag == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            satisfactionLevel = "2";
            noSatisfiedView.setSelected(false);
            satisfiedView.setSelected(false);
            verySatisfiedView.setSelected(true);
            tagAdapter.updateTags(commentTag.getSatisfaction());
            showSubmitForm();
        } else if (id == R.id.tv_order_again) {
            finish();
            // Passes submittedOrderId from the submit response; the package branch adds
            // choice_type 2 to the same route.
            ARouter.getInstance().build("/wujia/ordersubmit").withString("id", submittedOrderId).navigation(contextActivity);
            trackButtonClick("再来一单");
        } else if (id == R.id.tv_buy_package) {
            finish();
            ARouter.getInstance().build("/wujia/ordersubmit").withString("id", submittedOrderId).withInt("choice_type", 2).navigation(contextActivity);
            trackButtonClick("购套餐享优惠");
        } else if (id == R.id.tv_change_listener) {
            // Unlike the two routes above, this one leaves the result page open.
            LiveRoomHelper.buildPostcard("/wujia/mine/recommendlistener").withString("id", submittedOrderId).withInt("type", 0).navigation(contextActivity);
            trackButtonClick("换个心理服务提供者");
        }
        // Reached by every branch except the early returns, which track themselves, so each click
        // is tracked once.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public void showSubmitForm() {
        // Hides the spacer and shows the form and bottom bar; repeated calls on a level change
        // leave the same state.
        this.dividerExt.setVisibility(View.GONE);
        this.submitContainer.setVisibility(View.VISIBLE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    private void sendContent() {
        // An unchecked yes button, including no answer at all, is sent as 2.
        int investigate1Result = investigate1Yes.isChecked() ? 1 : 2;
        int investigate2Result = investigate2Yes.isChecked() ? 1 : 2;
        StringBuilder reasons = new StringBuilder();
        // The adapter's live set, holding full "id:tagName" strings.
        final HashSet<String> checkedTags = tagAdapter.selectedTags;
        if (!checkedTags.isEmpty()) {
            // Reasons are ids between pipes with leading and trailing bars, e.g. tags "12:Late"
            // and "7:Rude" give "|12|7|" in HashSet order, not screen order; no tags give an empty
            // string.
            reasons.append("|");
        }
        for (String checkedTag : checkedTags) {
            reasons.append(checkedTag.split(":")[0]);
            reasons.append("|");
        }

        // Trimmed, so whitespace-only text is sent as empty.
        String content = contentEdit.getText().toString().trim();
        // The reply goes to SubmitEvaluateSubscriber, which switches to the result panel; no
        // loading dialog is shown for this request.
        int userId = UserManagerQB.getUserId();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).createComment(userId, orderId, satisfactionLevel,
                content, reasons.toString(), investigate1Result, investigate2Result)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> { })
                .subscribe(new SubmitEvaluateSubscriber(this));
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Clearing cancels pending requests so their subscribers do not touch views of a destroyed
        // activity.
        if (disposables != null) {
            disposables.clear();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initData reads the new orderId; views and selections from
        // the earlier load are not reset.
        setIntent(intent);
        initData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call in the monitor's pre and post hooks for the
        // same event, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Holds the reason tags for the current level as "id:tagName" strings and tracks which ones
     * are picked, keyed by the full string.
     */
    public class MyTagAdapter extends TagAdapter<String> {
        // tags，字符串是"id:tagName"的形式，比较特殊呐
        public final HashSet<String> selectedTags = new HashSet<>();

        public MyTagAdapter() {
            // Starts with no data; updateTags supplies the list.
            super(null);
        }

        @Override
        public View getView(TagFlowLayout parent, int position, String tag) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.evaluate_reason_item_tag, null);
            ((TextView) view.findViewById(R.id.tv_tag)).setText(tag.split(":")[1]);

            return view;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            view.setSelected(true);

            String selectedTag = data.get(position);
            // A set, so equal strings collapse into one entry.
            selectedTags.add(selectedTag);
        }

        @Override
        public void setData(List<String> origin) {
            // New data means new positions, so picks from the old list no longer match.
            super.setData(origin);
            // 选中的tag得重置
            selectedTags.clear();
        }

        @Override
        public void onUnselected(int position, View view) {
            super.onUnselected(position, view);
            view.setSelected(false);

            String removeTag = data.get(position);
            selectedTags.remove(removeTag);
        }

        public void updateTags(List<OrderCommentTag.SatisfactionTag> tags) {
            List<String> ts = new ArrayList<>();
            // The reason header shows whenever the list is non-null, even if empty; a null list
            // hides it and leaves the flow layout empty.
            reasonDesc.setVisibility(View.GONE);
            if (tags != null) {
                reasonDesc.setVisibility(View.VISIBLE);
                // id: "id:标签名"
                for (OrderCommentTag.SatisfactionTag tag : tags) {
                    // Joins id and name with a colon, e.g. id 12 and "Late" become "12:Late";
                    // sendContent and getView split on that colon.
                    String s = tag.getId() + ":" + tag.getTagName();
                    ts.add(s);
                }
            }
            setData(ts);
        }
    }
}
