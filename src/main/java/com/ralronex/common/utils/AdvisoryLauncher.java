/*
 * Opens the customer-service page. A Builder copies a Context into a new launcher, and
 * openCustomerService builds a server URL and routes to a web-view page through ARouter,
 * navigating from that context.
 */
package com.ralronex.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppServerConfig;

public class AdvisoryLauncher {

  public Context context;

  public static class Builder {

    public Context context;

    /**
     * Build copies only the context, so a launcher made directly with new has a null context until
     * one is assigned.
     */
    public final AdvisoryLauncher build() {
      AdvisoryLauncher advisoryLauncher = new AdvisoryLauncher();
      advisoryLauncher.context = this.context;
      return advisoryLauncher;
    }
  }

  /**
   * 打开客服页面
   */
  public final void openCustomerService() {
    if (!ApplicationProvider.isYhj() && !ApplicationProvider.isLs()) {
      ApplicationProvider.isPy();
    }
    String url = AppServerConfig.buildPsyAppUrl("/cashback/customerService?platform=app");
    ARouter.getInstance().build("/wujia/jswebview").withString("url", url).navigation(context);
  }

}
