/*
 * Shows a bottom dialog for booking a teacher with a coupon instead of money. onCreate fills the
 * order texts from teacherInfo.getUserType(): 1 is a talk order and anything else a supervision
 * order. It then fetches coupon data for that teacher's id on an IO thread and shows the count.
 * The confirm button creates the order only when that response has arrived with a positive count
 * and no order request is running; on success it posts the order-status change and asks the
 * linking activity to reload the teacher. teacherInfo must be assigned before the dialog is shown,
 * since onCreate reads it.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.listener.ActivityFinishDialogListener;
import com.ralronex.wujiaxinli.module.listener.ListenerIntroductionLinkingActivity;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PayDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; when set, its activity must be a ListenerIntroductionLinkingActivity, because a
     * successful order casts it to that type.
     */
    public ActivityFinishDialogListener listenerHolder;

    public TextView couponsCountText;

    public TextView timeText;

    public TextView titleText;

    public TextView ticketText;

    public TeacherInfoBean teacherInfo;

    /**
     * 可用优惠券数量
     */
    public CouponResponse couponResponse;

    /**
     * Subscription of the coupon request, kept so that onStop can dispose it and drop a response
     * that arrives after the dialog stops.
     */
    private Disposable couponDisposable;

    /**
     * True while createOrder is in flight; taps on okBtn are ignored until doOnTerminate clears it
     * on success or error.
     */
    private boolean ordering;

    public PayDialog(@NonNull Context context) {
        super(context);
    }

    public PayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later setCanceledOnTouchOutside(true) overrides this, so an outside touch does
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(com.wheelpicker.R.style.BottomSheetAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;                     //遮罩透明度 0~1  0表示完全透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        // Full width, with height taken from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // 优惠券提示文案
        this.couponsCountText = (TextView) findViewById(R.id.couponsCountTv);
        this.timeText = (TextView) findViewById(R.id.timeTv);
        this.titleText = (TextView) findViewById(R.id.titleTv);
        this.ticketText = (TextView) findViewById(R.id.ticketTv);
        // 根据不同订单类型来初始化Dialog显示内容
        int orderType = teacherInfo.getUserType();
        if (orderType == 1) {
            // 倾诉订单
            this.timeText.setText("15分钟");
            this.titleText.setText("倾诉订单");
            this.ticketText.setText("1张倾诉券");
        } else {
            // 督导订单
            this.timeText.setText("45分钟");
            this.titleText.setText("督导订单");
            this.ticketText.setText("1张督导券");
        }


        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.closeImg).setOnClickListener(this);

        // 获取当前倾诉券数量、督导券数量
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        // The same teacher id is later sent to createOrder.
        String userId = String.valueOf(teacherInfo.getId());

        Observable<BaseEntity<CouponResponse>> request = (model.api = model.getApi()).getOrderCoupon(userId);

        // doOnSubscribe runs as soon as subscribe is called, so couponDisposable is set before any
        // response and is ready for onStop.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> couponDisposable = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<CouponResponse>>() {

                    @Override
                    public void handleError(ApiException error) {
                        ToastUtil.showToast(Toast.LENGTH_SHORT, error.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<CouponResponse> response) {
                        // A null data payload leaves couponResponse null, and okBtn then shows the
                        // retry toast.
                        CouponResponse couponResponse = response.getData();
                        PayDialog.this.couponResponse = couponResponse;
                        if (couponResponse != null){
                            if (teacherInfo.getUserType() == 1){
                                // 倾诉券
                                couponsCountText.setText("当前倾诉券数量" + PayDialog.this.couponResponse.getCouponNum() + "张");
                            }else{
                                // 督导券
                                couponsCountText.setText("当前督导券数量" + PayDialog.this.couponResponse.getCouponNum() + "张");
                            }
                        }
                    }
                });

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (couponDisposable != null) {
            couponDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeImg) {
            dismiss();
        } else if (id == R.id.okBtn) {
            // Checks run in order: no usable response yet, then a count of zero or less, then a
            // request already running; an order is sent only when all of them pass.
            if (couponResponse == null) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, "获取信息失败,请稍后重试");
            } else if (this.couponResponse.getCouponNum() <= 0) {
                if (teacherInfo.getUserType() == 1) {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "倾诉券数量为0");
                } else {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "督导券数量为0");
                }
            } else if (!ordering) {
                ordering = true;
                // 通过券优惠订单
                ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
                String userId = String.valueOf(this.teacherInfo.getId());
                // The coupon id from the fetched response is spent on an order for the same
                // teacher id it was fetched with.
                String couponId = this.couponResponse.getCouponId();
                Observable<BaseEntity> request = (model.api = model.getApi()).createOrder(
                        "0",
                        "0",
                        userId,
                        couponId);

                request.subscribeOn(Schedulers.io())
                        .doOnSubscribe((Consumer<Disposable>) disposable -> {

                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            // Runs on the main thread because it sits after observeOn, the same
                            // thread on which onClick reads the flag.
                            ordering = false;
                        })
                        .subscribe(new CommonSubscriber<BaseEntity>() {

                            @Override
                            public void handleError(ApiException error) {
                                ToastUtil.showToast(Toast.LENGTH_SHORT, error.message);
                            }

                            @Override
                            public void handleSuccess(BaseEntity response) {
                                ToastUtil.showToast(Toast.LENGTH_SHORT, "支付成功");

                                // Without a listenerHolder the order still succeeds and the dialog
                                // closes, but no status event is posted and nothing is reloaded.
                                ActivityFinishDialogListener listenerHolder = PayDialog.this.listenerHolder;
                                if (listenerHolder != null){
                                    // 倾诉预约成功，修改预约状态
                                    ListenerIntroductionLinkingActivity activity = (ListenerIntroductionLinkingActivity) listenerHolder.activity;
                                    // Posting true to isOrderStatuesChange lets observers
                                    // elsewhere react; loadTeacherDetail then refreshes the
                                    // activity's teacher data.
                                    EventModel.getInstance().isOrderStatuesChange.postValue(true);
                                    activity.loadTeacherDetail();
                                }

                                PayDialog.this.dismiss();

                            }
                        });
            }
        }
        // Each click is reported to the tracking helper at the end, whichever branch ran.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnItemClickListener {
    }


}
