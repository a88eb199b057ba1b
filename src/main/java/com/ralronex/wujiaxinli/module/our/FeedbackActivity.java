/*
 * Feedback screen reached through its router path: the user picks one feedback type, writes text,
 * enters contact details and may attach images, then submits. initView wires the views and
 * adapters, and initData loads the type list. Each network call runs on the io scheduler and
 * delivers its result on the main thread to one of the numbered subscriber classes. Picking an
 * image copies it to the cache, asks the server for OSS credentials and then uploads it; the
 * upload callback adds the returned path to imageAdapter. The image list keeps a trailing add slot
 * while it holds fewer than four items, and onClick sends the paths that are not add slots, joined
 * by semicolons.
 */
package com.ralronex.wujiaxinli.module.our;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.view.FeedbackTypeLayoutManager;
import com.ralronex.wujiaxinli.module.our.adapter.FeedbackImageAdapter;
import com.ralronex.wujiaxinli.module.our.adapter.FeedbackTypeAdapter;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.model.AboutOurModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import app.compose.ComposeHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wujia/mine/feedback")
public class FeedbackActivity extends BaseToolbarActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    public static final int DEFAULT_FLAG;

    public TextView countText;
    public EditText feedbackContentEdit, contactEdit;
    public RecyclerView typeRecyclerView, imageRecyclerView;
    public FeedbackTypeAdapter typeAdapter;
    public FeedbackImageAdapter imageAdapter;
    /**
     * Name of the tapped type, set by FeedbackActivity$1; it is null until the first tap, and
     * while it is null submission is refused.
     */
    public String selectedType;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData() {
        // Each request gets a new model whose api field is assigned from getApi; the call runs on
        // io and is observed on the main thread, so FeedbackActivity$3 can touch the adapter
        // directly.
        AboutOurModel model = new AboutOurModel();
        (model.api = model.getApi()).getAppFeedback()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FeedbackActivity$5())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FeedbackActivity$4())
                .subscribe(new FeedbackActivity$3(this));
    }

    @Override
    public final void initView() {
        setToolbarTitle("意见反馈");
        // Adjust-pan moves the window rather than resizing it, so the focused edit box stays
        // visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        countText = findViewById(R.id.countTv);
        feedbackContentEdit = findViewById(R.id.feedbackContentEdittext);
        contactEdit = findViewById(R.id.contactEdittext);
        findViewById(R.id.commitTv).setOnClickListener(this);
        typeRecyclerView = findViewById(R.id.feedbackTypeRcView);
        imageRecyclerView = findViewById(R.id.imageRcview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        imageRecyclerView.setLayoutManager(linearLayoutManager);
        // The image list starts with a single add slot; with no pictures attached it is the only
        // item, and joinImagePaths returns an empty string.
        imageAdapter = new FeedbackImageAdapter(R.layout.item_feedback_image, new ArrayList<>());
        FeedbackImage image = new FeedbackImage();
        image.setShowAdd(true);
        imageAdapter.addData(image);
        // Child clicks go to onItemChildClick, which tells the add slot apart from the delete
        // icons by view id.
        imageAdapter.setOnItemChildClickListener(this);
        imageRecyclerView.setAdapter(imageAdapter);

        typeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, new ArrayList<>());
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(contextActivity);
        typeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView.LayoutManager feedbackTypeLayoutManager = new FeedbackTypeLayoutManager();
        // Auto-measure lets the type RecyclerView size itself to the chips its layout manager
        // places.
        feedbackTypeLayoutManager.setAutoMeasureEnabled(true);
        typeRecyclerView.setLayoutManager(feedbackTypeLayoutManager);
        typeRecyclerView.setAdapter(typeAdapter);
        // A tap sets selectedType and moves the selected flag to the tapped chip.
        typeAdapter.setOnItemClickListener(new FeedbackActivity$1(this));

        feedbackContentEdit = findViewById(R.id.feedbackContentEdittext);
        // The watcher rewrites countText after every edit of the content box.
        feedbackContentEdit.addTextChangedListener(new FeedbackActivity$2(this));
    }

    /**
     * Joins the image paths in adapter order with ';' and skips add slots, e.g. items [a, b, add]
     * give "a;b" and a lone add slot gives an empty string.
     */
    public final String joinImagePaths() {
        StringBuilder sb = new StringBuilder();
        List<FeedbackImage> images = imageAdapter.getData();
        for (FeedbackImage image : images) {
            if (image.isShowAdd()) {
                continue;
            }
            // The separator goes before every path except the first, so the result has no leading
            // or trailing ';'.
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(image.getImagepath());
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order type, content, contact, and only the first one that fails is
        // toasted; content and contact are trimmed first, so input made only of spaces counts as
        // empty.
        if (v.getId() == R.id.commitTv) {
            String feedbackContent = feedbackContentEdit.getText().toString().trim();
            String contact = contactEdit.getText().toString().trim();
            if (selectedType == null) {
                ToastUtil.showToast(0, "请选择反馈类型");
            } else if (feedbackContent.length() == 0) {
                ToastUtil.showToast(0, "反馈内容不能为空");
            } else if (contact.length() == 0) {
                ToastUtil.showToast(0, "请输入联系方式");
            } else {
                // The current user's id is passed to submitFeedbackQuestion as a string,
                // separately from the request body.
                String userId = String.valueOf(UserManagerQB.getUser().getUserId());
                FeedbackRequestBean request = new FeedbackRequestBean();
                request.setOpinion(feedbackContent);
                request.setType(selectedType);
                request.setContact(contact);
                String imagePaths = joinImagePaths();
                if (imagePaths.length() > 0) {
                    request.setImage(imagePaths);
                }
                request.setImage(joinImagePaths());
                // Submission uses the same scheduler pattern; FeedbackActivity$6 closes the screen
                // only on success, so a failed submit leaves the form filled for another try.
                AboutOurModel model = new AboutOurModel();
                (model.api = model.getApi()).submitFeedbackQuestion(userId, request)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new FeedbackActivity$8())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new FeedbackActivity$7())
                        .subscribe(new FeedbackActivity$6(this));
            }
        }
        // Click tracking runs for every click, including clicks that fail validation and clicks on
        // views other than the commit button.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        // The image view opens the picker only on the add slot; a tap on an uploaded image falls
        // through and does nothing.
        if (view.getId() == R.id.image) {
            FeedbackImage image = imageAdapter.getData().get(position);
            if (image.isShowAdd()) {
                // The 1 asks the selector for a single picture, and the callback then uses only
                // uris[0].
                PictureSelectorActivity.Companion.startSelector(this, 1, uris -> {
                    // If the selector returns nothing, no upload starts and the list stays
                    // unchanged. The picked image is uploaded from its cache copy.
                    if (uris == null || uris.length == 0) return null;
                    String src = SystemMediaSelector.Companion.copyToCacheFile(this, uris[0]).getAbsolutePath();

                    // Adding an image takes two steps: this request fetches OSS credentials for
                    // the user, then FeedbackActivity$9 uploads the file at src with them.
                    AboutOurModel model = new AboutOurModel();
                    (model.api = model.getApi()).getOssAuthority(String.valueOf(UserManagerQB.getUser().getUserId()))
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new FeedbackActivity$11())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(new FeedbackActivity$10())
                            .subscribe(new FeedbackActivity$9(this, src));
                    return null;
                });
                return;
            }
        } else if (view.getId() == R.id.deleteImg) {
            List<FeedbackImage> images = imageAdapter.getData();
            // Removing an item shifts the later items left by one, so the whole adapter is
            // refreshed below rather than a single row.
            images.remove(position);
            // The item that ComposeHelpers.getFromEnd(1, images) returns is checked, and if it is
            // not an add slot a new one is appended, so deleting from four images brings the add
            // button back.
            if (images.size() < 4) {
                FeedbackImage lastAdd = (FeedbackImage) ComposeHelpers.getFromEnd(1, images);
                if (!lastAdd.isShowAdd()) {
                    FeedbackImage image1 = new FeedbackImage();
                    image1.setShowAdd(true);
                    images.add(image1);
                }
            }
            // A full redraw keeps every row's position in step with the shifted list.
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle callback wraps its super call between the pre and post hooks of
        // EnhancedActivityLifeCycleManager; keep super between them so both hooks see the whole
        // step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The same pre and post wrapping applies to destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The same pre and post wrapping applies to pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The same pre and post wrapping applies to resume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The same pre and post wrapping applies to start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The same pre and post wrapping applies to stop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
