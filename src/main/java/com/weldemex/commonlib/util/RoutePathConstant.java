/*
 * Opens a file preview by reading three fields from a Gson LinkedTreeMap. It passes them, together
 * with the caller's subtitle, as string extras to the common ARouter webview file route.
 */
package com.weldemex.commonlib.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;

public class RoutePathConstant {

  public static void openFilePreview(Context mContext, LinkedTreeMap attachment,
                                     String astStudyCourse) {
    // A missing key gives null, which the cast lets through, while a non-string value makes the
    // cast throw ClassCastException. The previewUrl value becomes the url extra and resource
    // becomes raw_url.
    String fileId = (String) attachment.get("previewUrl");
    String fileTitle = (String) attachment.get("lessonTitle");
    String fileRawUrl = (String) attachment.get("resource");
    //跳转到通用webview 文件
    ARouter.getInstance().build("/weldemex/webview/file").withString("title",
        fileTitle).withString("title_desc",
        astStudyCourse).withString("raw_url",
        fileRawUrl).withString("url",
        fileId).navigation(mContext);
  }
}
