/*
 * Gives page JavaScript control over the hosting activity and its WebView: going back, closing,
 * opening native activities by class name, loading URLs and handing screenshots to a listener.
 * WebView work is posted to the view's thread, so the reply is built before that work runs. Every
 * method except appInfo writes into one shared result object and returns it as JSON with a string
 * code ("200", "404" or "500") and data.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.tencent.smtt.sdk.WebView;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NavJavaScriptInterface {

	public final FragmentActivity activity;
	public final JSONObject result;
	public final WebView webView;
	public final HybridListener listener;

    public NavJavaScriptInterface(FragmentActivity activity, WebView  webView, HybridListener listener) {
        this.result = new JSONObject();
        this.activity = activity;
        this.webView = webView;
        this.listener = listener;
    }

    /**
     * Builds a fresh object each time, such as {"platform":"android","orgCode":<flavor>}; a JSON
     * error is rethrown unchecked.
     */
    @JavascriptInterface
    public String appInfo() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("platform", "android");
            json.put("orgCode", ApplicationProvider.getAppFlavor());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json.toString();
    }

    /**
     * Requires a boolean refresh key; a missing key or bad JSON gives code 500 and nothing is
     * posted. When the view has history it goes back and reloads if refresh is true; otherwise the
     * activity finishes.
     */
    @JavascriptInterface
	public String back(String in) {

		try {
			JSONObject obj = new JSONObject(in);
			final boolean refresh = obj.getBoolean("refresh");
			webView.post(new Runnable() {
				public void run() {
					if(NavJavaScriptInterface.this.webView.canGoBack()) {
                        NavJavaScriptInterface.this.webView.goBack();
                        if (refresh) {
                            NavJavaScriptInterface.this.webView.reload();
                        }
                    } else {
						activity.finish();
					}
                }
            });
			result.put("code", "200");
			result.put("data", "");
		} catch (Exception ex) {
			try {
				result.put("code", "500");
				result.put("data", "" + ex);
			} catch (JSONException ex1) {
				ex1.printStackTrace();
			}

			ex.printStackTrace();
		}

		return result.toString();
	}

	/**
	 * Ignores its argument and always reports code 200 with empty data.
	 */
	@JavascriptInterface
	public String changeBarStatues(String in) {

		try {
			result.put("code", "200");
			result.put("data", "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result.toString();
	}

	/**
	 * Finishes the activity first, then reports success.
	 */
	@JavascriptInterface
	public String close(String in) {
		activity.finish();

		try {
			result.put("code", "200");
			result.put("data", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result.toString();
	}

	/**
	 * Reads androidClassName to find the activity class; a missing key or unknown class ends in
	 * code 500.
	 */
	@JavascriptInterface
	public String openNative(String in) {
		Log.e("dddddd", in);

		try {
			JSONObject ex = new JSONObject(in);
			Iterator<String> iterator = ex.keys();


			String classPath = ex.getString("androidClassName");
			if ("com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailActivity".equalsIgnoreCase(classPath))
			{
				// the old detail page name is redirected to the V2 activity
				classPath = "com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity";
			}
            Class<?> clazz = Class.forName(classPath);
            Annotation annotation = clazz.getAnnotation(PageNeedLogin.class);
			Intent intent = new Intent(activity, clazz);
			// Every other top-level key becomes an extra of the Java type org.json parsed it as,
			// so {"id":5,"name":"a"} adds int id and String name. Values of any other type, such
			// as nested objects, arrays or null, are dropped.
			while(iterator.hasNext()) {
				String key = iterator.next();
				if(!key.equals("androidClassName")) {
					Object obj = ex.get(key);
					if(obj instanceof String) {
						intent.putExtra(key, ex.getString(key));
						continue;
					}
					if(obj instanceof Integer) {
						intent.putExtra(key, ex.getInt(key));
						continue;
					}
					if(obj instanceof Double) {
						intent.putExtra(key, ex.getDouble(key));
						continue;
					}
					if(obj instanceof Boolean) {
						intent.putExtra(key, ex.getBoolean(key));
						continue;
					}
					if(obj instanceof Long) {
						intent.putExtra(key, ex.getLong(key));
						continue;
					}
				}
			}

            // A class marked PageNeedLogin while no access token is held starts the login flow
            // instead of the page and still reports 200.
            if (annotation != null && !UserManagerQB.hasAccessToken())
            {
                LoginHelper.INSTANCE.loginForOrder(null, null);
                result.put("code", "200");
                result.put("data", "");
            }
            else if(activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
				// No installed activity can handle the intent, so nothing is launched and 404 is
				// returned.
				result.put("code", "404");
				result.put("data", "Activity Not Found");
			} else {
                // Started with request code 100, so the opened activity's result comes back to
                // this activity.
                activity.startActivityForResult(intent, 100);
				result.put("code", "200");
				result.put("data", "");
			}
		} catch (Exception e) {
			try {
				result.put("code", "500");
				result.put("data", "" + e);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			e.printStackTrace();
		}

		return result.toString();
	}

	// loads the url in the current webview when webviewType is "1"
	@JavascriptInterface
	public String openWebView(String in) {

		try {
			JSONObject obj = new JSONObject(in);
			final String uitype = obj.getString("webviewType");
			final String url = obj.getString("url");
			// Both keys are required, or the JSON error gives 500; any webviewType other than "1"
			// still reports 200 without loading anything.
			if (!"0".equals(uitype) && "1".equals(uitype)) {
				webView.post(new Runnable() {
					public void run() {
						NavJavaScriptInterface.this.webView.loadUrl(url);
					}
				});
			}

			result.put("code", "200");
			result.put("data", "");
		} catch (JSONException ex) {
			try {
				result.put("code", "500");
				result.put("data", "" + ex);
			} catch (JSONException ex1) {
				ex1.printStackTrace();
			}

			ex.printStackTrace();
		}

		return result.toString();
	}


    /**
     * With no listener, the input is not parsed and 200 is returned. With a listener, classId,
     * turnId and imageData are required, and a JSON error is rethrown unchecked instead of being
     * reported as 500.
     */
    @JavascriptInterface
    public String shareScreenImage(String in) {

        try {
            if (listener != null) {
                JSONObject paramJson = new JSONObject(in);
                final int shareType = paramJson.getInt("classId");
                final int shareWay = paramJson.getInt("turnId");
                final String imgBase64Str = paramJson.getString("imageData");
                listener.onShareImage(shareType, shareWay, imgBase64Str);
            }
            result.put("code", "200");
            result.put("data", "");
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
        return result.toString();
    }

}
