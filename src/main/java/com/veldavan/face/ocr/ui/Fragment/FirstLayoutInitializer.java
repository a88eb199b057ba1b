/*
 * Global-layout listener that runs the fragment's initUILayout after the root view's first layout
 * pass. It sets hasInit first, so repeated layout passes skip the call, and then unregisters
 * itself.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.view.ViewTreeObserver;

// 首次布局完成后初始化UI, 只执行一次
public class FirstLayoutInitializer implements ViewTreeObserver.OnGlobalLayoutListener {
	public final OCRBaseFragment fragment;

	public FirstLayoutInitializer(OCRBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		// hasInit limits initUILayout to once per fragment.
		if (this.fragment.hasInit == false) {
			this.fragment.hasInit = true;
			this.fragment.initUILayout();
			this.fragment.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
}
