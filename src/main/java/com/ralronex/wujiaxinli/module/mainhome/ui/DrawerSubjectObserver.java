/*
 * Feeds the subject drawer from its view model, selected by type. Type 0 receives a wrapped
 * subject list and either shows it in the adapter or toasts the server message. Type 1, and any
 * other value, receives the selected id and redraws the list so the highlight follows it.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

public final class DrawerSubjectObserver implements Observer {
    public final int type;
    public final DrawerSubjectFragment fragment;

    public DrawerSubjectObserver(DrawerSubjectFragment drawerSubjectFragment, int type) {
        this.type = type;
        this.fragment =drawerSubjectFragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0:
                BaseEntity<List<SubjectBean>> listBaseEntity = (BaseEntity<List<SubjectBean>>) data;
                // A failed result, or one with null data, leaves the current rows unchanged and
                // only shows the message.
                if (!listBaseEntity.isSuccess() || listBaseEntity.getData() == null) {
                    fragment.getContext();
                    ToastUtil.showToast(0, listBaseEntity.getMessage());
                } else {
                    List<SubjectBean> data1 = listBaseEntity.getData();

                    fragment.subjectAdapter.setNewData(data1);
                }
                break;
            case 1:
            default:
                Integer id = (Integer) data;
                fragment.subjectAdapter.selectedId = id;
                // A full refresh makes every row check itself against the new selectedId.
                fragment.subjectAdapter.notifyDataSetChanged();
                break;
        }
    }
}
