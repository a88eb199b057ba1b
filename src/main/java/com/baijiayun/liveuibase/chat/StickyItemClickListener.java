/*
 * A click listener for a StickyItemLinearLayout. Code 0 goes to the text click handler and code 1
 * to the image click handler. Any other code goes to the cancel-sticky handler, and each handler
 * receives the layout and the clicked view.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

public final class StickyItemClickListener implements View.OnClickListener {
	public final StickyItemLinearLayout layout;
	public final int type;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
		case 0:
			StickyItemLinearLayout.handleTextClick(layout, view);
			break;
		case 1:
			StickyItemLinearLayout.handleImageClick(layout, view);
			break;
		default:
			StickyItemLinearLayout.handleCancelStickyClick(layout, view);
			break;
		}
	}

	public StickyItemClickListener(StickyItemLinearLayout layout, int type) {
		this.type = type;
		this.layout = layout;
	}
}
