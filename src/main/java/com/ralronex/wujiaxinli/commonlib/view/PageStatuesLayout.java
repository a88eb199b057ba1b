/*
 * Shows a page-level status overlay that switches between a loading animation, a network-error
 * view with a retry text, an empty-data view, or hides itself on success. The constructor reads
 * texts and images from the StatuesLayout attributes, falling back to app resources, then inflates
 * the status layout and starts in the loading state. setCurrentStatues is the single switch that
 * decides which child views are visible and records errorState, while setVisibility(GONE) from any
 * caller also forces errorState to SUCCESS. Taps on the message or retry text reach the listener
 * only while layoutClickable is true, which the loading state clears and the error and empty
 * states set.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class PageStatuesLayout extends FrameLayout {
    public final ImageView iv_statues;
    public TextView tv_msg;
    public final ImageView iv_loading;
    public final TextView tv_retry;
    public String noDataContent = "";
    public String emptyStr;
    public String netErrorStr;
    public String loadStr;
    public int noDataImg;
    public int netErrorImg;
    public int loadImg;
    //网络错误状态
    public final static int NET_ERROR=1;
    public final static int LODING=2;
    public final static int EMPTY_DATA=3;
    public final static int SUCCESS=4;
    /**
     * Starts as LODING, and the constructor applies it, so a newly created layout is visible and
     * shows the loading view.
     */
    public int errorState =LODING;
    /**
     * Gate for onLayoutClickListener: false while loading, so taps then do nothing but tracking;
     * true in the error and empty states.
     */
    public boolean layoutClickable=true;
    public OnClickListener onLayoutClickListener;
    public PageStatuesLayout(Context context) {
        this(context, null);
    }

    public PageStatuesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStatuesLayout(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null for views created in code; each string falls back to a resource when
        // its attribute is missing or empty, and each image falls back to a default drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatuesLayout);
        if (typedArray!=null){
            emptyStr = typedArray.getString(R.styleable.StatuesLayout_empty_str);
            if (TextUtils.isEmpty(emptyStr)){
                emptyStr=getResources().getString(R.string.no_data);
            }
            netErrorStr = typedArray.getString(R.styleable.StatuesLayout_net_error_str);
            if (TextUtils.isEmpty(netErrorStr)){
                netErrorStr=getResources().getString(R.string.net_error_str);
            }
            loadStr = typedArray.getString(R.styleable.StatuesLayout_load_str);
            if (TextUtils.isEmpty(loadStr)){
                loadStr=getResources().getString(R.string.str_loading);
            }
            String retryStr = typedArray.getString(R.styleable.StatuesLayout_retry_str);
            if (TextUtils.isEmpty(retryStr)){
                retryStr=getResources().getString(R.string.str_retry);
            }

            noDataImg = typedArray.getResourceId(R.styleable.StatuesLayout_empty_src, R.drawable.ic_statues_no_data);
            netErrorImg = typedArray.getResourceId(R.styleable.StatuesLayout_net_error_src, R.drawable.ic_statues_no_network);
            loadImg = typedArray.getResourceId(R.styleable.StatuesLayout_load_src, R.drawable.ic_refresh_loading);
            // Recycled only after every attribute has been read, since a TypedArray must not be
            // read after recycle.
            typedArray.recycle();
        }

        // Inflated without a parent and attached by addView at the end, so the child views already
        // exist when setCurrentStatues below touches them.
        View view = inflate(getContext(), R.layout.view_statues_layout, null);
        iv_statues = view.findViewById(R.id.iv_statues);
        tv_msg = view.findViewById(R.id.tv_msg);
        iv_loading = view.findViewById(R.id.iv_loading);
        tv_retry = view.findViewById(R.id.tv_retry);
        setCurrentStatues(errorState);
        // Clicks are tracked even when the listener is gated off by layoutClickable.
        tv_msg.setOnClickListener((v)->{
            if (layoutClickable && onLayoutClickListener != null){
                onLayoutClickListener.onClick(v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        tv_retry.setOnClickListener((v)->{
            if ( layoutClickable && onLayoutClickListener != null){
                onLayoutClickListener.onClick(v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        addView(view);
    }

    /**
     * Set once the loading image has been handed to Glide, so later entries into the loading state
     * reuse what is already loaded instead of loading it again.
     */
    public boolean imageLoaded=false;
    public CenterInside centerInside;
    /**
     * Makes shrinkStatusImage take effect at most once per layout instance.
     */
    public boolean shrinkDone = false;

    /**
     * The resize is posted so it runs after layout, when measured sizes exist; a 200x160 image
     * becomes 150x120. shrinkDone is set at once, before the posted task runs, so a second call
     * made before layout still does nothing.
     */
    public final void shrinkStatusImage() {
        if (!shrinkDone) {
            iv_statues.post(()->{
                View view=iv_statues;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                float scale = 0.75f;
                int width = (int) (view.getMeasuredWidth() * scale);
                int height = (int) (view.getMeasuredHeight() * scale);
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            });
            shrinkDone = true;
        }
    }
    /**
     * Making the layout visible first means any state reveals the overlay even after SUCCESS hid
     * it; the SUCCESS branch hides it again, and codes outside the four constants only make it
     * visible.
     */
    public void setCurrentStatues( int statuesCode){
        setVisibility(VISIBLE);
        switch (statuesCode) {
            case NET_ERROR:
                errorState =NET_ERROR;
                tv_msg.setText(netErrorStr);
                iv_statues.setImageResource(netErrorImg);
                iv_statues.setVisibility(VISIBLE);
                iv_loading.setVisibility(GONE);
                tv_retry.setVisibility(VISIBLE);
                layoutClickable =true;
                break;
            case LODING:
                errorState =LODING;
                iv_loading.setVisibility(VISIBLE);
                iv_statues.setVisibility(GONE);
                if(centerInside==null){
                    centerInside=new CenterInside();
                }
                if(!imageLoaded){
                    Glide.with(this).load(loadImg).transform(centerInside).into(iv_loading);
                    imageLoaded=true;
                }
                tv_retry.setVisibility(GONE);
                tv_msg.setText(loadStr);
                layoutClickable =false;
                break;
            case EMPTY_DATA:
                errorState =EMPTY_DATA;
                iv_statues.setImageResource(noDataImg);
                iv_statues.setVisibility(VISIBLE);
                iv_loading.setVisibility(GONE);
                tv_retry.setVisibility(GONE);
                // A non-empty noDataContent from setNoDataContent takes priority over emptyStr.
                if(TextUtils.isEmpty(noDataContent)){
                    tv_msg.setText(emptyStr);
                }else {
                    tv_msg.setText(noDataContent);
                }
                layoutClickable =true;
                break;
            case SUCCESS:
                errorState =SUCCESS;
                setVisibility(GONE);
                break;
        }
    }
    public int getErrorState(){
       return errorState;
    }


    /**
     * Updates both the stored image, used by later EMPTY_DATA states, and the image shown now.
     */
    public void setNoDataImg(int img) {
        noDataImg = img;
        iv_statues.setImageResource(img);
    }

    /**
     * 在结果为空的时候显示此内容
     */
    public void setNoDataContent(String noDataContent) {
        // Takes effect on the next setCurrentStatues(EMPTY_DATA), not immediately.
        this.noDataContent = noDataContent;
    }


    /**
     * Changes only the image shown now; netErrorImg and noDataImg are untouched, so the next state
     * change restores the configured image.
     */
    public void setErrorImg(int img) {
        try {
            iv_statues.setImageResource(img);
        } catch (Exception e) {
        }
    }

    /**
     * The next setCurrentStatues call replaces this text with its own message.
     */
    public void setErrorMessage(String message) {
        tv_msg.setText(message);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        onLayoutClickListener = listener;
    }

    /**
     * Hiding by any route marks the state SUCCESS, keeping getErrorState in step with what is
     * shown; making it visible again leaves errorState as it was.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            errorState = SUCCESS;
        }
        super.setVisibility(visibility);
    }
    public int lastX, lastY;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int doubleTapSlop = 0;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                if (Math.abs(deltaX) > doubleTapSlop || Math.abs(deltaY) > doubleTapSlop) {//移动距离大于双击距离
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;

        return false;
    }

    public TextView getTv_msg() {
        return tv_msg;
    }

    public void setTv_msg(TextView tv_msg) {
        this.tv_msg = tv_msg;
    }

    /**
     * Used by the next EMPTY_DATA state, but only when noDataContent is empty.
     */
    public void setStrEmpty(String strEmpty) {
        this.emptyStr = strEmpty;
    }
}
