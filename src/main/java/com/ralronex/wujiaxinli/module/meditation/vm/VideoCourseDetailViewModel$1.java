/*
 * Decides whether the loaded course is locked for playback and publishes the result through the
 * view model's shared courseEntity on eventLiveData.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

class VideoCourseDetailViewModel$1 extends CommonSubscriber<BaseEntity<CourseBean>> {
    public final VideoCourseDetailViewModel viewModel;

    public VideoCourseDetailViewModel$1(VideoCourseDetailViewModel model) {
        viewModel = model;
    }

    @Override
    public final void handleSuccess(BaseEntity<CourseBean> entity) {
        // The same courseEntity instance is mutated and posted on every result, success or error.
        BaseEntity courseEntity = viewModel.courseEntity;
        courseEntity.setSuccess(true);
        CourseBean data = entity.getData();
        if (data != null) {
            // （1）如果登录，视频类型为免费或会员可看 --> 可播放
            boolean isMember = UserManagerQB.isVerified();
            // Case checks run in order and the first match wins: e.g. memberFree 0,
            // memberExclusive 0, empowerStatus 0, price 9.9, ispay 1 falls to case 3 and locks.
            if ((1 == data.getMemberFree() || 1 == data.getMemberExclusive()) && isMember) {
                viewModel.locked = false;
            }
            // （2）如果已经授权或课程免费 --> 可播放
            else if (1 == data.getEmpowerStatus() || 0.0 == Double.valueOf(data.getCoursePrice())) {
                viewModel.locked = false;
            }
            // （3）付费课程
            else if (1 == data.getIspay()) {
                // Here empowerStatus is not 1, so only 0 locks and any other value unlocks.
                if (data.getEmpowerStatus() == 0) {
                    viewModel.locked = true;  // 需要权限，付费
                } else {
                    viewModel.locked = false;
                }
            } else {
                // For courses neither paid nor authorised, member flags defer to verification;
                // otherwise empowerStatus 0 locks.
                if (1 == data.getMemberFree() || 1 == data.getMemberExclusive()) {
                    if (isMember) {
                        viewModel.locked = false;
                    } else {
                        viewModel.locked = data.getEmpowerStatus() == 0;
                    }
                }
                else {
                    viewModel.locked = data.getEmpowerStatus() == 0;
                }
            }
            // With a null body, courseEntity keeps its earlier data and locked keeps its earlier
            // value, though success is still set true.
            courseEntity.setData(data);
        }
        viewModel.eventLiveData.postValue(courseEntity);
    }

    @Override
    public final void handleError(ApiException ex) {
        this.viewModel.courseEntity.setSuccess(false);
        this.viewModel.courseEntity.setData(null);
        this.viewModel.courseEntity.setMessage(ex.message);
        this.viewModel.eventLiveData.postValue(this.viewModel.courseEntity);
        ToastUtil.showToast(0, ex.message);
    }
}
