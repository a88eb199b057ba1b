package com.baijiayun.liveshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.navigation.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.utils.LPRecyclerItemClickSupport;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoInvoker;
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.RewardBaseCallback;
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.RewardBaseFragment;
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter;
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersDialogFragment;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketFragment;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow;
import com.baijiayun.liveuibase.widgets.dialog.LPShareDialog;
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogHelperKt;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingBeautyFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment;
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;
import com.baijiayun.videoplayer.ui.utils.PiPCallback;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.webview.BridgePluginContext;
import com.weldemex.kuozhi.cuour.MainService;
import com.weldemex.kuozhi.cuour.module.editphone.CheckPhoneActivity;
import com.weldemex.kuozhi.cuour.module.editphone.presenter.CheckPhonePresenter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryQuestionPresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LiveListPresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveTimetableActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryQuestionFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.RevisePwdPresenter;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RevisePwdActivity;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.LearnReportData;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadVideoFragment;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.verification.interfaces.VerificationCodeListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import maps.MapFactory;

// One listener object for many callback interfaces; type selects which target handles the call.
public final class MultiCallbackHandler implements Predicate, ChatUserAdapter.ItemClickListener, LPRoomListener.RoomEnterConflictListener, MaterialDialog.SingleButtonCallback, TransparentSurfaceView.OnClickRedPacketListener, LPRecyclerItemClickSupport.OnItemClickListener, MultiSwitchCompat.OnCheckedChangeListener, BaseAutoArrangePopupWindow.IOnColorSelectListener, BridgePluginContext.Callback, Realm.Transaction, VerificationCodeListener, MainHomeTabManager.OnRefreshEndCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, IdCardTypeSelectDialog.OnSelectListener, SwipeMenuItemClickListener {
    /**
     * One type space is shared by all interfaces. Each callback reads only some values and sends
     * every other value to its default branch, so a handler built for one interface must not be
     * registered for another. Methods without a switch ignore type entirely.
     */
    public final int type;
    /**
     * Its runtime class must match what the firing callback casts it to. A mismatch throws
     * ClassCastException when the callback runs, not at construction.
     */
    public final Object target;

    public MultiCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public void refreshMainActivity() {
        MainActivity mainActivity = (MainActivity) this.target;
        int mainState = MainActivity.DEFAULT_STATE;
        mainActivity.onHomeRefreshEnd();
    }

    @Override
    public void execute(Realm realm) {
        switch (this.type) {
            case 19:
                MainService.deleteResults((RealmResults) this.target, realm);
                return;
            case 20:
                MainService.insertLearnLog((LearnReportData) this.target, realm);
                return;
            default:
                realm.insertOrUpdate((GenseeVodDownloadBean) this.target);
                return;
        }
    }

    @Override
    public void onVerificationPassed(String captchaId, String captchaData) {
        int currentType = this.type;
        Object obj = this.target;
        switch (currentType) {
            case 22:
                CheckPhoneActivity checkPhoneActivity = (CheckPhoneActivity) obj;
                int checkPhoneState = CheckPhoneActivity.defaultValue;
                // The map starts with type "mobile_login". Mobile is read from mobileEdit when
                // verification passes, so the number reflects the field at that moment.
                HashMap map = MapFactory.newHashMap("type", "mobile_login");
                map.put("mobile", checkPhoneActivity.mobileEdit.getText().toString());
                map.put("captchaId", captchaId);
                map.put("captchaData", captchaData);
                ((CheckPhonePresenter) checkPhoneActivity.presenter).requestSmsCode(map);
                return;
            default:
                RevisePwdActivity revisePwdActivity = (RevisePwdActivity) obj;
                int revisePwdState = RevisePwdActivity.zeroValue;
                HashMap hashMap = new HashMap();
                hashMap.put("mobile", revisePwdActivity.getMobile());
                hashMap.put("captchaId", captchaId);
                hashMap.put("captchaData", captchaData);
                ((RevisePwdPresenter) revisePwdActivity.presenter).revisePwd(revisePwdActivity.getMobile(), hashMap);
                return;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, int checkedIndex) {
        // Type 13 drives the beauty switch, and any other value the music mode switch.
        // checkedIndex is passed through as given.
        switch (this.type) {
            case 13:
                SettingBeautyFragment.onBeautySwitchChanged((SettingBeautyFragment) this.target, compoundButton, checkedIndex);
                return;
            default:
                SettingOtherFragment.onMusicModeSwitchChanged((SettingOtherFragment) this.target, compoundButton, checkedIndex);
                return;
        }
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Type 6 is the exit dialog and 8 the lottery dialog. Any other value expects target to be
        // a Function0.
        switch (this.type) {
            case 6:
                CallbackManager.onExitDialogClick((LPRoomListener.LPRoomExitCallback) this.target, materialDialog, dialogAction);
                return;
            case 8:
                LotteryFragment.onLotteryDialogClick((LotteryFragment) this.target, materialDialog, dialogAction);
                return;
            default:
                ThemeMaterialDialogHelperKt.onPositiveClick((Function0) this.target, materialDialog, dialogAction);
                return;
        }
    }

    @Override
    public void onColorSelect(int color) {
        // Type 15 sets the text color, and any other value the graph menu color.
        switch (this.type) {
            case 15:
                BaseDrawTextSettingWindow.onTextColorSelected((BaseDrawTextSettingWindow) this.target, color);
                return;
            default:
                BaseGraphMenuWindow.onGraphColorSelected((BaseGraphMenuWindow) this.target, color);
                return;
        }
    }

    @Override
    public void onConflict(Context context, LPConstants.LPEndType lPEndType, LPRoomListener.LPRoomExitCallback lPRoomExitCallback) {
        CallbackManager.onRoomEnterConflict((Context) this.target, context, lPEndType, lPRoomExitCallback);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveTimetableActivity liveTimetableActivity = (LiveTimetableActivity) this.target;
        int timetableState = LiveTimetableActivity.DEFAULT_STATE;
        // The item and the clicked view are stored on the activity before the request, and the
        // request reads its classroom id from the stored item.
        liveTimetableActivity.liveBean = (LiveBean) baseQuickAdapter.getItem(position);
        liveTimetableActivity.clickedView = view;
        ((LiveListPresenter) liveTimetableActivity.presenter).loadClassInfo(liveTimetableActivity.liveBean.getClassroomId());
    }

    @Override
    public void onItemClick(int position, IUserModel iUserModel, View view) {
        ChatUsersDialogFragment.onChatUserItemClick((ChatUsersDialogFragment) this.target, position, iUserModel, view);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        LPShareDialog.onShareItemClicked((LPShareDialog) this.target, recyclerView, position, view);
    }

    @Override
    public boolean test(Object obj) {
        // Types 0, 1, 2, 3, 7 and 10 select a filter, and any other value is the PiP event filter.
        // Type 7 casts the value to List and 10 to LPInteractionAwardModel, while the rest pass it
        // uncast.
        switch (this.type) {
            case 0:
                return LiveShowRoomViewModel.isStudentActivePredicate((RouterActionFunction) this.target, obj);
            case 1:
                return LiveShowRoomViewModel.isTeacherPredicate((f_2) this.target, obj);
            case 2:
                return LiveShowVideoFragment.testMediaPredicate((LiveShowVideoInvoker) this.target, obj);
            case 3:
                return RewardBaseFragment.applyFilter((RewardBaseCallback) this.target, obj);
            case 7:
                return AnswererWindow.testAnswerList((AnswererWindow) this.target, (List) obj);
            case 10:
                return AwardPopupWindow.filterAwardModel((AwardPopupWindow) this.target, (LPInteractionAwardModel) obj);
            default:
                return PiPHelper.testPiPEvent((PiPCallback) this.target, obj);
        }
    }

    @Override
    public void onClick(MoveModel moveModel) {
        RedPacketFragment.onRedPacketClick((RedPacketFragment) this.target, moveModel);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 25:
                LearnHistoryQuestionFragment learnHistoryQuestionFragment = (LearnHistoryQuestionFragment) this.target;
                // While freeze is set, taps are ignored and the previous selection stays.
                if (!learnHistoryQuestionFragment.freeze) {
                    // Indexes getData directly, so position must be within the adapter's data
                    // list.
                    learnHistoryQuestionFragment.selectedHistory = (HistoryLearnBean) baseQuickAdapter.getData().get(position);
                    LoadDialog loadDialog = learnHistoryQuestionFragment.loadDialog;
                    // loadDialog may be null, and the class info load still starts without it.
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    ((LearnHistoryQuestionPresenter) learnHistoryQuestionFragment.presenter).loadClassInfo(learnHistoryQuestionFragment.selectedHistory.getTargetId());
                    return;
                }
                return;
            default:
                MainLearnFragmentYHJ mainLearnFragmentYHJ = (MainLearnFragmentYHJ) this.target;
                ClassInfoBean classInfoBean = (ClassInfoBean) baseQuickAdapter.getItem(position);
                // "0".equals tolerates a null flag, so only an explicit "0" blocks navigation. Any
                // other value, including null, opens the class detail route with the class id.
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
        // The menu is closed first, then only the tapped lesson is deleted.
        swipeMenuBridge.closeMenu();
        ArrayList arrayList = new ArrayList();
        // position indexes videoList, so it must line up with the rows shown. deleteLessons
        // receives a one-element list of lesson ids.
        arrayList.add(Integer.valueOf(((VideoDownloadBean) downloadVideoFragment.videoList.get(position)).getLessonId()));
        downloadVideoFragment.deleteLessons(arrayList);
    }
}
