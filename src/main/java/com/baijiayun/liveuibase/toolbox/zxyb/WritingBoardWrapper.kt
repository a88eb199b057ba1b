/*
 * Binds a writing-board status icon to the live room's zxybvm connection state and turns icon taps
 * into connect, disconnect, wake or Bluetooth-scan actions. Construction subscribes at once to the
 * SDK's scan-status, scanned-device and connect-status streams on the main thread and forwards
 * them to the optional callbacks. Assigning a Config with all six icon ids set draws a
 * disconnected icon and attaches the tap handler. Until then, connect-status events are dropped
 * and taps do nothing. A Bluetooth connection goes through a permission request, then initZXYB,
 * then a delayed BluetoothDeviceDialog, and onDestroy must be the last call.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.os.Build
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.widgets.dialog.CommonDialog
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.jalnono.zxybbaselib.ble.entity.BleDevice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc   : 智能板书设备连接管理
 * </pre>
 */
class WritingBoardWrapper(private val context: AppCompatActivity, private val liveRoom: LiveRoom,
                          private val icon: ImageView) {
    /**
     * Icon resources per connect type and state, with -1 meaning unset. BLE ids serve TYPE_BLE,
     * and the usb ids serve both TYPE_USB and TYPE_SERIALPORT.
     */
    class Config {
        var bleConnectResId = -1
        var bleDisconnectResId = -1
        var bleSleepResId = -1
        var usbConnectResId = -1
        var usbDisconnectResId = -1
        var usbSleepResId = -1
    }

    /**
     * Each assignment, null included, reruns initView. Changing fields on an already assigned
     * Config does not, so fill it in before assigning it.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }

    interface DeviceScanCallback {
        fun onStartScan()
        fun onStopScan()
        fun onScanDevice(device: BleDevice?)
    }

    var deviceScanCallback: DeviceScanCallback? = null


    interface ConnectStateCallback {
        fun onConnectState(status: LPConstants.ZXYBConnectStatus)
    }

    var connectStateCallback: ConnectStateCallback? = null

    /**
     * Kept apart from disposables so onDestroy can cancel a pending permission request. Each
     * showBleDialogWithPermission call overwrites it.
     */
    private var permissionDisposable: Disposable? = null
    val tag = "zyxb-ble"
    /**
     * Never recreated. RxJava disposes anything added to a disposed CompositeDisposable, so
     * subscriptions started after onDestroy end at once.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Created on first use and then reused, so later scans refresh one dialog instead of stacking
     * new ones.
     */
    private val bleDialog: BluetoothDeviceDialog by lazy { BluetoothDeviceDialog(liveRoom) }

    /**
     * Status events can arrive before config is set, and those are ignored rather than queued.
     */
    init {
        subscribeZXYBSDK()
    }

    private fun initView() {
        // All six ids must differ from -1. Otherwise neither the icon nor the listener is touched,
        // and any earlier listener stays.
        if (config != null && config?.bleConnectResId != -1 && config?.bleDisconnectResId != -1 && config?.bleSleepResId != -1
                && config?.usbConnectResId != -1 && config?.usbDisconnectResId != -1 && config?.usbSleepResId != -1) {
            // The starting icon is a disconnected one whatever connectStatus currently is.
            when (liveRoom.zxybvm.connectType) {
                LPConstants.ZXYBConnectType.TYPE_BLE -> {
                    icon.setImageResource(config!!.bleDisconnectResId)
                }
                LPConstants.ZXYBConnectType.TYPE_SERIALPORT, LPConstants.ZXYBConnectType.TYPE_USB -> {
                    icon.setImageResource(config!!.usbDisconnectResId)
                }
            }
            // Type and status are read at tap time, so the listener follows state changes without
            // being reattached.
            icon.setOnClickListener{
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    when (liveRoom.zxybvm.connectStatus) {
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                            // A manual disconnect needs confirmation. On confirm, the icon is set
                            // to disconnected right after closeZXYB, without waiting for a status
                            // event.
                            CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                                    .setMainDisplayText(context.resources.getString(R.string.base_live_ble_disconnect_by_hand))
                                    .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, _ ->
                                        dialog?.dismiss()
                                        liveRoom.zxybvm.closeZXYB()
                                        config?.let { icon.setImageResource(it.bleDisconnectResId) }
                                    }
                                    .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                                        dialog?.dismiss()
                                    }.show()
                        }
                        // A sleeping BLE board is not woken here; the user only gets a hint.
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                            ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_SHORT)
                        }
                        // Taps during a connection attempt are ignored, so a second scan does not
                        // start.
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                        }
                        else -> {
                            // Other BLE statuses, such as CONNECT_STATUS_FAIL or
                            // CONNECT_STATUS_UNKOWN, go through the permission flow to the device
                            // list.
                            showBleDialogWithPermission()
                        }
                    }
                } else {
                    // Serial-port and USB boards have no scan dialog.
                    when (liveRoom.zxybvm.connectStatus) {
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                            CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                                    .setMainDisplayText(context.resources.getString(R.string.base_live_usb_disconnect_by_hand))
                                    .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, _ ->
                                        dialog?.dismiss()
                                        liveRoom.zxybvm.closeZXYB()
                                        config?.let { icon.setImageResource(it.usbDisconnectResId) }
                                    }
                                    .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                                        dialog?.dismiss()
                                    }.show()
                        }
                        // Only a serial-port board is woken in software; a USB board gets the same
                        // hint as BLE.
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                            if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_SERIALPORT) {
                                liveRoom.zxybvm.setWorkState(true)
                            } else if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_USB) {
                                ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_SHORT)
                            }
                        }
                        // An unknown status tries a direct connect, and every other status does
                        // nothing on tap.
                        LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> liveRoom.zxybvm.connectZXYB()
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only after the six-id check in the connect-status subscription, which is what lets
     * the config!! reads here hold.
     */
    private fun onConnectStatus(status: LPConstants.ZXYBConnectStatus) {
        when (status) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE)
                    config!!.bleConnectResId
                else
                    config!!.usbConnectResId)
                ToastCompat.showToast(context, context.getString(R.string.base_live_writing_board_connect_success), Toast.LENGTH_SHORT)
            }
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE)
                    config!!.bleSleepResId
                else
                    config!!.usbSleepResId)
                ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_LONG)
            }
            // Only a BLE failure offers a reconnect. For USB and serial-port failures the icon
            // stays as it was.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                            .setSubtitleDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection_tips))
                            .setSubtitleTextColor(ContextCompat.getColor(context, R.color.base_live_bluetooth_disconnected_tips))
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ -> dialog.dismiss() }
                            .setPositive(context.resources.getString(R.string.base_live_reconnect)) { _, _ -> showBluetoothDevicesDialog() }.show()
                }
            }
            else -> {
                // Every remaining status, connecting included, shows the disconnected icon for the
                // current type.
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE)
                    config!!.bleDisconnectResId
                else
                    config!!.usbDisconnectResId)
            }
        }
    }

    fun showBleDialogWithPermission() {
        // The Boolean from the request chooses between the device list and a dialog explaining
        // that Bluetooth access is needed.
        val onPermission: (Boolean) -> Unit = {
            if (it) {
                showBluetoothDevicesDialog()
            } else {
                CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.resources.getString(R.string.base_live_ble_open_tips))
                        .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog, _ -> dialog.dismiss() }.show()
            }
        }
        permissionDisposable =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                AppPermissions.newPermissions(context)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN)
                    .subscribe(onPermission)
            } else {
                AppPermissions.newPermissions(context)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                    .subscribe(onPermission)
            }
    }

    private fun showBluetoothDevicesDialog() {
        // Runs on every call, including when the visible dialog is only refreshed.
        liveRoom.zxybvm.initZXYB(context)
        // Waits one second before touching the dialog. delay emits on a computation thread, so
        // observeOn moves the work back to the main thread for the fragment calls.
        disposables.add(Observable.just("").delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A fragment that is already added cannot be shown again without throwing, so
                    // an attached dialog is refreshed instead.
                    if (bleDialog.isAdded) {
                        bleDialog.refresh()
                    } else {
                        // recentBleDevices is passed only on first show; a refresh does not pass
                        // it again.
                        bleDialog.setData(liveRoom.zxybvm.recentBleDevices).show(context.supportFragmentManager, "BluetoothDeviceDialog")
                    }
                })
    }

    private fun subscribeZXYBSDK() {
        disposables.add(liveRoom.zxybvm.observableOfScanStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True means scanning started and false means it stopped.
                    if (it) {
                        LPLogger.d(tag, "observableOfScanStatus=$it")
                        deviceScanCallback?.onStartScan()
                    } else {
                        deviceScanCallback?.onStopScan()
                    }
                })
        disposables.add(liveRoom.zxybvm.observableOfScanDevice
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LPLogger.d(tag, "onScanDevice name=${it.W}, address=${it.V}")
                    deviceScanCallback?.onScanDevice(it)
                })
        disposables.add(liveRoom.zxybvm.observableOfConnectStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LPLogger.d(tag, "connectStatus=$it")
                    // This is the same six-id check as initView. With an incomplete config, the
                    // icon update and connectStateCallback are both skipped for this event.
                    if (config != null && config!!.bleConnectResId != -1 && config!!.bleDisconnectResId != -1 && config!!.bleSleepResId != -1
                            && config!!.usbConnectResId != -1 && config!!.usbDisconnectResId != -1 && config!!.usbSleepResId != -1) {
                        onConnectStatus(it)
                        connectStateCallback?.onConnectState(it)
                    }
                })
    }

    fun onDestroy() {
        // Disposes the composite and the permission subscription, which stays null if no
        // permission request was ever made.
        RxUtils.dispose(disposables)
        RxUtils.dispose(permissionDisposable)
    }

}
