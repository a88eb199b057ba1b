/*
 * Routes a tap on a course list item to the course page. The int type picks the host: 0 expects a
 * CourseListFragment and tags the tapped CourseBean with index type 2, and any other value expects
 * a MeditationListFragment and tags it with 0. The tag is set on the adapter's item before
 * ActivityJumpUtils.jumpToCourse receives that same item.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

public final class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final int type;
    public final BaseListFragment fragment;

    public CourseItemClickListener(BaseListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0:
                // If type does not match the fragment's real class, this cast throws
                // ClassCastException.
                CourseListFragment list = (CourseListFragment) fragment;
                ((CourseBean) list.adapter.getItem(position)).setIndexTypeTmp(2);
                ActivityJumpUtils.jumpToCourse(list.hostActivity, ((CourseBean) list.adapter.getItem(position)));
                break;
            default:
                MeditationListFragment mlist = (MeditationListFragment) fragment;
                ((CourseBean) mlist.adapter.getItem(position)).setIndexTypeTmp(0);
                ActivityJumpUtils.jumpToCourse(mlist.hostActivity, (CourseBean) mlist.adapter.getItem(position));
                break;
        }

    }
}
