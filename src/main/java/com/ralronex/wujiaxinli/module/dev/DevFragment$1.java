/*
 * Pull-to-refresh listener for the dev fragment. Each refresh gesture asks the shared view model
 * to reload option items. The spinner is finished later by the option-list observer, not here.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class DevFragment$1 implements OnRefreshListener {
  public final DevFragment fragment;

  public DevFragment$1(final DevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh(final RefreshLayout refreshLayout) {
    this.fragment.viewModel.loadOptionItems();
  }
}
