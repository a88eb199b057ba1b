/*
 * Implements the common web bridge actions: closing the page, organisation code, user id and
 * token, login state, router and browser navigation, and toasts. Each action is a public method
 * with the (Bridge, BasisView) signature that the base class finds by name and invokes. Every
 * method returns a JSON string, either a small object of values or a code/msg result. Body fields
 * are read with optString, so a missing key yields an empty string rather than null.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.webview.system.BasisView;
import com.google.gson.JsonObject;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;

public class BridgeHandlerCommon extends BaseBridgeHandler {

    /**
     * Each value must name a public method of this class taking (Bridge, BasisView), or handle
     * throws NoSuchMethodException on first use. getUserToken is the one action key that maps to a
     * differently named method, getToken.
     */
    public BridgeHandlerCommon() {
        mAction2Method.put("getOrgCode", new HandlerMethod("getOrgCode"));
        mAction2Method.put("getUserToken", new HandlerMethod("getToken"));
        mAction2Method.put("openWebPage", new HandlerMethod("openWebPage"));
        mAction2Method.put("openSystemBrowser", new HandlerMethod("openSystemBrowser"));
        mAction2Method.put("closeView", new HandlerMethod("closeView"));
        mAction2Method.put("login", new HandlerMethod("login"));
        mAction2Method.put("isLogin", new HandlerMethod("isLogin"));
        mAction2Method.put("nativeRoute", new HandlerMethod("nativeRoute"));
        mAction2Method.put("showToast", new HandlerMethod("showToast"));

    }

    public String closeView(Bridge bridge, BasisView basisWebSystem) {
        basisWebSystem.close();
        return buildCodeResult(1, "success");
    }

    public String getOrgCode(Bridge bridge, BasisView basisWebSystem) {
        String orgCode = ApplicationProvider.getAppFlavor();
        JsonObject result = new JsonObject();
        result.addProperty("orgCode", orgCode);
        return result.toString();
    }

    /**
     * Returns {"userToken":…,"userId":…} as read from UserManagerKT at the time of the call.
     */
    public String getToken(Bridge bridge, BasisView basisWebSystem) {
        String userId = UserManagerKT.getUserIdText();
        String userToken = UserManagerKT.getAccessToken();

        JsonObject result = new JsonObject();
        result.addProperty("userToken", userToken);
        result.addProperty("userId", userId);
        return result.toString();
    }

    public String isLogin(Bridge bridge, BasisView basisWebSystem) {
        boolean hasAccessToken = UserManagerKT.hasAccessToken();
        JsonObject result = new JsonObject();
        // Login state is sent as the number 1 or 0, not as a boolean.
        result.addProperty("isLogin", hasAccessToken ? 1 : 0);
        return result.toString();
    }

    public String login(Bridge bridge, BasisView basisWebSystem) {
        // Marks the bridge asynchronous and answers success at once; this method itself starts
        // nothing else.
        bridge.setAsync(true);
        return buildCodeResult(1, "success");
    }

    public String nativeRoute(Bridge bridge, BasisView basisWebSystem) {
        // A request with no body skips navigation yet still reports success. An empty routePath
        // returns {"code":-1,"msg":"routePath is null"}.
        if (bridge.getBody() != null) {
            String routePath = bridge.getBody().optString("routePath");
            if (TextUtils.isEmpty(routePath)) {
                return buildCodeResult(-1, "routePath is null");
            }
            ARouter.getInstance().build(Uri.parse(routePath))
                    .navigation(basisWebSystem.getContext());
        }
        return buildCodeResult(1, "success");
    }

    /**
     * The url may be empty when the body lacks it. If no activity handles the intent,
     * startActivity throws, and the error reaches handle's caller wrapped in
     * InvocationTargetException.
     */
    public String openSystemBrowser(Bridge bridge, BasisView basisWebSystem) {
        if (bridge.getBody() != null) {
            String url = bridge.getBody().optString("url");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            basisWebSystem.getContext().startActivity(intent);
        }
        return buildCodeResult(1, "success");
    }

    public String openWebPage(Bridge bridge, BasisView basisWebSystem) {
        if (bridge.getBody() != null) {
            String url = bridge.getBody().optString("url");
            // Opens the in-app web view route with the url extra. Unlike nativeRoute, it navigates
            // without passing the page's context.
            ARouter.getInstance().build("/weldemex/webview")
                    .withString("url", url).navigation();
        }
        return buildCodeResult(1, "success");
    }

    public String showToast(Bridge bridge, BasisView basisWebSystem) {
        if (bridge.getBody() != null) {
            String showMsg = bridge.getBody().optString("showMsg");
            // Blank messages are ignored. Otherwise the text is shown wrapped in tildes, so hi
            // becomes ~hi~.
            if (!TextUtils.isEmpty(showMsg)) {
                basisWebSystem.getContext();
                ToastUtil.showToast(0, "~" + showMsg + "~");
            }
        }

        return buildCodeResult(1, "success");
    }
}
