/*
 * Complaint screen. initView reads teacherId and imUser from the intent, sets up a two-column grid
 * of complaint types and an image list that ends in an add entry, and keeps the submit button
 * enabled only while there is text and a selected type. initData loads the complaint types for
 * teacherId and fills the grid. If that load fails, the screen closes. initData uses the adapter
 * and teacherId set in initView, so initView must run first. Each lifecycle override wraps its
 * super call in pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.our;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.SimpleTextWatcher;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;
import com.ralronex.wujiaxinli.module.our.adapter.InformTypeAdapter;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：举报
 */
@PageNeedLogin
@Route(path = "/wujia/mine/informon")
public class InformOnActivity extends BaseToolbarActivity {

    public EditText inputEt;
    public TextView countTv;
    public View submitBtn;
    public RecyclerView informTypeRecycler;
    public RecyclerView imagesRecycler;
    /**
     * Taken from the "teacherId" extra, so it is null when the extra is absent. It is sent both to
     * getComplainType and in the complaint map.
     */
    public String teacherId;
    /**
     * Taken from the "imUser" extra and sent under the "userIm" key when the complaint is
     * submitted.
     */
    public String imUser;
    public InformTypeAdapter informTypeAdapter;
    /**
     * Disposed and cleared in onDestroy. This class never assigns it directly.
     */
    public Disposable disposable;
    public InformImageAdapter informImageAdapter;

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // This runs after super.onDestroy and before the post-destroy notification, and the null
        // check makes it a no-op when nothing was stored.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_inform_on;
    }

    /**
     * InformOnActivity$5 implements this interface. The interface declares no methods, so
     * InformOnActivity$6 reaches onSuccess through the concrete $5 type.
     */
    public interface UploadCallback {
    }
    @Override
    public final void initData() {
        // Fetches the complaint types for teacherId. Without them no type can be selected and
        // submit can never be enabled, so a failure shows the message and finishes the activity.
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).getComplainType(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(12))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(12))
                .doOnSubscribe(new DisposableConsumer(this))
                .subscribe(new CommonSubscriber<BaseEntity<List<ComplainType>>>() {
                    @Override
                    public void handleError(ApiException e) {
                        ToastUtil.showToast(0, e.message);
                        finish();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<List<ComplainType>> t) {
                        // This replaces the grid's data. selectedType was reset to null in
                        // initView, so submit stays disabled until a type is picked.
                        informTypeAdapter.setNewData(t.getData());
                    }
                });

    }

    /**
     * Null until initView runs. The upload and submit subscribers in InformOnActivity$5 and $6
     * dismiss it.
     */
    public LoadingDialog loadingDialog = null;
    @Override
    public final void initView() {
        loadingDialog = LoadingDialog.create(this);
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("teacherId");
            imUser = getIntent().getStringExtra("imUser");
        }
        setToolbarTitle("举报");
        // Panning rather than resizing keeps the focused text box visible without relaying out the
        // grid above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        informTypeRecycler = findViewById(R.id.informTypeRecyclerView);
        informTypeAdapter = new InformTypeAdapter(R.layout.item_inform_type, new ArrayList<>());
        informTypeAdapter.selectedType = null;
        informTypeRecycler.setAdapter(informTypeAdapter);
        informTypeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each pair of items gets a 15dp gutter split between neighbours, and every row
                // after the first gets 15dp on top. With space = 7.5dp, position 0 gives i = 1, so
                // 7.5dp on the right. Position 1 gives i = 0, so 7.5dp on the left. Position 2
                // gets right padding plus a top of 15dp.
                int position = parent.getChildAdapterPosition(view);
                int i = (position + 1) % 2;
                int space = DisplayUtils.dp2px(InformOnActivity.this, 7.5f);
                if (i == 1) {
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
                if (position + 1 > 2) {
                    outRect.top = 2 * space;
                }
            }
        });

        imagesRecycler = findViewById(R.id.imagesRecyclerView);
        informImageAdapter = new InformImageAdapter(R.layout.item_inform_image, new ArrayList<>());
        // trailing "add image" entry
        InformImageAdapter.ImageItem addItem = new InformImageAdapter.ImageItem();
        // The list starts with only this entry, which has no uri and is flagged as the add button,
        // so the user has something to tap before any image exists.
        addItem.uri = null;
        addItem.addButton = true;
        informImageAdapter.getData().add(addItem);
        imagesRecycler.setAdapter(informImageAdapter);

        // InformItemClickListener also serves as the type adapter's listener below.
        informImageAdapter.setOnItemClickListener(new InformItemClickListener(this));

        countTv = findViewById(R.id.countTv);
        inputEt = findViewById(R.id.causeInput);
        inputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the character count against 400, e.g. "12/400". The same
                // change re-checks whether submit may be enabled.
                countTv.setText(editable.toString().length() + "/400");
                updateSubmitEnabled();
            }
        });

        informTypeAdapter.listener = new InformItemClickListener(this);

        submitBtn = findViewById(R.id.submitBtn);
        // Disabled until updateSubmitEnabled sees both text and a selected type.
        submitBtn.setEnabled(false);
        submitBtn.setOnClickListener(new InformClickListener(this, 0));

        findViewById(R.id.success_close).setOnClickListener(new InformClickListener(this, 1));

        // The warning dialog is posted through a view, so it runs on the main thread after the
        // layout is attached, half a second after initView. It offers only a close button.
        submitBtn.postDelayed(() -> {
            CommonDialog3.Builder builder = new CommonDialog3.Builder(InformOnActivity.this);
            builder.title = "举报提醒";
            builder.content = "请如实举报，提供真实凭证。\n严禁恶意虚假举报，一经查实将限制账号权限。";
            builder.contentCenter = true;
            builder.negativeText = "关闭";
            builder.negativeListener = new com.google.android.exoplayer2.extractor.flac.a_2(25);
            builder.show();
        }, 500L);

    }

    /**
     * Submit is enabled only when the input is non-empty and the selected type exists with a
     * non-empty key. For example, the text "abc" with no selected type gives false. The text
     * watcher calls this on every edit.
     */
    public final void updateSubmitEnabled() {
        ComplainType selectedType = informTypeAdapter.selectedType;
        submitBtn.setEnabled(!inputEt.getText().toString().isEmpty() &&
                !TextUtils.isEmpty(selectedType == null ? null : selectedType.getKey()));
    }
}
