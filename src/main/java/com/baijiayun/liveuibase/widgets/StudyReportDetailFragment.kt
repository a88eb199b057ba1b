/*
 * Shows a study report page in an embedded web view, optionally under a toolbar, and passes a
 * JavaScript request to preview a blackboard image on to a listener. newInstance stores the url
 * and report number in the fragment arguments. init reads them back, configures the toolbar and
 * web view, and loads the url with extra query fields appended. setIsPad and setIsShowToolbar only
 * store flags that init reads once, so they take effect only when called before init.
 * updateReportUrl loads a new report into the bound web view and clears its history once that page
 * finishes.
 */
package com.baijiayun.liveuibase.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentLayoutWhiteStudyReportDetailBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class StudyReportDetailFragment : BasePadFragment() {

    companion object {

        private const val REPORT_URL = "report_url"
        private const val REPORT_NO = "report_no"

        fun newInstance(url: String?, reportNo: String?): StudyReportDetailFragment {
            val bundle = Bundle()
            bundle.putString(REPORT_URL, url)
            bundle.putString(REPORT_NO, reportNo)
            val fragment = StudyReportDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is null until init binds the view. While it is null, goBack and updateReportUrl do
     * nothing and canGoBack returns false.
     */
    private var binding: FragmentLayoutWhiteStudyReportDetailBinding? = null
    private var reportUrl: String? = null
    private var isPad = false
    private var isShowToolBar = false
    private var reportNumber: String? = null
    private var showBlackboardImageListener: ShowBlackboardImageListener? = null
    /**
     * Set by updateReportUrl and consumed by the first onPageFinished that follows.
     */
    private var clearHistoryOnPageFinished = false
    /**
     * Name passed together with the JavaScript callback object to enableJavaScript.
     */
    private val WINDOW_NAME = "bjlapp"

    override fun getLayoutId() = R.layout.fragment_layout_white_study_report_detail

    fun goBack() {
        binding?.detailWebView?.goBack()
    }

    fun canGoBack(): Boolean {
        return binding?.detailWebView?.canGoBack() ?: false
    }

    override fun init(view: View) {
        reportUrl = arguments?.getString(REPORT_URL)
        reportNumber = arguments?.getString(REPORT_NO)
        binding = FragmentLayoutWhiteStudyReportDetailBinding.bind(view)
        binding?.apply {
            // The toolbar back button finishes the hosting activity rather than navigating back
            // within the web view.
            if (isShowToolBar) {
                toolbarBackIv.visibility = View.VISIBLE
                toolbarBackIv.setOnClickListener { clickedView ->
                    activity?.finish()
                    CdpAutoTrackHelper.trackViewOnClick(clickedView)
                }
                toolbarTitleTv.visibility = View.VISIBLE
                toolbarTitleTv.gravity = if (isPad) Gravity.CENTER_VERTICAL else Gravity.CENTER
            } else {
                toolbarBackIv.visibility = View.GONE
                toolbarTitleTv.visibility = View.GONE
            }
        }
        binding?.detailWebView?.also { webView ->
            webView.enableJavaScript(JSObj { jsJsonText ->
                //{"preview_blackboard_img": 1}
                if (jsJsonText != null) {
                    val dataJsonObj = LPJsonUtils.toJsonObject(jsJsonText)
                    val previewBlackboardJsonElement = dataJsonObj["preview_blackboard_img"]
                    if (previewBlackboardJsonElement != null && previewBlackboardJsonElement.asInt == 1) {
                        showBlackboardImageListener?.requestImageAndShow(reportNumber)
                    }
                }
            }, WINDOW_NAME)
            webView.enableCache()
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Resetting the flag first keeps later page loads from clearing the history
                    // again.
                    if (clearHistoryOnPageFinished) {
                        clearHistoryOnPageFinished = false
                        view?.clearHistory()
                    }
                }
            }
            webView.loadUrl(getAppendAppFieldUrl())
        }
    }

    fun setIsPad(isPad: Boolean) {
        this.isPad = isPad
    }

    fun setIsShowToolbar(isShowToolBar: Boolean) {
        this.isShowToolBar = isShowToolBar
    }

    fun setShowImageListener(listener: ShowBlackboardImageListener) {
        showBlackboardImageListener = listener
    }

    fun updateReportUrl(url: String, reportNumber: String) {
        reportUrl = url
        this.reportNumber = reportNumber
        // When no view is bound yet, only the fields are updated and nothing is loaded.
        binding?.detailWebView?.run {
            // Clears the history once the new page has loaded so that goBack cannot return to the
            // previously shown report.
            clearHistoryOnPageFinished = true
            loadUrl(getAppendAppFieldUrl())
        }
    }


    /**
     * Appends the fields with a leading ampersand, so the url is expected to carry a query
     * already. For example, a url ending in ?id=7 becomes ?id=7&is_webview=1&argType=1. A null url
     * gives null.
     */
    private fun getAppendAppFieldUrl(): String? {
        return reportUrl?.plus("&is_webview=1&argType=1")
    }

    override fun onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        binding?.detailWebView?.destroy()
        super.onDestroy()
    }

    interface ShowBlackboardImageListener {
        fun requestImageAndShow(reportNumber: String?)
    }
}
