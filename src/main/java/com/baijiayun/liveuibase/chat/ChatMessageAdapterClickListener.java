/*
 * A click listener tied to one adapter and one user model. Code 0 sends the click to the avatar
 * handler and any other code to the name handler, and both receive the same adapter, model and
 * view.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

import com.baijiayun.livebase.models.LPUserModel;

public final class ChatMessageAdapterClickListener implements View.OnClickListener {
	public final ChatMessageAdapter adapter;
	/**
	 * Final and captured at construction, so a click always reports this user until a new listener
	 * is attached.
	 */
	public final LPUserModel model;
	public final int type;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
		case 0:
			ChatMessageAdapter.onUserAvatarClick(adapter, model, view);
			break;
		default:
			ChatMessageAdapter.onUserNameClick(adapter, model, view);
			break;
		}
	}

	public ChatMessageAdapterClickListener(ChatMessageAdapter adapter, LPUserModel model, int type) {
		this.type = type;
		this.adapter = adapter;
		this.model = model;
	}
}
