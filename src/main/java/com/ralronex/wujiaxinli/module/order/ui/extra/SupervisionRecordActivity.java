/*
 * A screen, reached through its ARouter path, for viewing and editing the supervision record of
 * one order. initData reads orderId from the intent and loads the saved record on the IO
 * scheduler, and SupervisionRecordActivity$1 fills the four edit fields on the main thread. The
 * confirm button sends the trimmed field values back, and SupervisionRecordActivity$2 closes the
 * screen on success. Each request's Disposable goes into disposables, which is cleared on reload
 * and in onDestroy. The lifecycle overrides wrap each base call with pre and post notifications to
 * a lifecycle monitor.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/wujia/mine/supervision/problemrecord")
public class SupervisionRecordActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Set by initView and read by SupervisionRecordActivity$1 and onClick, so initView must run
     * before either of them.
     */
    public EditText problemEditText;
    public EditText reasonEditText;
    public EditText countermeasureEditText;
    public EditText remarkEditText;

    /**
     * Created in initData; onClick uses it to send the save request.
     */
    public OrderModel orderModel;
    /**
     * Holds the in-flight requests; it is replaced with a new instance on each reload rather than
     * reused.
     */
    public CompositeDisposable disposables;
    /**
     * The order being shown. It starts at 0 and is compared with the intent's value so the same
     * order is not loaded twice.
     */
    public int orderId;
    /**
     * Toast type shared by this screen and both of its subscribers.
     */
    public static final int defaultToastType = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_supervision_record;
    }

    @Override
    public final void initData() {

        // Without extras the current orderId is kept, and the load below still runs.
        if(getIntent() != null && getIntent().getExtras() != null){
            // Bundle.getInt returns 0 when the "orderId" key is missing.
            int intent = getIntent().getExtras().getInt("orderId");
            // the same order is already loaded
            if(intent == orderId) return;
            this.orderId = intent;
        }

        orderModel = new OrderModel();
        // Clearing disposes any request still running for the previous order, so its late result
        // cannot overwrite the new one.
        if (null != disposables) {
            disposables.clear();
        }
        disposables = new CompositeDisposable();

        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getSupervisorQuestion(orderId + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SupervisionDisposableConsumer(this,0) )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(10))
                .subscribe(new SupervisionRecordActivity$1(this));
    }

    @Override
    public final void initView() {
        setToolbarTitle("督导记录");
        TextView countTv = findViewById(R.id.countTv);

        // The activity itself handles the confirm click; see onClick.
        findViewById(R.id.confirmTv).setOnClickListener(this);
        problemEditText = findViewById(R.id.problemEditText);
        reasonEditText = findViewById(R.id.reasonEdittext);
        countermeasureEditText = findViewById(R.id.countermeasureEdittext);
        remarkEditText = findViewById(R.id.remarkEdittext);


    }

    @Override
    public void onClick(View view) {
        // Clicks from other views skip the request but are still tracked below.
        if(view.getId() == R.id.confirmTv){
            // The fields are trimmed but not checked, so empty values are sent as empty strings.
            String problem = problemEditText.getText().toString().trim();
            String reason = reasonEditText.getText().toString().trim();
            String countermeasure = countermeasureEditText.getText().toString().trim();
            String remark = remarkEditText.getText().toString().trim();

            (orderModel.retrofitApi = orderModel.getRetrofitApi()).saveSupervisorQuestion(String.valueOf(orderId),problem,reason,countermeasure,remark)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new SupervisionDisposableConsumer(this,1) )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new StaticInitAction(10))
                    .subscribe(new SupervisionRecordActivity$2(this));

        }
        // Records every click, whether or not it matched, with the click-tracking helper.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }



    @Override
    public final void onDestroy() {
        // Pre and post notifications bracket super.onDestroy, as in the other lifecycle overrides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Clearing disposes requests still in flight, so their subscribers do not update the
        // finished activity's views.
        if (null != disposables) {
            disposables.clear();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ARouter.getInstance().inject(this);
        // setIntent must come before initData so that initData reads the new intent's orderId; an
        // unchanged orderId returns early without a reload.
        setIntent(intent);
        initData();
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
}
