/*
 * Serves four callback interfaces from one class: an RxJava Predicate, the evaluation dialog
 * callback, NoteDialog clicks and music mode changes. test and onClick each dispatch on mType.
 * startToDismiss and onMusicModeChange ignore mType and always call one fixed handler, so an
 * instance registered for several roles behaves consistently in those two.
 */
package com.baijiayun.groupclassui.global;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.widgets.dialog.NoteDialog;
import com.baijiayun.liveuibase.toolbox.evaluation.EvaDialogContract;
import com.baijiayun.liveuibase.widgets.setting.BaseSettingWindow;

import io.reactivex.functions.Predicate;

import java.util.List;

// Routes predicate, dialog and setting callbacks to the GroupClassActivity handler selected by mType.
@SuppressWarnings("FieldCanBeLocal")
public final class GroupClassPredicateListener implements Predicate, EvaDialogContract.Callback, NoteDialog.OnClickListener, BaseSettingWindow.MusicModeChangeListener {
    public final GroupClassActivity activity;
    /**
     * Read only by test and onClick: codes 0, 1 and 5 are explicit for test, and 3, 4 and 6 are
     * explicit for onClick.
     */
    public final int mType;

    public GroupClassPredicateListener(GroupClassActivity activity, int type) {
        this.activity = activity;
        mType = type;
    }

    @Override
    public boolean test(Object o) {
        // The returned boolean decides whether the stream lets o through; any code other than 0, 1
        // or 5 uses observeAppFragmentReadyMBZ.
        switch (mType) {
            case 0:
                return GroupClassActivity.receiveLectureStartEndMBZ(activity, (LPJsonModel) o);
            case 1:
                return GroupClassActivity.showWindowTeacherListMBZ(activity, (List) o);
            case 5:
                return GroupClassActivity.receiveRewardMBZ(activity, (Boolean) o);
            default:
                return GroupClassActivity.observeAppFragmentReadyMBZ(activity, (Boolean) o);
        }
    }

    @Override
    public void startToDismiss() {
        GroupClassActivity.startToDismissU(activity);
    }

    @Override
    public void onClick(NoteDialog dialog, Boolean callback) {
        // Codes outside 3, 4 and 6, including those used for test, fall to onBackU.
        switch (mType) {
            case 3:
                GroupClassActivity.onCloseU(activity, dialog, callback);
                break;
            case 4:
                GroupClassActivity.onSyncStudyProgressC(activity, dialog, callback);
                break;
            case 6:
                GroupClassActivity.observeVerticalLayoutC(activity, dialog, callback);
                break;
            default:
                GroupClassActivity.onBackU(activity, dialog, callback);
                break;
        }
    }

    @Override
    public void onMusicModeChange(boolean isOpenMusicMode) {
        GroupClassActivity.onMusicModeChangeM(activity, isOpenMusicMode);
    }
}
