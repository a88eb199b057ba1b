/*
 * Turns settings-component callbacks into device and UI actions, with one listener instance per
 * integer key. Keys 0 to 3 get a device state and set the activated flag of b0, c0 or d0. Keys 4
 * to 8 get a Boolean and open or close a camera, the microphone or the speaker through the
 * component's eduContext media context. Any other key shows and styles the dialog from q0. Media
 * calls are skipped while eduContext is null, and invoke returns Unit on every path.
 */
package com.evdedex.edu.component

import android.view.ViewGroup
import com.evdedex.edu.component.helper.AgoraUIDeviceSetting
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceState2
import io.agora.agoraeducore.core.context.AgoraEduContextSystemDevice
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeduuikit.R

class SettingComponentActionListener(private val component: AgoraEduSettingComponent, private val key: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val setting = AgoraUIDeviceSetting
        when (key) {
            // Keys 0 and 1 can only set b0 to activated; a closed device leaves b0's earlier value
            // as it was.
            0 -> {
                val it = p1 as AgoraEduContextDeviceState2
                if (AgoraEduContextDeviceState2.isDeviceOpen(it)) component.b0.isActivated = true
            }
            1 -> {
                val it = p1 as AgoraEduContextDeviceState2
                if (AgoraEduContextDeviceState2.isDeviceOpen(it)) component.b0.isActivated = true
            }
            2 -> {
                val it = p1 as AgoraEduContextDeviceState2
                component.c0.isActivated = AgoraEduContextDeviceState2.isDeviceOpen(it)
            }
            3 -> {
                // An Observer keeps d0 activated whatever the device state. With no eduContext the
                // role is null, so the device state decides.
                val it = p1 as AgoraEduContextDeviceState2
                val eduContext = component.eduContext
                val switch = component.d0
                val role = eduContext?.userContext()?.getLocalUserInfo()?.role
                if (role == AgoraEduContextUserRole.Observer) {
                    switch.isActivated = true
                } else {
                    switch.isActivated = AgoraEduContextDeviceState2.isDeviceOpen(it)
                }
            }
            4 -> {
                val it = p1 as Boolean
                // When setting.a() is true CameraBack is used, otherwise CameraFront. A true
                // argument closes that camera; false first calls e() when d() is false, then opens
                // the camera.
                val camera = if (setting.a()) AgoraEduContextSystemDevice.CameraBack else AgoraEduContextSystemDevice.CameraFront
                if (it) component.eduContext?.mediaContext()?.closeSystemDevice(camera)
                else { if (!component.d()) component.e(); component.eduContext?.mediaContext()?.openSystemDevice(camera) }
            }
            5 -> {
                val it = p1 as Boolean
                // Acts only when setting.a() is false and the argument is false, and then only
                // while b0 is activated; the front camera opens with an empty callback. Key 6 does
                // the same for the back camera when setting.a() is true.
                if (!setting.a() && !it) {
                    if (component.b0.isActivated) {
                        component.eduContext?.mediaContext()?.openSystemDevice(AgoraEduContextSystemDevice.CameraFront, DeviceOperationCallback { })
                    }
                }
            }
            6 -> {
                val it = p1 as Boolean
                if (setting.a() && !it) {
                    if (component.b0.isActivated) {
                        component.eduContext?.mediaContext()?.openSystemDevice(AgoraEduContextSystemDevice.CameraBack, DeviceOperationCallback { })
                    }
                }
            }
            7 -> {
                val it = p1 as Boolean
                // Same shape as key 4, with the microphone as the device.
                if (it) component.eduContext?.mediaContext()?.closeSystemDevice(AgoraEduContextSystemDevice.Microphone)
                else { if (!component.d()) component.e(); component.eduContext?.mediaContext()?.openSystemDevice(AgoraEduContextSystemDevice.Microphone) }
            }
            8 -> {
                val it = p1 as Boolean
                if (it) component.eduContext?.mediaContext()?.closeSystemDevice(AgoraEduContextSystemDevice.Speaker)
                else component.eduContext?.mediaContext()?.openSystemDevice(AgoraEduContextSystemDevice.Speaker)
            }
            else -> {
                val it = p1 as Boolean
                val dialog = component.q0.b
                // The dialog is shown first; then its window gets a transparent background,
                // RightInAndOutStyle animations and full-screen width and height.
                dialog.show()
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                val params = window?.attributes
                params?.windowAnimations = R.style.RightInAndOutStyle
                params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                window?.attributes = params
            }
        }
        return Unit
    }
}
