/*
 * Shows the same captcha web page in a transparent dialog fragment and reports the outcome through
 * a listener instead of an activity result. openDialog stores the listener and shows the dialog.
 * onViewCreated picks the page url from ApplicationProvider checks, clears the env cookies on the
 * page's parent domain, loads the page and registers a native_nav bridge. A passed check is
 * forwarded to the listener, and a close dismisses the dialog. onDestroyView tears the WebView
 * down, and the later lifecycle overrides report visibility to a tracking helper.
 */
package com.ralronex.common.verification;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralronex.baselib.R;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.common.verification.interfaces.NavJavaScriptInterface;
import com.ralronex.common.verification.interfaces.VerificationCodeListener;
import com.ralronex.common.verification.interfaces.VerificationCodeListenerInner;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeDialog extends DialogFragment {

  /**
   * openDialog sets this before show. It may be null, and the bridge callback checks for that
   * before forwarding.
   */
  public VerificationCodeListener listener;
  public WebView webView;

  public static VerificationCodeDialog openDialog(FragmentManager fragmentManager, VerificationCodeListener listener) {
    VerificationCodeDialog dialog = new VerificationCodeDialog();
    // show can throw, for instance after the fragment manager has saved its state. The error is
    // only logged, and the dialog is still returned even if it was not shown.
    try {
      dialog.listener = listener;
      dialog.show(fragmentManager, "VerificationCodeDialog");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle only takes effect when it is called before the dialog is created, which is why it
    // is done in onCreate.
    setStyle(STYLE_NORMAL, R.style.verificationDialog);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.base_dialog_fragment_verification, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    // With a dim of zero, the screen behind the transparent page stays fully visible.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.dimAmount = 0;  // 0 为透明 , 1 为黑色, 0~1 为黑色透明度
    window.setAttributes(params);
  }

  @Override
  public void onDestroyView() {
    // The bridge is removed and the WebView is detached from its parent before destroy, and all of
    // this happens before super tears down the view.
    if (null != webView) {
      webView.removeJavascriptInterface("native_nav");
      ViewGroup parent = (ViewGroup) webView.getParent();
      if (null != parent) {
        parent.removeView(webView);
      }
      webView.destroy();
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This is the default page url. It is replaced when isLs or isPy is true, and
    // VerificationCodeHelper chooses between the same three urls.
    String url = "https://verify.default-brand.example/templates/slider.html";
    if (ApplicationProvider.isLs()) {
      url = "https://verify.brand-one.example/templates/slider.html";
    } else if (ApplicationProvider.isPy()) {
      url = "https://verify.brand-two.example/templates/slider.html";
    }

    webView = view.findViewById(R.id.webView);

    List<String> cookies = new ArrayList<>();
    // Only empty env cookies are set here, unlike the activity, which sets stage values for the
    // PRE env.
    cookies.add("ENV=");
    cookies.add("env=");

    String host = Uri.parse(url).getHost();
    if (null != host) {
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      // Same parent-domain rule as the activity: a host a.b.com gets its cookies on .b.com.
      for (String cookie : cookies) {
        // 写到上一级域名，子域名共享
        cookieManager.setCookie(host.substring(host.indexOf(".")), cookie);
      }

      CookieManager.getInstance().flush();
    }

    webView.loadUrl(url);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Keeps each navigation inside this WebView, and returning true stops the default
        // handling.
        view.loadUrl(url);
        return true;
      }
    });

    WebSettings webSettings = webView.getSettings();
    webSettings.setDefaultTextEncodingName("UTF-8");
    webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本

    webSettings.setSupportZoom(true);// 设置可以支持缩放
    webSettings.setUseWideViewPort(true);// 扩大比例的缩放
    webSettings.setLoadWithOverviewMode(true);// 是否使用预览模式加载界面

    webSettings.setBlockNetworkImage(false);
    webSettings.setAllowContentAccess(true);
    webSettings.setDomStorageEnabled(true);

    webSettings.setBuiltInZoomControls(false);// 设置内置的缩放控件
    webSettings.setMediaPlaybackRequiresUserGesture(false);
    webSettings.setAllowFileAccess(false);

    //不允许js访问file域下内容
    webSettings.setAllowFileAccessFromFileURLs(false);
    //不允许file域下的js访问任何域下内容
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    //开启https访问http
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

    // Remote debugging of WebView contents is switched on for the whole process, and only when
    // AppUtil.isDebug reports true.
    boolean isDebug = AppUtil.isDebug(getContext());
    if (isDebug) {
      WebView.setWebContentsDebuggingEnabled(true);
    }

    //文本自动缩放
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    getActivity();

    NavJavaScriptInterface navJavaScriptInterface = new NavJavaScriptInterface();
    navJavaScriptInterface.listener = new VerificationCodeListenerInner() {
      @Override
      public void onVerificationPassed(String jsonWithCaptchaId, String jsonWithCaptchaData) {
        // The listener runs directly on whichever thread calls the bridge, not on the UI thread as
        // in the activity. The dialog also stays open after a pass.
        if (null != listener) {
          listener.onVerificationPassed(jsonWithCaptchaId, jsonWithCaptchaData);
        }
      }

      @Override
      public void onClose() {
        // dismissAllowingStateLoss does not throw when the state is already saved, unlike dismiss.
        VerificationCodeDialog.this.dismissAllowingStateLoss();
      }
    };

    // This name must match the one removed in onDestroyView.
    webView.addJavascriptInterface(navJavaScriptInterface, "native_nav");

    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.getBackground().setAlpha(0);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  /**
   * This override and the ones after it pass their event to FragmentTrackHelper after calling
   * super.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

}
