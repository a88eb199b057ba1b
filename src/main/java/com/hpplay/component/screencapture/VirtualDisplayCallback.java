/*
 * Passes virtual display pause and resume events to a ScreenController reached through the weak
 * reference mReference. A pause sets the controller's screenLocked flag and a resume clears it,
 * while a stop is only logged. If mReference was never assigned, or the controller has been
 * collected, each callback logs and changes nothing. Because the reference is weak, this callback
 * does not keep the controller alive.
 */
package com.hpplay.component.screencapture;

import android.annotation.SuppressLint;
import android.hardware.display.VirtualDisplay;

import com.hpplay.component.common.utils.CLog;

import java.lang.ref.WeakReference;

/**
 * create virtual display call back
 */
@SuppressLint("NewApi")
public class VirtualDisplayCallback extends VirtualDisplay.Callback {


	@Override
	public final void onPaused() {
		// mReference is assigned from outside after construction; until then events are dropped.
		if (mReference == null) {
			CLog.f("VirtualDisplayCallback", "onPaused mReference is null");
			return;
		}
		ScreenController screenCast;
		screenCast = mReference.get();
		if (screenCast != null) {
			CLog.f("VirtualDisplayCallback", "VirtualDisplayCallback onPaused");
			screenCast.screenLocked = true;
		} else {
			CLog.f("VirtualDisplayCallback", "onPaused screenCast is null");
		}
	}

	@Override
	public final void onResumed() {
		if (mReference == null) {
			CLog.f("VirtualDisplayCallback", "onResumed mReference is null");
			return;
		}
		ScreenController screenCast;
		screenCast = mReference.get();
		if (screenCast != null) {
			CLog.f("VirtualDisplayCallback", "onResumed  ");
			if (screenCast.screenLocked) {
				screenCast.screenLocked = false;
			}
		} else {
			CLog.f("VirtualDisplayCallback", "onResumed screenCast is null");
		}
	}

	@Override
	public final void onStopped() {
		CLog.f("VirtualDisplayCallback", "VirtualDisplayCallback onStop");
	}

	/**
	 * Weak reference to the owning controller
	 */
	public WeakReference<ScreenController> mReference;
}
