/*
 * Builds the time wheel picker when the view model delivers its option columns. onChanged styles a
 * PickOption and creates a picker over the list, with start positions from initDefModuleSelect. It
 * wires the $1$1 listener for later picks, then fills the fragment's label and the view model's
 * start and end times from the picker's current data. The picker is added to the fragment's
 * fl_container and the weekly schedule label is refreshed. A null list only produces a toast.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.wheelpicker.DataPickerUtils;
import com.wheelpicker.MultipleTextWheelPicker;
import com.wheelpicker.PickOption;
import com.wheelpicker.R;

import java.util.ArrayList;
import java.util.List;

class ListenerTimeLineChooseFragment$1 implements Observer<List> {
    public final ListenerTimeLineChooseFragment fragment;

    public ListenerTimeLineChooseFragment$1(ListenerTimeLineChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        if (list != null) {
            PickOption.Builder builder = PickOption.a(this.fragment.getContext());
            builder.d = -15062210;
            builder.g = 0;
            builder.e = this.fragment.getContext().getResources().getDimensionPixelSize(R.dimen.font_36px);
            builder.f = this.fragment.getContext().getResources().getDimensionPixelSize(R.dimen.px35);
            PickOption pickOption = builder.a();
            // Initial positions come from the saved start and end times, so the picker starts on
            // the saved range when one exists.
            MultipleTextWheelPicker cityPicker = new MultipleTextWheelPicker(this.fragment.getContext(), initDefModuleSelect(list), list);
            cityPicker.setFakeBoldText(true);
            cityPicker.setmSelectListener(new ListenerTimeLineChooseFragment$1$1(this));
            DataPickerUtils.a(cityPicker, pickOption);
            // The label and times are set here only when the picker reports at least two picked
            // values; the $1$1 listener covers later changes.
            if (!(this.fragment.tvSelectStr == null || cityPicker.getPickedData() == null || cityPicker.getPickedData().size() <= 1)) {
                String result = "";
                // Joins the picked values with "-", e.g. ["09:00", "18:00"] becomes "09:00-18:00",
                // which the split below turns back into start and end.
                for (int i = 0; i < cityPicker.getPickedData().size(); i++) {
                    if (i != 0) {
                        result = result + "-" + cityPicker.getPickedData().get(i);
                    } else {
                        result = result + cityPicker.getPickedData().get(i);
                    }
                }
                if (this.fragment.viewModel != null) {
                    this.fragment.viewModel.startTime = result.split("-")[0];
                    this.fragment.viewModel.endTime = result.split("-")[1];
                }
                this.fragment.tvSelectStr.setText(result);
            }
            ((FrameLayout) this.fragment.getView().findViewById(com.ralronex.wujiaxinli.R.id.fl_container)).addView(cityPicker);
            if (this.fragment.viewModel != null) {
                this.fragment.tvWeekSchedule.setText(StringUtils.formatWeekDays(this.fragment.viewModel.taskSchedule));
            }
            return;
        }
        ToastUtil.showToast(0, "数据获取失败！");
    }

    /**
     * Returns one index per column whose value matches the saved time case-insensitively: with
     * column 0 ["08:00", "09:00"] and start time "09:00", the first entry is 1. Without a saved
     * setting, or with either time empty, it returns [0, 0]. A time that matches nothing adds no
     * entry, so the list can hold fewer than two indexes.
     */
    public ArrayList<Integer> initDefModuleSelect(List list) {
        ArrayList<Integer> initPosArr = new ArrayList();
        BaseEntity entity = this.fragment.viewModel != null ? this.fragment.viewModel.offlineSettingEntity : null;
        OfflineSettingBean value = entity != null ? (OfflineSettingBean) entity.getData() : null;
        if (value == null || TextUtils.isEmpty(value.getStartTime()) || TextUtils.isEmpty(value.getEndTime())) {
            initPosArr.add(Integer.valueOf(0));
            initPosArr.add(Integer.valueOf(0));
        } else {
            int i = 0;
            while (true) {
                if (i >= ((List) list.get(0)).size()) {
                    break;
                } else if (((String) ((List) list.get(0)).get(i)).equalsIgnoreCase(value.getStartTime())) {
                    initPosArr.add(Integer.valueOf(i));
                    break;
                } else {
                    i++;
                }
            }
            int i2 = 0;
            while (true) {
                if (i2 >= ((List) list.get(1)).size()) {
                    break;
                } else if (((String) ((List) list.get(1)).get(i2)).equalsIgnoreCase(value.getEndTime())) {
                    initPosArr.add(Integer.valueOf(i2));
                    break;
                } else {
                    i2++;
                }
            }
        }
        return initPosArr;
    }
}
