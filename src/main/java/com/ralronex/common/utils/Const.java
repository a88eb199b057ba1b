/*
 * Groups constants and helpers by topic. Only UserProtocol holds code: it opens the agreement page
 * in a web view through ARouter and picks a protocol page URL by the app's flavor code.
 */
package com.ralronex.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppServerConfig;

public class Const {

  public static class UserProtocol {
    public static void openUserProtocol(Context context) {
      String url = AppServerConfig.buildPsyAppUrl("/cashback/agreementPrivacy");
      ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", false)
          .withString("url", url)
          .navigation(context);
    }

    /**
     * Matches flavorCode against three known codes, each mapped to its own page path under one
     * host; any other code falls back to the shared page. flavorCode must be non-null, since
     * equals is called on it.
     */
    public static String getUserProtocolUrl() {
      String host = "https://xieyi.example/";
      String flavorCode = ApplicationProvider.flavorCode;
      if (flavorCode.equals("yhj")) {
        return host + "brand-a/user_private.html";
      } else if (flavorCode.equals("ls")) {
        return host + "brand-c/user_private.html";
      } else if (flavorCode.equals("py")) {
        return host + "brand-b/user_private.html";
      } else {
        return host + "user_private.html";
      }
    }
  }

  public static class AppUpdateType {
  }

  public static class LiveProvider {
  }

  public static class LiveTaskReplayStatus {
  }

  public static class OneKeyLoginConfig {
  }
}
