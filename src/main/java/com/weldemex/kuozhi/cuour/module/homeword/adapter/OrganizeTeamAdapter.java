/*
 * Binds one team-member row per item, each item being a TeamListBean.ListBean, showing an avatar
 * with a placeholder image, a seven-day punch-clock count and a name. The current user's own row
 * shows "我" in the name view and disables the join-team button. Other rows show the nickname in a
 * separate view and enable the button.
 */
package com.weldemex.kuozhi.cuour.module.homeword.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 组团 adapter
 *
 */
public class OrganizeTeamAdapter extends BaseQuickAdapter {

    public OrganizeTeamAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {

        TeamListBean.ListBean listBean = (TeamListBean.ListBean) item;
        RoundedImageView ivImg = (RoundedImageView) helper.getView(R.id.iv_myself_img);
        TextView tvNname = (TextView) helper.getView(R.id.tv_name);
        TextView tvOtherName = (TextView) helper.getView(R.id.tv_other_name);
        TextView tvRecordProgress = (TextView) helper.getView(R.id.tv_record_progress);
        TextView tvAddTeam = (TextView) helper.getView(R.id.tv_add_team);

        ShowImageUtils.loadUrlImage2(mContext, ivImg, listBean.getSmallAvatar(), R.mipmap.bg_basics_word);
        // The total is placed inside a fixed text; for example, 5 gives 近七天打卡5天.
        tvRecordProgress.setText("近七天打卡" + listBean.getPunchClockTotal() + "天");
        // Both branches set every view's visibility and the button state because recycled holders
        // keep the previous row's state.
        if (!listBean.isMySelf()) {
            tvOtherName.setVisibility(View.VISIBLE);
            tvNname.setVisibility(View.GONE);
            tvOtherName.setText(listBean.getNickname());
            tvAddTeam.setEnabled(true);

        } else {
            tvOtherName.setVisibility(View.GONE);
            tvNname.setVisibility(View.VISIBLE);
            tvNname.setText("我");
            tvAddTeam.setEnabled(false);
        }
        // Routes taps on the join button to the adapter's child-click listener; a disabled button
        // does not deliver clicks.
        helper.addOnClickListener(R.id.tv_add_team);
    }

}
