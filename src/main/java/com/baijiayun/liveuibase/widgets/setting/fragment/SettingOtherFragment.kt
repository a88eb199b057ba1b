package com.baijiayun.liveuibase.widgets.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import android_serialport_api.ZXYBDeviceInfo

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class SettingOtherFragment : BaseSettingFragment() {
    private val requestBluetoothCode = 0x3E9
    private var musicModeChangeListener: MusicModeChangeListener? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_other
    }

    override fun dispose() {
        musicModeChangeListener = null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOtherContainer()
    }

    private val connectedDevice: ZXYBDeviceInfo?
        get() = routerViewModel.liveRoom.zxybvm.connectedDevice

    private val recentBleDevices: List<LPBleDevice>
        get() {
            return routerViewModel.liveRoom.zxybvm.recentBleDevices
        }

    @SuppressLint("MissingPermission")
    private fun initOtherContainer() {
        `$`.clearRefCache()
        if (partnerConfig.liveEnableUseHandWritingBoard && !routerViewModel.isLiveEE()) {
            setWritingBoardVisible(View.VISIBLE)
            val zxybDevices = recentBleDevices
            if (zxybDevices.isNotEmpty()) {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).text(zxybDevices[0].name)
                if (connectedDevice == null) {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray)
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE)
                }
            } else {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
            }
            `$`.id(R.id.bjy_base_setting_connect_tv).view().isSelected = true
            `$`.id(R.id.bjy_base_setting_connect_tv).enable(true)
            `$`.id(R.id.bjy_base_setting_connect_tv).clicked { view: View ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (bluetoothAdapter != null) {
                        if (!bluetoothAdapter.isEnabled) { // open bluetooth
                            AppPermissions.newPermissions(activity)
                                    .request(Manifest.permission.BLUETOOTH_CONNECT)
                                    .subscribe { b: Boolean? ->
                                        if (b!!) {
                                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                            startActivityForResult(enableBtIntent, requestBluetoothCode)
                                        }
                                    }
                        } else {
                            showBleDialog()
                        }
                    }
                } else {
                    showBleDialog()
                }
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            setWritingBoardVisible(View.GONE)
        }

        setMusicModeVisible(View.VISIBLE)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE)
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn)
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setOnCheckedChangeListener { _: CompoundButton?, id: Int ->
            if ((!isMusicModeOn && id == 1) || (isMusicModeOn && id == 0)) {
                return@setOnCheckedChangeListener
            }
            if (!checkClickable(requireContext().getString(R.string.bjy_base_frequent_music_mode))) {
                (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn, false)
                return@setOnCheckedChangeListener
            }
            changeMusicMode(id == 0)
            musicModeChangeListener?.onMusicModeChange(isMusicModeOn)
        }
    }

    private fun setMusicModeVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_music_mode_text).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible)
    }

    private fun setWritingBoardVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible) //已连接设备
        `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible) //已连接设备
        `$`.id(R.id.bjy_base_setting_bluetooth_text).visibility(if (isPortrait) View.GONE else visible) //蓝牙设备
        `$`.id(R.id.bjy_base_setting_connect_tv).visibility(if (isPortrait) View.GONE else visible)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == requestBluetoothCode) {
            showBleDialog()
        }
    }

    fun setMusicModeChangeListener(musicModeChangeListener: MusicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener
    }

    interface MusicModeChangeListener {
        fun onMusicModeChange(isOn: Boolean)
    }
}
