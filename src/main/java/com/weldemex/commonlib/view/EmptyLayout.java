/*
 * Provides a full-size state panel that shows a loading spinner, a network-error image or an
 * empty-data image with a message, or hides itself. setErrorType switches between these states,
 * records the current one in errorState and decides whether taps are forwarded. Taps on the panel
 * and on its image go to the listener set by setOnLayoutClickListener only while clickEnabled is
 * true. They are always reported to the tracking helper. Hiding, whether through the state or a
 * direct setVisibility(GONE), marks the state as HIDE_LAYOUT.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    /**
     * Starts as loading, which matches the state initView applies.
     */
    public int errorState = NETWORK_LOADING;
    public OnClickListener clickListener;
    /**
     * setErrorType sets this to false while loading, so taps are not forwarded then; it is true in
     * the error and no-data states.
     */
    public boolean clickEnabled = true;
    /**
     * Holds a custom no-data message; when it is null or empty, emptyText is shown instead.
     */
    public String noDataContent = "";

    public final String emptyText = "这里空空的哦";
    public final String networkErrorText = "网络加载失败";
    public final String loadingText = "请稍候…";

    public ImageView errorImage;
    public TextView errorText;
    public ProgressBar progressBar;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmptyLayout(Context context) {
        super(context);
        initView();
    }

    public final void hideLayout() {
        errorState = HIDE_LAYOUT;
        this.setVisibility(GONE);
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        // Inflates the child views into this layout; the three lookups below need these ids in
        // that layout.
        View.inflate(getContext(), R.layout.ktc_view_error_layout, this);
        errorImage = findViewById(R.id.img_error_layout);
        errorText = findViewById(R.id.tv_error_layout);
        progressBar = findViewById(R.id.animProgress);

        setOnClickListener(this);
        // The loading state is applied on creation, so the panel stays visible until a caller
        // picks another state.
        setErrorType(NETWORK_LOADING);

        // Taps on the image's own clicks follow the same forwarding rule as onClick.
        errorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnabled && clickListener != null) {
                    clickListener.onClick(v);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public int getErrorState() {
        return errorState;
    }

    @Override
    public final void onClick(View v) {
        if (clickEnabled && null != clickListener) {
            clickListener.onClick(v);
        }

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public void setErrorImag(int imgResource) {
        try {
            // This sets the image source, whereas setErrorType sets the background, so both can
            // show at once. A failure is ignored and the image is left as it was.
            errorImage.setImageResource(imgResource);
        } catch (Exception e) {
            // ignored
        }
    }
    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }


    public void setErrorType(int errMsgType) {
        // The panel is always made visible first. HIDE_LAYOUT then hides it again, and an unknown
        // value leaves it visible with the previous content and errorState.
        setVisibility(VISIBLE);
        switch (errMsgType) {
            case NETWORK_ERROR:
                errorState = NETWORK_ERROR;
                errorText.setText(networkErrorText);
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // Both branches set the same image, so network availability does not change what
                // is shown.
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    errorImage.setBackgroundResource(R.drawable.icon_page_error);
                } else {
                    errorImage.setBackgroundResource(R.drawable.icon_page_error);
                }
                errorImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);

                clickEnabled = true;
                break;
            case NETWORK_LOADING:
                errorState = NETWORK_LOADING;
                progressBar.setVisibility(VISIBLE);
                errorImage.setVisibility(GONE);
                errorText.setText(loadingText);
                clickEnabled = false;
                break;
            case NODATA:
                errorState = NODATA;
                errorImage.setBackgroundResource(R.drawable.icon_page_empty);
                errorImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                // TextUtils.isEmpty treats null and an empty string alike, so both fall back to
                // the default text.
                if (TextUtils.isEmpty(noDataContent)) {
                    errorText.setText(emptyText);
                } else {
                    errorText.setText(noDataContent);
                }
                clickEnabled = true;
                break;
            case HIDE_LAYOUT:
                hideLayout();
                break;
        }
    }

    public void setNoDataContent(String noDataContent) {
        // This takes effect on the next switch to NODATA; text already on screen is not updated.
        this.noDataContent = noDataContent;
    }


    public void setOnLayoutClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // This catches GONE from any caller, so errorState reads HIDE_LAYOUT after it; INVISIBLE
        // leaves the state unchanged.
        if (visibility == GONE) {
            errorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }

}
