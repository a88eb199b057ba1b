/*
 * Binds each membership change record row to text views showing the new validity end, the record
 * time, the operation content and the operation info.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;

import java.util.List;

public class VipRecordAdapter extends BaseQuickAdapter<MemberRecordBean, BaseViewHolder> {
	public VipRecordAdapter(final int layoutResId, final List<MemberRecordBean> data) {
		super(layoutResId, data);
	}

	@Override
	public final void convert(final BaseViewHolder baseViewHolder, final MemberRecordBean memberRecordBean) {
		Context context = baseViewHolder.itemView.getContext();
		// Each value is passed as returned, so any formatting of times or durations must already
		// be present in the record bean.
		baseViewHolder.setText(R.id.tv_effective_time, memberRecordBean.getMemberValidity()); // 有效期至
		baseViewHolder.setText(R.id.tv_time, memberRecordBean.getBeginTime()); // 记录时间
		baseViewHolder.setText(R.id.tv_add_time, memberRecordBean.getOperateContent()); // 操作（增加的时长）
		baseViewHolder.setText(R.id.tv_buy_way, memberRecordBean.getOperateInfo()); // 操作信息
	}
}
