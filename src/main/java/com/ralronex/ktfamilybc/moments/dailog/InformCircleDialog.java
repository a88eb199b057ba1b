/*
 * Presents a report form for the item identified by targetId and targetType. Four reason rows act
 * as a single-choice group through their selected state, and confirming sends the chosen row's
 * text to complaintCircle. The request runs on the io scheduler and delivers its result on the
 * main thread, while a loading dialog covers the wait. onCreate must run before onClick, because
 * it binds the reason views that onClick reads. Every click, whichever view it hits, is also
 * reported to the click tracker.
 */
package com.ralronex.ktfamilybc.moments.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.baselib.R;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.ktfamilybc.api.RetrofitApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformCircleDialog extends Dialog implements View.OnClickListener {
    /**
     * Created in the constructor from the dialog's context and shown only while a report request
     * is pending; both response callbacks dismiss it.
     */
    public final LoadDialog loadDialog;
    public final int targetId;
    /**
     * Sent unchanged with targetId in the report request; this class reads neither value anywhere
     * else.
     */
    public final int targetType;

    /**
     * Null until onCreate binds them. Which reason is chosen is tracked only through each view's
     * selected state, not in a separate field.
     */
    public TextView reasonItem1;
    public TextView reasonItem2;
    public TextView reasonItem3;
    public TextView reasonItem4;

    public InformCircleDialog(Context context, int targetId, int targetType) {
        super(context, R.style.CommonDialogStyle);
        this.targetId = targetId;
        this.targetType = targetType;
        loadDialog = LoadDialog.create(getContext());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralronex.ktfamilybc.R.layout.fbc_dialog_inform_circle);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Centers the window; the width set below is 80% of the screen with height fitting the
        // content.
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        int screenWidth = getContext() == null ? 0 : getContext().getResources().getDisplayMetrics().widthPixels;
        // The float product is truncated; for example, a 1080px-wide screen gives 864px.
        lp.width = (int) (0.8F * screenWidth);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        findViewById(com.ralronex.ktfamilybc.R.id.tv_cancel).setOnClickListener(this);
        findViewById(com.ralronex.ktfamilybc.R.id.tv_sure).setOnClickListener(this);
        reasonItem1 = findViewById(com.ralronex.ktfamilybc.R.id.item1);
        reasonItem2 = findViewById(com.ralronex.ktfamilybc.R.id.item2);
        reasonItem3 = findViewById(com.ralronex.ktfamilybc.R.id.item3);
        reasonItem4 = findViewById(com.ralronex.ktfamilybc.R.id.item4);
        reasonItem1.setOnClickListener(this);
        reasonItem2.setOnClickListener(this);
        reasonItem3.setOnClickListener(this);
        reasonItem4.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == com.ralronex.ktfamilybc.R.id.tv_cancel) {
            // Closes the dialog with no request sent.
            cancel();
            dismiss();
        } else if (v.getId() == com.ralronex.ktfamilybc.R.id.tv_sure) {
            // The chain takes the first selected row in order 1 to 4. clearSelection keeps at most
            // one selected, so the order only matters if selection is changed elsewhere.
            String complaintReason = null;
            if (reasonItem1.isSelected()) {
                complaintReason = reasonItem1.getText().toString();
            } else if (reasonItem2.isSelected()) {
                complaintReason = reasonItem2.getText().toString();
            } else if (reasonItem3.isSelected()) {
                complaintReason = reasonItem3.getText().toString();
            } else if (reasonItem4.isSelected()) {
                complaintReason = reasonItem4.getText().toString();
            }
            // Stays null when no row is selected, so submitting shows a toast and sends nothing; a
            // selected row with empty text is rejected the same way.
            if (TextUtils.isEmpty(complaintReason)) {
                ToastUtil.showToast(0, "请选择您要举报的类型！");
            } else {
                // Shown before subscribing; each callback below dismisses it, so it does not stay
                // up after a response arrives.
                loadDialog.show();
                ApiUtil.getInstance().createApi(RetrofitApi.class)
                        .complaintCircle(targetId, targetType, complaintReason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                            @Override
                            public final void handleSuccess(BaseEntity<Object> objectBaseEntity) {
                                loadDialog.dismiss();
                                // On success both the loading dialog and this dialog close. On
                                // error only the loading dialog closes, leaving the chosen reason
                                // in place so the user can confirm again.
                                InformCircleDialog.this.cancel();
                                InformCircleDialog.this.dismiss();

                                ToastUtil.showToast(0, "反馈信息已经提交成功，等待审核！");
                            }

                            @Override
                            public final void handleError(ApiException e) {
                                loadDialog.dismiss();
                                // The exception's displayMessage is shown to the user as is.
                                ToastUtil.showToast(0, e.displayMessage);
                            }
                        });
            }
        } else if (v.getId() == com.ralronex.ktfamilybc.R.id.item1) {
            // Clearing all four rows before selecting one keeps the group single-choice; tapping
            // the row that is already selected leaves it selected.
            clearSelection();
            reasonItem1.setSelected(true);
        } else if (v.getId() == com.ralronex.ktfamilybc.R.id.item2) {
            clearSelection();
            reasonItem2.setSelected(true);
        } else if (v.getId() == com.ralronex.ktfamilybc.R.id.item3) {
            clearSelection();
            reasonItem3.setSelected(true);
        } else if (v.getId() == com.ralronex.ktfamilybc.R.id.item4) {
            clearSelection();
            reasonItem4.setSelected(true);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called by each reason branch in onClick; it needs onCreate to have run, since the fields are
     * null before then.
     */
    public final void clearSelection() {
        reasonItem1.setSelected(false);
        reasonItem2.setSelected(false);
        reasonItem3.setSelected(false);
        reasonItem4.setSelected(false);
    }
}
