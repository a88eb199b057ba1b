/*
 * Submits a complaint once the photo upload has produced its URL list. It joins the URLs into one
 * string and builds a request map from the owning activity's teacherId and imUser plus the
 * complaint type, the text and the current user id. It then posts the map on an IO thread and
 * handles the reply on the main thread. It reads teacherId, imUser and loadingDialog from the
 * activity, so those must be set before this callback fires. Either outcome dismisses the loading
 * dialog.
 */
package com.ralronex.wujiaxinli.module.our;

import android.text.TextUtils;
import android.view.View;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.weldemex.commonlib.view.dialog.StaticInitAction;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

class InformOnActivity$5 implements InformOnActivity.UploadCallback {
            public final InformOnActivity activity;
            public final String complainType;
            public final String info;

            public InformOnActivity$5(InformOnActivity activity, String complainType, String info) {
                this.activity = activity;
                this.complainType = complainType;
                this.info = info;
            }


            public final void onSuccess(List<String> photoUrls) {
                String s = null;
                if (photoUrls != null && !photoUrls.isEmpty()) {
                    // The list's string form wraps items in brackets, so stripping them leaves a
                    // comma-separated string, e.g. [a.jpg, b.jpg] becomes "a.jpg, b.jpg".
                    s = photoUrls.toString().replace("[", "").replace("]", "");
                }

                int userId = UserManagerQB.getUser().getUserId();

                ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
                String complainUserId = androidx.constraintlayout.motion.widget.a_2.i(userId, "");
                model.api = model.getApi();
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("teacherId", activity.teacherId), TuplesKt.to("userIm", activity.imUser));
                map.put("complainType", complainType);
                map.put("info", info);
                // s stays null when the list is null or empty, so the photos key is sent only when
                // at least one URL came back.
                if (!TextUtils.isEmpty(s)) {
                    map.put("photos", s);
                }
                map.put("complainUserId", complainUserId);
                // The request runs on the IO scheduler and the subscriber's callbacks run on the
                // main thread, which the view changes in handleSuccess need.
                model.api.submitUserComplaint(map)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new SideEffectConsumer(12))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(12))
                        .subscribe(new CommonSubscriber<BaseEntity>() {
                            @Override
                            public void handleError(ApiException e) {
                                activity.loadingDialog.dismiss();
                                ToastUtil.showToast(0, e.message);
                            }

                            @Override
                            public void handleSuccess(BaseEntity t) {
                                activity.loadingDialog.dismiss();
                                // On success the submit button is removed and the success
                                // container is shown in its place, so a second submit from this
                                // screen is not offered.
                                activity.findViewById(R.id.submitBtn).setVisibility(View.GONE);
                                activity.findViewById(R.id.successContainer).setVisibility(View.VISIBLE);
                            }
                        });
            }
        }
