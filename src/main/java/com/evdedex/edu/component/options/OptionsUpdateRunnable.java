/*
 * Applies one of two UI updates to an options component's view binding, picked by a mode fixed at
 * construction, with show as the input flag. Mode 0 shows or hides the whiteboard tool option and
 * builds a fresh tools presenter for it. When the local user is a Teacher, it also gives the
 * open-board option the opposite visibility. Any other mode decides whether the chat-news
 * indicator appears, from the show flag and whether the setting and chat options are activated.
 */
package com.evdedex.edu.component.options;

import com.evdedex.edu.component.whiteboard.AgoraEduApplianceToolsPresenter;

import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo;
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole;
import io.agora.agoraeducore.core.context.EduContextPool;
import io.agora.agoraeducore.core.context.UserContext;
import io.agora.agoraeduuikit.databinding.AgoraEduOptionsComponentBinding;

public final class OptionsUpdateRunnable implements Runnable {
    public final int mode;
    public final AgoraEduOptionsComponent component;
    public final boolean show;

    public OptionsUpdateRunnable(AgoraEduOptionsComponent optionsComponent, boolean flag, int mode) {
        this.mode = mode;
        this.component = optionsComponent;
        this.show = flag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AgoraEduOptionsComponentBinding binding;
                binding = component.binding;
                AgoraEduWhiteboardOptionsComponent whiteboardOptionsComponent = binding.optionItemWhiteboardTool;
                // 8 and 0 are View.GONE and View.VISIBLE, so show true gives 0 (visible) and show
                // false gives 8 (gone).
                byte visibility = 8;
                if (show) {
                    visibility = 0;
                }
                whiteboardOptionsComponent.setVisibility(visibility);
                whiteboardOptionsComponent = binding.optionItemWhiteboardTool;

                AgoraEduContextUserRole role = null;
                // A new presenter replaces any earlier one each time this runs, built from the
                // whiteboard option's own host, item container, context, uuid and UI provider.
                whiteboardOptionsComponent.toolsPresenter = new AgoraEduApplianceToolsPresenter(whiteboardOptionsComponent.toolsHost, whiteboardOptionsComponent.getItemContainer(), whiteboardOptionsComponent.getEduContext(), whiteboardOptionsComponent.getUuid(), whiteboardOptionsComponent.getAgoraUIProvider());
                EduContextPool eduContext = component.getEduContext();
                boolean isTeacher = true;
                int openBoardVisibility;
                // Any link of the chain (context pool, user context, local user info) may be null;
                // role then stays null, which counts as not a teacher below.
                if (eduContext != null) {
                    UserContext userContext = eduContext.userContext();
                    if (userContext != null) {
                        AgoraEduContextUserInfo localUserInfo = userContext.getLocalUserInfo();
                        if (localUserInfo != null) {
                            role = localUserInfo.getRole();
                        }
                    }
                }

                if (role != AgoraEduContextUserRole.Teacher) {
                    isTeacher = false;
                }
                // For a teacher, show true hides the open-board option (8) and show false shows it
                // (0), so the two options swap places. For other roles the open-board visibility
                // is left untouched.
                if (isTeacher) {
                    openBoardVisibility = 0;
                    if (show) {
                        openBoardVisibility = 8;
                    }
                    binding.optionItemOpenBoard.setVisibility(openBoardVisibility);
                }
                break;
            default:
                AgoraEduOptionsComponentBinding optionsBinding;
                optionsBinding = this.component.binding;
                // The activated setting option wins: the indicator is hidden whatever show says.
                // With show true and chat activated, the indicator keeps its current visibility;
                // with show true and chat not activated, it becomes visible.
                if (optionsBinding.optionItemSetting.isActivated()) {
                    optionsBinding.optionItemChatNews.setVisibility(8);
                } else if (show) {
                    if (!optionsBinding.optionItemChat.isActivated()) {
                        optionsBinding.optionItemChatNews.setVisibility(0);
                    }
                } else {
                    optionsBinding.optionItemChatNews.setVisibility(8);
                }
                break;
        }
    }
}
