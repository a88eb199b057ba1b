/*
 * A click listener for ChooseAtUserDialog. Code 0 sends the click to the dialog's close handler
 * and any other code to its clear-search handler, with the dialog and the clicked view as
 * arguments.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

public final class ChooseAtUserClickListener implements View.OnClickListener {
	public final ChooseAtUserDialog dialog;
	public final int type;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
		case 0:
			ChooseAtUserDialog.onCloseClick(dialog, view);
			break;
		default:
			ChooseAtUserDialog.onClearSearchClick(dialog, view);
			break;
		}
	}

	public ChooseAtUserClickListener(ChooseAtUserDialog dialog, int type) {
		this.type = type;
		this.dialog = dialog;
	}
}
