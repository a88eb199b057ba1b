/*
 * LiveData observer shared by the chat screen and the introduction fragment, with an action code
 * that picks how the emitted value is handled. Codes 0 to 2 treat the target as a ChatActivityV2:
 * they set the title and alias from a Pair, show a blocking dialog driven by a Boolean, or show a
 * blocking dialog with a String message. Any other code treats the target as a
 * ListenerIntroductionLinkingFragment and redraws its teacher view after a successful BaseEntity.
 * Each branch casts both target and value, so the code chosen must match the LiveData it observes.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.dialog.CommonDialogV2;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;

public final class ChatLiveDataObserver implements Observer {
    public final int action;
    public final Object target;

    public ChatLiveDataObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Dispatch on the action code; each branch assumes a concrete type for both target and
        // obj.
        if (action == 0) {
            ChatActivityV2 chatActivityV2 = (ChatActivityV2) target;
            Pair pair = (Pair) obj;
            // pair.second is shown as the title and also written into acceptUserBean as its alias,
            // so the two stay in sync. When no acceptUserBean is set yet, only the title changes.
            chatActivityV2.titleView.setText((CharSequence) pair.second);
            OrderByAcceptUserBean acceptUserBean = chatActivityV2.acceptUserBean;
            if (acceptUserBean != null) {
                acceptUserBean.setAliasName((String) pair.second);
            }
        } else if (action == 1) {
            ChatActivityV2 chatActivityV2 = (ChatActivityV2) target;
            Boolean bool = (Boolean) obj;
            UserQB user = UserManagerQB.getUser();
            // The dialog is skipped only when the value is false or the current user has role 1
            // with service status 0. For example, role 1 with status 0 shows nothing, while role 2
            // with value true shows the dialog.
            if ((user.getRole() != 1 || user.getServiceStatus() != 0) && bool) {
                CommonDialogV2 dialog = new CommonDialogV2(chatActivityV2,
                        "\u8be5\u5fc3\u7406\u670d\u52a1\u63d0\u4f9b\u8005\u76ee\u524d\u65e0\u6cd5\u63a5\u5355\uff0c\u53ef\u9009\u62e9\u5176\u4ed6\u5fc3\u7406\u670d\u52a1\u63d0\u4f9b\u8005\u4e3a\u60a8\u670d\u52a1",
                        "\u6362\u4e2a\u4f19\u4f34\u4e86\uff1f\u7acb\u5373\u524d\u5f80", "\u53bb\u67e5\u770b");
                // The confirm button uses ChatViewClickListener action 0, which opens another
                // route and finishes the chat. The cancel button uses action 1, which only
                // finishes the chat.
                dialog.sureListener = new ChatViewClickListener(chatActivityV2, 0);
                dialog.cancelListener = new ChatViewClickListener(chatActivityV2, 1);
                // Outside touches and the back key are both disabled, so the user can leave the
                // dialog only through one of its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (action == 2) {
            ChatActivityV2 chatActivityV2 = (ChatActivityV2) target;
            String message = (String) obj;
            // The emitted String is the dialog's main text, and the two literals fill the
            // remaining slots.
            CommonDialogV2 dialog = new CommonDialogV2(chatActivityV2, message,
                    "\u8bf7\u4f11\u606f\u4e00\u4e0b\uff0c\u518d\u7ee7\u7eed\u804a\u5929\u54e6\uff5e",
                    "\u5173\u95ed");
            dialog.sureListener = new com.baijiayun.groupclassui.widget.a_2(11);
            // The cancel button uses ChatViewClickListener action 3, which finishes the chat
            // activity.
            dialog.cancelListener = new ChatViewClickListener(chatActivityV2, 3);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // This is the fallback for every code other than 0 to 2. The teacher view is refreshed
            // only when the entity reports success and the fragment already holds a non-null
            // teacherInfo.
            ListenerIntroductionLinkingFragment fragment = (ListenerIntroductionLinkingFragment) target;
            BaseEntity entity = (BaseEntity) obj;
            if (entity.isSuccess()) {
                TeacherInfoBean teacherInfo = fragment.teacherInfo;
                if (teacherInfo != null) {
                    fragment.updateTeacherView(teacherInfo);
                }
            }
        }
    }
}
