/*
 * Serves as the PopupWindow dismiss callback for several windows beyond the activity. target holds
 * whatever object the chosen handler needs, such as a window, a view binding or an ImageView, and
 * mType decides both how target is cast and which class's static handler runs. Because onDismiss
 * takes no arguments, everything the handler uses must come from target.
 */
package com.baijiayun.groupclassui.global;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingBinding;
import com.baijiayun.liveuibase.databinding.UibaseAnswererLayoutJudgementBinding;
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow;
import com.baijiayun.liveuibase.toolbox.bonuspoints.BonusPointsWindow;
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow;

// Routes a popup dismissal to the handler selected by mType.
@SuppressWarnings("FieldCanBeLocal")
public final class GroupClassDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Typed as Object because its real type depends on mType. Pairing a target with the wrong code
     * throws ClassCastException when the popup is dismissed, not when the listener is built.
     */
    public final Object target;
    public final int mType;

    public GroupClassDismissListener(Object target, int type) {
        this.target = target;
        this.mType = type;
    }

    @Override
    public void onDismiss() {
        // Codes 0 to 6 are explicit; 7 and any other value are treated as an AwardPopupWindow
        // dismissal.
        switch (mType) {
            case 0:
                GroupClassActivity.onDismissU((GroupClassActivity) target);
                break;
            case 1:
                BottomMenuWindow.onDismissC((BottomMenuWindow) target);
                break;
            case 2:
                AdminAnswererWindow.onDismissJudgementLayoutR((UibaseAnswererLayoutJudgementBinding) target);
                break;
            case 3:
                AdminAnswererWindow.onDismissJudgeAnswerR((AdminAnswererWindow) target);
                break;
            case 4:
                AdminAnswererWindow.onDismissRankingBottomLayoutC((BjyBaseAnswerWindowRankingBinding) target);
                break;
            case 5:
                BonusPointsWindow.onDismissC((ImageView) target);
                break;
            case 6:
                BonusPointsWindow.OnGiftWindowDismissCT((BonusPointsWindow) target);
                break;
            default:
                AwardPopupWindow.onDismissR((AwardPopupWindow) target);
                break;
        }
    }
}
