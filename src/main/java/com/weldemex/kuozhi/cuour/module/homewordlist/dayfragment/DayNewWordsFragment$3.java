/*
 * Handles taps on child views inside a word row. Tapping the properties view enables that row and
 * redraws only its position. Tapping the detail view opens a word detail web page through the
 * router when the user has an access token and the book id is known. Without a token, it routes to
 * sign-in. A row whose id is 0 only shows a toast.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.motion.widget.a_2;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;

class DayNewWordsFragment$3 implements BaseQuickAdapter.OnItemChildClickListener {
    public final DayNewWordsFragment owner;

    public DayNewWordsFragment$3(DayNewWordsFragment dayNewWordsFragment) {
        this.owner = dayNewWordsFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        DayPlanRecyclerWordBean dayPlanRecyclerWordBean = (DayPlanRecyclerWordBean) baseQuickAdapter.getItem(i);
        // A null item ends handling with no effect.
        if (dayPlanRecyclerWordBean != null) {
            int id = view.getId();
            if (id == R.id.tv_word_properties) {
                dayPlanRecyclerWordBean.setEnable(true);
                baseQuickAdapter.notifyItemChanged(i);
            } else if (id == R.id.tv_word_detail) {
                if (dayPlanRecyclerWordBean.getId() == 0) {
                    ToastUtil.showToast(0, "你点的是章节");
                } else if (UserManagerKT.hasAccessToken()) {
                    // bookId is set from the arguments in onViewInflated, so an empty value shows
                    // a please-wait toast and nothing opens.
                    if (TextUtils.isEmpty(owner.bookId)) {
                        ToastUtil.showToast(0, "请稍等...");
                        return;
                    }
                    String str = owner.bookId;
                    int id2 = dayPlanRecyclerWordBean.getId();
                    String accessToken = UserManagerKT.getAccessToken();
                    // The relative path carries the book id, word id, a fixed do_type and the
                    // access token last. It is passed through AppServerConfig.buildWordH5Url and
                    // handed to the webview route as the url extra.
                    String sb = a_2.v("wordDetails.html?words_book_id=", str, "&word_id=", id2, "&do_type=5&token=")
                            .append(accessToken).toString();
                    LiveRoomHelper.buildPostcard("/weldemex/webview/word").withString("url", AppServerConfig.buildWordH5Url(sb)).navigation(owner.attachedActivity);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(this.owner.attachedActivity);
                }
            }
        }
    }
}
