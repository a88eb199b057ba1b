/*
 * Observer of the view model's option list. A non-empty list replaces the adapter's data, while a
 * null or empty list keeps the current items. In every case the pull-to-refresh spinner is
 * finished, so a reload that delivers nothing still stops it.
 */
package com.ralronex.wujiaxinli.module.dev;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;

import java.util.List;

class DevFragment$13 implements Observer<List<DevOptionItemBean>> {
  public final DevFragment fragment;

  public DevFragment$13(final DevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final List<DevOptionItemBean> list) {
    if (list != null && list.size() > 0) {
      this.fragment.devAdapter.setNewData(list);
    }
    this.fragment.refreshLayout.finishRefresh();
  }
}
