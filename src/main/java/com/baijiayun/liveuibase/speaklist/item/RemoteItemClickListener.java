/*
 * Sends a view click, with the stored view model and remote item, to one static RemoteItem
 * handler. It has no mode and holds only these two references.
 */
package com.baijiayun.liveuibase.speaklist.item;

import android.view.View;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

public final class RemoteItemClickListener implements View.OnClickListener {
    public final RemoteItem item;
    public final RouterViewModel model;

    public RemoteItemClickListener(RouterViewModel model, RemoteItem item) {
        this.item = item;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        RemoteItem.handleModelClick(item, model, view);
    }

}
