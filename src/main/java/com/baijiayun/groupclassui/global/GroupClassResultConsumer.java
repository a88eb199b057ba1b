/*
 * Binds ten handlers across the activity, study, blackboard, browser, red packet and settings
 * windows to RxJava emissions. Each handler needs one value fixed at subscription time in addition
 * to the emitted one. owner is the object whose static handler runs, arg is the captured extra
 * value, o is the emission, and mType fixes how all three are cast. Codes 0, 3, 6, 8 and the
 * default all expect a Long emission.
 */
package com.baijiayun.groupclassui.global;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiayun.groupclassui.window.study.QuestionRecordWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.RobRedPacketModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPresenter;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment;
import com.baijiayun.liveuibase.widgets.setting.BaseSettingWindow;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Routes an emitted value, together with a captured argument, to the handler selected by mType.
@SuppressWarnings("FieldCanBeLocal")
public final class GroupClassResultConsumer implements Consumer {
    /**
     * Cast per case and never checked, so a mismatched owner or arg surfaces as ClassCastException
     * on the first emission, not at construction.
     */
    public final Object owner, arg;
    public final int mType;

    public GroupClassResultConsumer(Object owner, Object target, int type) {
        this.mType = type;
        this.owner = owner;
        this.arg = target;
    }

    @Override
    public void accept(Object o) {
        // Codes 0 to 8 are explicit; 9 and any other code go to
        // BaseSettingWindow.onClickableTimerTickU.
        switch (mType) {
            case 0:
                GroupClassActivity.showOrDismissWaitingDialogR((GroupClassActivity) owner, (CommonDialog) arg, (Long) o);
                break;
            case 1:
                QuestionRecordWindow.loadData((QuestionRecordWindow) owner, (LinearLayout) arg, (List) o);
                break;
            case 2:
                SmallBlackboardWindow.onAddImageAsForeground((SmallBlackboardWindow) owner, (PhotoInfo) arg, (LPUploadDocModel) o);
                break;
            case 3:
                // The TextView is captured as arg, so each Long emission updates the same view.
                SmallBlackboardWindow.updateTime((SmallBlackboardWindow) owner, (TextView) arg, (Long) o);
                break;
            case 4:
                StudyVideoWindow.initFullscreenBtn((StudyVideoWindow) owner, (IMediaModel) arg, (LPStudyUserStatus) o);
                break;
            case 5:
                BrowserWindow.handleWebPageInfo((BrowserWindow) owner, (Context) arg, (LPWebPageInfoModel) o);
                break;
            case 6:
                // The red packet model is captured as arg while the Long is emitted, binding one
                // model per subscription.
                RedPacketPresenter.openOrRobRedPacketV((RedPacketPresenter) owner, (LPRedPacketModel) arg, (Long) o);
                break;
            case 7:
                RedPacketPresenter.showOpenWindowU((RedPacketPresenter) owner, (MoveModel) arg, (RobRedPacketModel) o);
                break;
            case 8:
                // This case and the default share the AtomicBoolean-plus-Long shape but call
                // different classes, so only the code tells them apart.
                BaseSettingFragment.updateResourceC((BaseSettingFragment) owner, (AtomicBoolean) arg, (Long) o);
                break;
            default:
                BaseSettingWindow.onClickableTimerTickU((BaseSettingWindow) owner, (AtomicBoolean) arg, (Long) o);
                break;
        }

    }
}
