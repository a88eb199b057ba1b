/*
 * Routes a click on a popup menu list to one of two menu handlers, chosen by kind. It passes along
 * the item list, the popup and three values captured at construction. Those values are held as
 * plain Objects, so their meaning depends on kind and they are cast only when a click arrives.
 */
package com.baijiayun.liveshow.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.chat.ChatOptMenuHelper;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.ArrayList;

public final /* synthetic */ class ChatMenuItemClickListener
implements AdapterView.OnItemClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ArrayList items;
    /**
     * For kind 0, first, second and third hold a ListView, an IMessageModel and the fragment. For
     * any other kind they hold a Context, a RouterViewModel and an LPUserModel.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ PopupWindow popup;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n2, long l2) {
        // Kind 0 sends the click to the fragment's message adapter handler, and every other kind
        // goes to the shared chat option menu helper. A kind that does not match the captured
        // values fails with ClassCastException on the click, not at construction.
        switch (this.kind) {
            default: {
                ChatOptMenuHelper.Companion.onOptMenuItemClick(this.items, (Context)this.first, (RouterViewModel)this.second, (LPUserModel)this.third, this.popup, adapterView, view, n2, l2);
                return;
            }
            case 0: 
        }
        LiveShowChatFragment.MessageAdapter.onMenuItemClick(this.items, (ListView)this.first, (IMessageModel)this.second, (LiveShowChatFragment)this.third, this.popup, adapterView, view, n2, l2);
    }

    /**
     * Stores the arguments unchecked. Kind comes last, after the popup.
     */
    public /* synthetic */ ChatMenuItemClickListener(ArrayList arrayList, Object object, Object object2, Object object3, PopupWindow popupWindow, int n2) {
        this.kind = n2;
        this.items = arrayList;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.popup = popupWindow;
    }
}
