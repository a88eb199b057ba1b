/*
 * Bottom sheet that lets the user pick a playback speed from a fixed list. onCreate reads the
 * current speed from the arguments, and afterViewInit posts the eight options to the view model.
 * The observer copies that speed into the adapter's selection before showing the options. A row
 * tap stores the new speed, reports it through speedChangeListener, updates the title and closes
 * the sheet.
 */
package com.ralronex.wujiaxinli.module.meditation.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.meditation.adapter.SpeedAdjustAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;
import com.ralronex.wujiaxinli.module.meditation.vm.SpeedAdjustViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SpeedAdjustDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView titleView;

    public TextView closeView;

    public RecyclerView recyclerView;

    public SpeedAdjustAdapter speedAdapter;

    /**
     * Current speed, taken from the "data" argument and defaulting to 1 when the key is absent. It
     * stays 0 when there are no arguments at all, and then no row is checked.
     */
    public float speed;

    public SpeedAdjustViewModel viewModel;

    /**
     * Set by the host. When it is null, a tap still updates the sheet but reports nothing.
     */
    public OnSpeedChangListener speedChangeListener;

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_speed_adjust;
    }

    @Override
    public final void initView(View view) {
        // Scoped to this dialog, unlike the chapter list's activity-scoped model, so the option
        // list belongs to this sheet alone.
        viewModel = ViewModelProviders.of(this).get(SpeedAdjustViewModel.class);
        viewModel.dataLiveData.observe(this, new Observer<List<SpeedBean>>() {
            @Override
            public void onChanged(List<SpeedBean> speedBeans) {
                // The selection is copied from speed at delivery time, so it reflects the argument
                // value rather than the placeholder 1 set below.
                speedAdapter.selectedSpeed = speed;
                speedAdapter.setNewData(speedBeans);
            }
        });
        titleView = view.findViewById(R.id.tv_speed_title);
        closeView = view.findViewById(R.id.tv_close);
        recyclerView = view.findViewById(R.id.rv);

        closeView.setOnClickListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        speedAdapter = new SpeedAdjustAdapter(R.layout.item_speed_adjust, null);
        speedAdapter.selectedSpeed = 1;
        speedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpeedBean item = speedAdapter.getItem(position);
                speed = item.getSpeed();
                if (speedChangeListener != null) {
                    // The listener hears the new speed before the sheet updates itself and closes.
                    speedChangeListener.onSpeedChanged(speed);
                }
                if (titleView != null) {
                    // Float concatenation always prints a decimal part, e.g. 1f shows as "1.0x"
                    // and 0.75f as "0.75x".
                    titleView.setText("倍速播放 " + speed + "x");
                }
                speedAdapter.selectedSpeed = speed;
                speedAdapter.notifyDataSetChanged();
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(speedAdapter);

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The divider is 0.5 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(getContext(), 0.5f), getContext().getColor(R.color.color_F0F0F0)));
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        // Requires initView to have created the view model; when it has not, neither the list nor
        // the title is set.
        if (viewModel != null) {
            List<SpeedBean> list = new ArrayList<>();
            list.add(new SpeedBean(0.5f, "0.5x"));
            list.add(new SpeedBean(0.75f, "0.75x"));
            list.add(new SpeedBean(1f, "1.0x"));
            list.add(new SpeedBean(1.25f, "1.25x"));
            list.add(new SpeedBean(1.5f, "1.5x"));
            list.add(new SpeedBean(1.75f, "1.75x"));
            list.add(new SpeedBean(2f, "2.0x"));
            list.add(new SpeedBean(2.5f, "2.5x"));
            // postValue delivers on the main thread later, so the rows appear after this method
            // returns, while the title below is set at once.
            viewModel.dataLiveData.postValue(list);
            if (titleView != null) {
                titleView.setText("倍速播放 " + speed + "x");
            }
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismissAllowingStateLoss();
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            speed = bundle.getFloat("data", 1);
        }
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    public interface OnSpeedChangListener {
        void onSpeedChanged(float speed);
    }
}
