/*
 * Serves as a single listener that can be registered with Realm transactions, captcha
 * verification, adapter item clicks, swipe-menu clicks and a home refresh callback. It holds a
 * target object whose class depends on type. Each interface method casts target to the class it
 * needs and forwards the event to that object's fields, presenter or methods. The methods that
 * switch give type 22 or 25 its own case and send every other type to the default branch; the
 * remaining methods ignore type and assume one target class. A target of the wrong class for the
 * callback that fires fails with ClassCastException at the cast.
 */
package com.baijiayun.liveshow.ui;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.webview.BridgePluginContext;
import com.weldemex.kuozhi.cuour.module.editphone.CheckPhoneActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveTimetableActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryQuestionFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RevisePwdActivity;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadVideoFragment;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.verification.interfaces.VerificationCodeListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import util.MapUtils;

// One listener object for many callback interfaces; type selects which target handles the call.
public final class MultiCallbackHandler implements BridgePluginContext.Callback, Realm.Transaction, VerificationCodeListener, MainHomeTabManager.OnRefreshEndCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, IdCardTypeSelectDialog.OnSelectListener, SwipeMenuItemClickListener {
    /**
     * Chooses the branch only in the methods that switch; the other methods ignore it.
     */
    public final int type;
    /**
     * The object events are forwarded to; its required class depends on which callback fires and,
     * for switching methods, on type.
     */
    public final Object target;

    public MultiCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Forwards the end of a home tab refresh to the main activity; target must be a MainActivity
     * here.
     */
    public void refreshMainActivity() {
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.onHomeRefreshEnd();
    }

    /**
     * Runs inside a Realm transaction, and insertOrUpdate replaces a stored row that has the same
     * primary key instead of adding a duplicate.
     */
    @Override
    public void execute(Realm realm) {
        // Stores the replay download row of type 21.
        realm.insertOrUpdate((GenseeVodDownloadBean) this.target);
    }

    @Override
    public void onVerificationPassed(String captchaId, String captchaData) {
        // Type 22 requests an SMS login code. Every other type is treated as a password revision,
        // so target must then be a RevisePwdActivity.
        switch (this.type) {
            case 22:
                CheckPhoneActivity checkPhoneActivity = (CheckPhoneActivity) this.target;
                // The request map carries type mobile_login, the phone number read from the edit
                // field at the moment verification passes, and both captcha values.
                HashMap map = MapUtils.hashMapOf("type", "mobile_login");
                map.put("mobile", checkPhoneActivity.mobileEdit.getText().toString());
                map.put("captchaId", captchaId);
                map.put("captchaData", captchaData);
                checkPhoneActivity.presenter.requestSmsCode(map);
                return;
            default:
                RevisePwdActivity revisePwdActivity = (RevisePwdActivity) this.target;
                // This map has no type entry, and the mobile number is passed both inside the map
                // and as a separate argument.
                HashMap hashMap = new HashMap();
                hashMap.put("mobile", revisePwdActivity.getMobile());
                hashMap.put("captchaId", captchaId);
                hashMap.put("captchaData", captchaData);
                revisePwdActivity.presenter.revisePwd(revisePwdActivity.getMobile(), hashMap);
                return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The tapped row's LiveBean and the clicked view are stored on the activity first; class
        // info is then requested with that row's classroom id.
        LiveTimetableActivity liveTimetableActivity = (LiveTimetableActivity) this.target;
        liveTimetableActivity.liveBean = (LiveBean) baseQuickAdapter.getItem(position);
        liveTimetableActivity.clickedView = view;
        liveTimetableActivity.presenter.loadClassInfo(liveTimetableActivity.liveBean.getClassroomId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 25:
                LearnHistoryQuestionFragment learnHistoryQuestionFragment = (LearnHistoryQuestionFragment) this.target;
                // While freeze is set, taps are dropped and nothing is selected or loaded.
                if (!learnHistoryQuestionFragment.freeze) {
                    // Reads the row through getData() by position, whereas the default branch uses
                    // getItem.
                    learnHistoryQuestionFragment.selectedHistory = (HistoryLearnBean) baseQuickAdapter.getData().get(position);
                    // The load dialog may be null; it is shown only when present, and the load
                    // starts either way.
                    LoadDialog loadDialog = learnHistoryQuestionFragment.loadDialog;
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    learnHistoryQuestionFragment.presenter.loadClassInfo(learnHistoryQuestionFragment.selectedHistory.getTargetId());
                    return;
                }
                return;
            default:
                MainLearnFragmentYHJ mainLearnFragmentYHJ = (MainLearnFragmentYHJ) this.target;
                ClassInfoBean classInfoBean = (ClassInfoBean) baseQuickAdapter.getItem(position);
                // An isEffective value of "0" marks the class as expired, so a toast is shown and
                // no navigation happens. Any other value, including null, opens the class detail
                // page with the class id.
                if ("0".equals(classInfoBean.getIsEffective())) {
                    ToastUtil.showToast(0, "班级已过期");
                    return;
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", classInfoBean.getId()).navigation(mainLearnFragmentYHJ.attachedActivity);
                    return;
                }
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge, int position) {
        DownloadVideoFragment downloadVideoFragment = (DownloadVideoFragment) this.target;
        downloadVideoFragment.getClass();
        // Closes the swipe menu before deleting, then passes deleteLessons a one-element list
        // holding the lesson id of the row at position.
        swipeMenuBridge.closeMenu();
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(downloadVideoFragment.videoList.get(position).getLessonId()));
        downloadVideoFragment.deleteLessons(arrayList);
    }
}
