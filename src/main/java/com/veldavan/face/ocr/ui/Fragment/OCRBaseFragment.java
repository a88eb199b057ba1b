/*
 * Base for the OCR fragments: inflates the subclass layout once and keeps that root view across
 * view re-creation, caches the hosting OCRActivity, and defers initUILayout to the first layout
 * pass through FirstLayoutInitializer. Lifecycle and visibility overrides call super and then
 * forward the event to FragmentTrackHelper.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public abstract class OCRBaseFragment extends Fragment {
    public OCRActivity mOCRActivity;
    public View mRootView;
    /**
     * Set only by FirstLayoutInitializer; once it is true, onCreateView registers no further
     * layout listener.
     */
    public boolean hasInit;

    public OCRBaseFragment() {
        hasInit = false;
    }

    /**
     * Lazily caches the host. The field stays null, and is retried on the next call, while the
     * fragment is detached or hosted by another Activity type.
     */
    public OCRActivity getOCRActivity() {
        if (mOCRActivity == null) {
            Activity activity = getActivity();
            if (activity instanceof OCRActivity) {
                mOCRActivity = (OCRActivity) activity;
            }
        }

        return mOCRActivity;
    }

    /**
     * Searches only the cached root view, so it returns null before inflation or when inflation
     * failed.
     */
    public <T extends View> T findViewById(int id) {
        return mRootView != null ? (T) mRootView.findViewById(id) : null;
    }


    /**
     * 初始化基本页面/中的配置
     */
    public void initView() {
        mOCRActivity = getOCRActivity();
    }

    public void initUILayout() {
    }

    public abstract int getLayoutID();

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only on the first call, and initView also runs only here, even
        // when inflation threw and mRootView stayed null.
        if (mRootView == null) {
            try {
                mRootView = inflater.inflate(getLayoutID(), container, false);
            }catch (Throwable throwable){
                RecordService.getInstance().recordEvent(4, "OCRActivityInit", "msg", RecordService.getStackTraceString(throwable));
            }

            initView();
        } else {
            // On later calls the cached view may still belong to the previous container, and a
            // View can have only one parent, so it is detached before being returned for
            // re-attachment.
            ViewParent viewParent = mRootView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }

        if (mRootView != null) {
            if (!hasInit) {
                mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new FirstLayoutInitializer(this));
            }
        }else {
            RecordService.getInstance().recordEvent(4, "OCRBaseFragmentEx", "msg" , "mRootViewIsNull");
        }

        return mRootView;
    }
}
