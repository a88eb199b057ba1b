/*
 * Lists VIP membership change records page by page. afterViewInit asks the view model for a page,
 * and the adapter's load-more listener calls it again for later pages. Observers registered in
 * initData apply loaded pages and status changes to the adapter and refresh layout, so initData
 * must run before any page arrives.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.vip.adapter.VipRecordAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;
import com.ralronex.wujiaxinli.module.vip.vm.VipRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class VipRecordListFragment extends BaseListFragment<VipRecordViewModel> {

	public VipRecordAdapter adapter;

	@Override
	public final void initView(View contentView) {
		super.initView(contentView);
		refreshLayout.setBackgroundColor(hostActivity.getColor(R.color.white));
	}

	@Override
	public final void afterViewInit() {
		// Also invoked by the load-more listener, so each call fetches whatever page the view
		// model tracks next.
		viewModel.loadRecordPage();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public final void initData() {
		// Both observers are tied to this fragment's lifecycle, so updates stop once it is
		// destroyed.
		viewModel.dataLiveData.observe(this, new VipRecordListFragment$2(this));
		viewModel.statusLiveData.observe(this, new VipRecordListFragment$3(this));
	}

	@Override
	public final void setupLayoutManager() {
		super.setupLayoutManager();
		//调整布局
		ViewGroup.MarginLayoutParams rvLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
		// Indents the list by 15dp on both sides.
		rvLayoutParams.leftMargin = rvLayoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 15);
		List<MemberRecordBean> list = new ArrayList<>();
		// The adapter starts with an empty list; rows appear only when the data observer adds
		// them.
		adapter = new VipRecordAdapter(R.layout.item_vip_record, list);
		//下拉加载事件
		adapter.setOnLoadMoreListener(new VipRecordListFragment$1(this), recyclerView);
		//添加分割线，默认先清空本身自带的
		while (recyclerView.getItemDecorationCount() > 0) {
			// Always removes index 0 because the count shrinks on each removal; this clears any
			// divider added by the base class before the 0.5dp one below.
			recyclerView.removeItemDecorationAt(0);
		}
		recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(getContext(), 0.5f), getContext().getColor(R.color.color_ededed), false, 0));
		recyclerView.setAdapter(adapter);
		// Called after setAdapter so the adapter can check the attached RecyclerView and switch
		// off load-more when the first page does not fill the screen.
		adapter.disableLoadMoreIfNotFullPage(recyclerView);
	}

	@Override
	public final BaseViewModel createViewModel() {
		// Scoped to this fragment, so the same view model instance is returned across
		// configuration changes of this fragment.
		return ViewModelProviders.of(this).get(VipRecordViewModel.class);
	}
}
