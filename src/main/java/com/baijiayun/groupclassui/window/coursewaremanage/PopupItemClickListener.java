/*
 * Item-click listener shared by three unrelated popups: the player's rate list, the chat language
 * menu and the answerer judgement menu. The type decides how the untyped owner, context and popup
 * fields are cast before dispatch.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.baijiayun.liveuibase.chat.ChatPadFragment;
import com.baijiayun.liveuibase.databinding.UibaseAnswererLayoutJudgementBinding;
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow;

import java.util.List;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object owner;
    /**
     * Holds a different kind of object per type: the rate list for 0, the ChatPadFragment for 1
     * and the judgement layout binding otherwise.
     */
    public final Object context;
    public final Object popup;

    public PopupItemClickListener(final Object owner, final Object context, final int type, final Object popup) {
        super();
        this.type = type;
        this.owner = owner;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // Type 0 needs a ListPopupWindow, while the other types need a PopupWindow. Passing
        // objects that do not match the type fails only when an item is clicked.
        switch (this.type) {
            case 0:
                MediaCoursewarePlayerWindow.onRateItemSelected((MediaCoursewarePlayerWindow) this.owner, (List) this.context, (ListPopupWindow) this.popup, parent, view, position, id);
                break;
            case 1:
                ChatPadFragment.onLanguageItemClick((ChatPadFragment.LanguageSelectMenuAdapter) this.owner, (ChatPadFragment) this.context, (PopupWindow) this.popup, parent, view, position, id);
                break;
            default:
                AdminAnswererWindow.onJudgementItemClick((AdminAnswererWindow) this.owner, (UibaseAnswererLayoutJudgementBinding) this.context, (PopupWindow) this.popup, parent, view, position, id);
                break;
        }
    }
}
