package com.ralronex.wujiaxinli.module.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Forwards load-more requests of the record list to the fragment's page loader. */
class VipRecordListFragment$1 implements BaseQuickAdapter.RequestLoadMoreListener {
	public final VipRecordListFragment fragment;

	public VipRecordListFragment$1(final VipRecordListFragment owning) {
		fragment = owning;
	}

	@Override
	public final void onLoadMoreRequested() {
		// Load-more reuses afterViewInit, so every further page also goes through loadRecordPage.
		fragment.afterViewInit();
	}
}
