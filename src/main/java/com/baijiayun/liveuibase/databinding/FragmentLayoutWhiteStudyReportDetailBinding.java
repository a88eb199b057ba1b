// View binding of layout fragment_layout_white_study_report_detail.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

/**
 * Holds the views of the study report detail page: a back icon, a title and a web view under a
 * LinearLayout root. Get an instance from inflate or bind before reading any field.
 */
public final class FragmentLayoutWhiteStudyReportDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView toolbarBackIv;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final BJWebViewImpl detailWebView;

    private FragmentLayoutWhiteStudyReportDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBackIv, @NonNull TextView toolbarTitleTv, @NonNull BJWebViewImpl detailWebView) {
        this.rootView = rootView;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarTitleTv = toolbarTitleTv;
        this.detailWebView = detailWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attaching. Passing the parent lets the root build its
        // layout params from the XML. Attach true would make inflate return the parent, not the
        // layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_layout_white_study_report_detail, parent, false);
        // attachToParent true needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutWhiteStudyReportDetailBinding bind(@NonNull View rootView) {
        ImageView toolbarBackIv = find(rootView, R.id.toolbarBackIv);
        TextView toolbarTitleTv = find(rootView, R.id.toolbarTitleTv);
        BJWebViewImpl detailWebView = find(rootView, R.id.detailWebView);
        return new FragmentLayoutWhiteStudyReportDetailBinding((LinearLayout) rootView, toolbarBackIv, toolbarTitleTv, detailWebView);
    }

    /**
     * Throws a NullPointerException naming the id's resource instead of returning null. A layout
     * that lost a view therefore fails at bind time, not at first use.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
