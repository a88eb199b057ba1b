/*
 * Lets the user pick which time slots repeat and stores the choice in an activity-scoped
 * ViewModel. initView builds the list, wires the toggle handler and observes timeSlots.
 * afterViewInit then calls loadTimeSlots, whose result reaches the adapter through that observer,
 * so initView must run first for viewModel to be set. On confirm, the selected slot ids become a
 * comma-joined string in viewModel.taskSchedule and lastResult is posted true, while cancel only
 * notifies the dialog listener.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.listener.adapter.RepeatTimeLineAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;
import com.ralronex.wujiaxinli.module.listener.vm.ListenerTimeLineViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

/**
 * 重复时间段Dialog
 */
public class ListenerRepeatTimeDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView cancelView;
    public TextView sureView;
    public RecyclerView recyclerView;

    public RepeatTimeLineAdapter adapter;
    /**
     * Obtained from the host activity rather than this fragment, so taskSchedule and lastResult
     * outlive the dialog and are shared with anything else using that activity's ViewModel.
     */
    public ListenerTimeLineViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_listener_repeat_time;
    }

    @Override
    public final float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }



    @Override
    public final void initView(View rootView) {
        cancelView=rootView.findViewById(R.id.tv_cancel);
        sureView=rootView.findViewById(R.id.tv_sure);
        recyclerView=rootView.findViewById(R.id.rv);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        adapter=new RepeatTimeLineAdapter(R.layout.item_repeat_time_line_dialog,null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The handler flips select flags on the adapter's own items, which lets the confirm step
        // read the selection straight from adapter.getData().
        adapter.setOnItemClickListener(new ListenerRepeatTimeDialog$1(this));
        recyclerView.setAdapter(adapter);

        viewModel= ViewModelProviders.of(getActivity()).get(ListenerTimeLineViewModel.class);
        // With this fragment as the lifecycle owner, updates arrive only while the dialog is
        // active, and the observer is dropped when the dialog is destroyed.
        viewModel.timeSlots.observe(this, new ListenerRepeatTimeDialog$2(this));
    }

    @Override
    public final void afterViewInit() {
        if(null!=getArguments()){
            String json=getArguments().getString("data");
        }
        if(null!=viewModel){
            viewModel.loadTimeSlots();
        }
    }

    @Override
    public final void onClick(View v) {
        int id=v.getId();
        if(id==R.id.tv_cancel){
            if(listener!=null){
                listener.cancel();
            }
            dismissAllowingStateLoss();
        }else if(id==R.id.tv_sure){
            //完成了
            if(null!= adapter){
                List<RepeatTimeItem> data= adapter.getData();
                StringBuilder stringBuilder=new StringBuilder();
                int size=0;
                // Counts the selected items and appends each taskScheduleId followed by a comma,
                // so selecting ids 3 and 5 builds "3,5,".
                for(RepeatTimeItem item:data){
                    if(item.isSelect()){
                        size+=1;
                        //获取每个时间段的标识，用于拼接
                        stringBuilder.append(item.getTaskScheduleId()+",");
                    }
                }
                // With nothing selected the dialog stays open and shows a toast asking for a
                // choice. The click is tracked here because the return skips the tracking call at
                // the end.
                if(size==0){
                    getContext();
                    ToastUtil.showToast(0,"请选择您要重复的时段！");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //拼接时间段
                String selectItemIds=stringBuilder.toString();
                //截取，去除最后一个逗号
                if(selectItemIds.endsWith(",")){
                    selectItemIds= a_2.g(1,0,selectItemIds);
                }
                //判断是全选了七天，还是点击了重复
                if(size==7){
                    selectItemIds="-1";
                }
                //把参数缓存到ViewModel中
                if(null!=viewModel){
                    if(TextUtils.isEmpty(selectItemIds)){
                        viewModel.taskSchedule="-1";
                    }else{
                        viewModel.taskSchedule=selectItemIds;//选中了时间段
                    }
                    // postValue delivers true to observers on the main thread, signalling that
                    // taskSchedule now holds the choice.
                    viewModel.lastResult.postValue(true);
                }
                dismissAllowingStateLoss();
            }
        }
        // Every path through this method reaches this single tracking call, except the
        // empty-selection return, which tracks on its own.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
