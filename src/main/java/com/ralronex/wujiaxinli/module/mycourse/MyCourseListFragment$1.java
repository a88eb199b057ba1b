/*
 * Opens the course screen when a child view of a list item is tapped. It copies the row's course
 * id, goods id and the view model's course type into a new CourseBean.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.mycourse.vm.MyCourseViewModel;

class MyCourseListFragment$1 implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyCourseListFragment fragment;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyCourseBean myCourseBean = (MyCourseBean) this.fragment.adapter.getItem(position);
        CourseBean courseBean = new CourseBean();
        // A null course id leaves the bean's id unset, while a non-numeric id makes parseInt throw
        // NumberFormatException.
        if (myCourseBean.getCourseId() != null) {
            courseBean.setId(Integer.parseInt(myCourseBean.getCourseId()));
        }
        courseBean.setGoodsId(myCourseBean.getGoodsId());
        courseBean.setIndexTypeTmp(((MyCourseViewModel) this.fragment.viewModel).courseType);
        ActivityJumpUtils.jumpToCourse(this.fragment.getContext(), courseBean);
    }

    public MyCourseListFragment$1(MyCourseListFragment fragment) {
        this.fragment = fragment;
    }
}
