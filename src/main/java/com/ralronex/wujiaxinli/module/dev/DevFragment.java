/*
 * Developer options screen. initView wires a two-column grid, pull-to-refresh, a payment listener,
 * item clicks and, on API 25 and above, a launcher shortcut. afterViewInit shows version and user
 * info, fires two IM queries whose results are only logged, then observes the view model's option
 * list and loads it. The view model is scoped to the host activity, so refreshes and clicks read
 * the same optionItems LiveData. onDestroy clears the payment singleton's listeners.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.commonlib.util.SystemApiCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.module.dev.adapter.DevAdapter;
import com.ralronex.wujiaxinli.module.dev.vm.DevViewModel;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class DevFragment extends NewBaseFragment {
  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public DevAdapter devAdapter;
  public TextView titleView;
  /**
   * Activity-scoped; it is created in initView and must exist before afterViewInit runs.
   */
  public DevViewModel viewModel;

  @Override public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_dev, container, false);
  }

  @Override public final void initView(View root) {
    titleView = (TextView) findView(R.id.tv_title);
    refreshLayout = (SmartRefreshLayout) findView(R.id.smart_layout);
    recyclerView = (RecyclerView) findView(R.id.recycler_view);
    // Two spans in vertical orientation means items fill rows of two; for example, five items make
    // three rows.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(gridLayoutManager);
    devAdapter = new DevAdapter();
    recyclerView.setAdapter(devAdapter);
    // Scoped to getActivity(), so other fragments of the same activity share this instance and its
    // pageSelection.
    viewModel = ViewModelProviders.of(getActivity()).get(DevViewModel.class);
    refreshLayout.setOnRefreshListener(new DevFragment$1(this));

    // This overwrites the singleton's listener, and onDestroy nulls it, so only the latest
    // fragment receives results.
    CommonPayUtils.getInstance().listener = new DevFragment$2(this);

    devAdapter.setOnItemClickListener(new DevFragment$3(this));
    // ShortcutManager exists only from API 25, so older devices skip the shortcut setup.
    if (Build.VERSION.SDK_INT < 25) return;
    // Adds a launcher shortcut that opens the dev page directly
    final ShortcutManager shortcutManager = getContext().getSystemService(ShortcutManager.class);
    List<ShortcutInfo> infoList = new ArrayList<>();
    SystemApiCompat.noop();
    ShortcutInfo info1 = SystemApiCompat.newDevShortcutBuilder(getContext())
        .setShortLabel(this.getString(R.string.dev_page))
        .setIcon(Icon.createWithResource(getContext(), com.ralronex.baselib.R.mipmap.ic_launcher))
        .setIntent(new Intent(Intent.ACTION_MAIN, null, getContext(), DevActivity.class))
        .build();
    infoList.add(info1);
    SystemApiCompat.setDynamicShortcuts(shortcutManager, infoList);
  }

  @Override public final void afterViewInit() {
    // The version name fills the title format string, and the current-user line is appended after
    // a newline.
    String titleText = getResources().getString(R.string.dev_option_version_title, CommonUtil.getVersionName(getContext()));
    String currentUserText = "\n当前登录用户:" + UserManagerQB.getUser().toString();
    titleView.setText(titleText + currentUserText);

    // Requests the first page of up to 100 conversations, starting from 0.
    V2TIMManager.getConversationManager().getConversationList(0L, 100, new DevFragment$11(this));

    // Asks for 20 history messages with a fixed peer, passing a null last message.
    V2TIMManager.getMessageManager().getC2CHistoryMessageList("beta_00257", 20, null, new DevFragment$12());
    // Removing this owner's earlier observers first prevents duplicate callbacks if afterViewInit
    // runs again.
    viewModel.optionItems.removeObservers(this);
    viewModel.optionItems.observe(this, new DevFragment$13(this));
    // Initial load; later loads come from pull-to-refresh.
    viewModel.loadOptionItems();
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    CommonPayUtils payUtils = CommonPayUtils.getInstance();
    // Clears all three listener fields, including ones this fragment did not set itself.
    payUtils.listener = null;
    payUtils.activityListener = null;
    payUtils.payResultListener = null;
    System.gc();
  }
}
