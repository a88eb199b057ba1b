/*
 * LiveData observer for a teacher's package data. When the best discount lies strictly between 0
 * and 1, it writes a discount label onto the guide items of the activity's current presenter. It
 * then asks the chat fragment to redraw its guide list.
 */
package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean.ChatGuideItem;

import java.text.DecimalFormat;

class ChatActivityV2$8 implements Observer<BaseEntity<TeacherPackageParseBean>> {
    public final ChatActivityV2 activity;

    public ChatActivityV2$8(final ChatActivityV2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(final BaseEntity<TeacherPackageParseBean> teacherPackageParseBeanBaseEntity) {
        if (teacherPackageParseBeanBaseEntity != null && teacherPackageParseBeanBaseEntity.getData() != null) {
            final TeacherPackageParseBean data = teacherPackageParseBeanBaseEntity.getData();
            // A best discount of 0, of 1, or outside that range leaves the guide items unchanged.
            if (data.getBestDiscount() > 0.0 && data.getBestDiscount() < 1.0) {
                if (teacherPackageParseBeanBaseEntity.getData() != null) {
                    if (this.activity.chatPresenter == null) {
                        return;
                    }
                    if (this.activity.chatPresenter.guidingLanguageDataListTmp != null && this.activity.chatPresenter.guidingLanguageDataListTmp.size() > 0) {
                        for (final ChatGuideItem chatGuideItem : this.activity.chatPresenter.guidingLanguageDataListTmp) {
                            // Only items whose type is 1 get the label, and every such item gets
                            // the same text.
                            if (1 == chatGuideItem.getType()) {
                                // Shown in tenths with one decimal, followed by the
                                // Unicode-escaped character; for example, 0.75 gives "7.5" and 0.8
                                // gives "8.0".
                                chatGuideItem.setDiscountStr(new DecimalFormat("#.0").format(data.getBestDiscount() * 10.0) + "\u6298");
                            }
                        }
                        // A null chatFragment skips the redraw, but the labels stay set on the
                        // items.
                        if (this.activity.chatFragment != null) {
                            this.activity.chatFragment.notifyGuideRvDataChange();
                        }
                    }
                }
            }
        }
    }
}
