package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPMirrorModeModel
import com.baijiayun.livecore.models.LPRoomForbidChatResult
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingRoomControlFragment : BaseSettingFragment() {
    private var subscriptionOfForbidAllChat: Disposable? = null
    private var subscriptionOfForbidRaiseHand: Disposable? = null
    private var subscriptionOfForbidAllAudio: Disposable? = null
    private var disposableOfMirrorModeSwitch: Disposable? = null
    private var lastMirrorModeModel = LPMirrorModeModel()
    private val mmkv : MMKV by lazy {
        MMKV.defaultMMKV()
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfForbidAllChat)
        RxUtils.dispose(subscriptionOfForbidRaiseHand)
        RxUtils.dispose(subscriptionOfForbidAllAudio)
        RxUtils.dispose(disposableOfMirrorModeSwitch)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_room_control
    }

    override fun init(savedInstanceState: Bundle?) {
        initRoomControlContainer()
    }

    private fun hideMirrorMenu() {
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).visibility(View.GONE)
    }

    private fun hideRoomControlMenu() {
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_all_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_all_switch).visibility(View.GONE)
        hideMirrorMenu()
    }

    /**
     * 初始化权控制业务
     */
    private fun initRoomControlContainer() {
        `$`.clearRefCache()
        if (isTeacherOrAssistant() && getRoomType() != LPConstants.LPRoomType.Multi) {
            if (getRoomType() != LPConstants.LPRoomType.SmallGroup &&
                getRoomType() != LPConstants.LPRoomType.NewSmallGroup &&
                getRoomType() != LPConstants.LPRoomType.DoubleTeachers
            ) {
                if (getRoomType() == LPConstants.LPRoomType.Single || getRoomType() == LPConstants.LPRoomType.OneOnOne) {
                    `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text).visibility(View.GONE)
                    `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).visibility(View.GONE)
                }
            } else {
                `$`.id(R.id.bjy_base_setting_forbid_all_audio_text).visibility(View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).visibility(View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).visibility(View.GONE)
                if (getRoomType() == LPConstants.LPRoomType.NewSmallGroup) {
                    `$`.id(R.id.bjy_base_setting_auto_pip_text).visibility(View.GONE)
                    `$`.id(R.id.bjy_base_setting_auto_pip_switch).visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_auto_pip_text).visibility(View.VISIBLE)
                    `$`.id(R.id.bjy_base_setting_auto_pip_switch).visibility(View.VISIBLE)
                }
            }
        }
        if (!isClassStart()) {
            setForbidAllAudioEnable(false)
            setForbiddenEnable(false)
            setForbidRaiseHandEnable(false)
        } else {
            setForbidAllAudioEnable(true)
            setForbidRaiseHandEnable(true)
        }
        if (getWebrtcType() == 0 || !routerViewModel.liveRoom.partnerConfig.enableSwitchMirrorMode) {
            hideMirrorMenu()
        }
        if (!isTeacherOrAssistant()) {
            hideRoomControlMenu()
        }
        showForbidRaiseHand(getForbidRaiseHandStatus())
        showForbidden(getForbidStatus())
        val horizonMirrorModeSet = getHorizontalMirrorModeSet()
        val verticalMirrorModeSet = getVerticalMirrorModeSet()
        onMirrorModeChange(null, horizonMirrorModeSet, verticalMirrorModeSet)
        showForbidAllAudio(getForbidAllAudioStatus())
        (`$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { buttonView, status ->
                switchForbidRaiseHand()
            }
        (`$`.id(R.id.bjy_base_setting_forbid_all_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { buttonView, status ->
                if (!switchForbidStatus()) {
                    showForbidden(false)
                }
            }
        // a status of 0 means the switch is checked
        (`$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { buttonView, status ->
                switchForbidAllAudio(status == 0)
            }
        (`$`.id(R.id.bjy_base_setting_auto_pip_switch).view() as SettingSwitch)
            .setCheckedStatus(mmkv.decodeBool("pip", true))
        (`$`.id(R.id.bjy_base_setting_auto_pip_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { buttonView, status ->
                mmkv.encode("pip", status == 0)
            }
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
            .clicked {
                switchAllHorizonMirrorMode(true)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
            .clicked {
                switchAllHorizonMirrorMode(false)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
            .clicked {
                switchAllVerticalMirrorMode(true)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
            .clicked {
                switchAllVerticalMirrorMode(false)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        subscriptionOfForbidAllChat = routerViewModel.liveRoom.chatVM.observableOfForbidAllChatStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe { result: LPRoomForbidChatResult ->
                    if (result.type === LPConstants.LPForbidChatType.TYPE_ALL) {
                        if (routerViewModel.liveRoom.currentUser.group != 0) {
                            setForbiddenEnable(!result.isForbid)
                        }
                    }
                    showForbidden(result.isForbid)
                }

        subscriptionOfForbidRaiseHand = routerViewModel.liveRoom.observableOfForbidRaiseHand.observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean: Boolean ->
                    showForbidRaiseHand(aBoolean)
                }

        subscriptionOfForbidAllAudio = routerViewModel.liveRoom.observableOfForbidAllAudioStatus
            .subscribe { aBoolean: Boolean ->
                if (routerViewModel.liveRoom.isTeacherOrAssistant) {
                    showForbidAllAudio(aBoolean)
                } else {
                    if (aBoolean && routerViewModel.liveRoom.recorder.isAudioAttached) {
                        routerViewModel.liveRoom.recorder.detachAudio()
                    }
                }
            }

        disposableOfMirrorModeSwitch = routerViewModel.liveRoom.speakQueueVM.observableOfMirrorMode.observeOn(AndroidSchedulers.mainThread())
                .subscribe { mirrorModeModel: LPMirrorModeModel? ->
                    val horizonMirrorModeSet = routerViewModel.liveRoom.speakQueueVM.horizontalMirrorModeSet
                    val verticalMirrorModeSet = routerViewModel.liveRoom.speakQueueVM.verticalMirrorModeSet
                    onMirrorModeChange(mirrorModeModel, horizonMirrorModeSet, verticalMirrorModeSet)
                }

    }

    private fun onMirrorModeChange(mirrorModel: LPMirrorModeModel?, horizonMirrorModeSet: Set<String>, verticalMirrorModeSet: Set<String>) {
        if (mirrorModel != null && mirrorModel.isToAll) {
            // 如果来自切换到全体的镜像信令，则切换按钮的状态到最终的关闭或者开启状态
            if (mirrorModel.horizonMirrorMode == 1) {
                // 已开启全体水平镜像
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(false)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(false)
            } else {
                // 关闭全体镜像
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(false)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false)
            }
            if (mirrorModel.verticalMirrorMode == 1) {
                // 已开启全体垂直镜像
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(false)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(false)
            } else {
                // 关闭全体镜像
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(false)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false)
            }
        } else {
            if (mirrorModel == null) {
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false)
            } else {
                // 来自名单的镜像信令
                if (mirrorModel.horizonMirrorMode == lastMirrorModeModel.horizonMirrorMode) {
                    // 如果但当前镜像模式与全体镜像模式一致，那么可以点击切换按钮
                    `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true)
                }
                if (mirrorModel.verticalMirrorMode == lastMirrorModeModel.verticalMirrorMode) {
                    // 如果但当前镜像模式与全体镜像模式一致，那么可以点击切换按钮
                    `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true)
                }
            }
            `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(!horizonMirrorModeSet.isEmpty())
            `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(!verticalMirrorModeSet.isEmpty())
        }
        if (mirrorModel != null) {
            lastMirrorModeModel = mirrorModel
        }
    }

    private fun setForbidAllAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).enable(enable)
    }

    private fun setForbidRaiseHandEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).enable(enable)
    }

    /**
     * 禁言不可开关
     *
     * @param canUse
     */
    private fun setForbiddenEnable(canUse: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_all_switch).enable(canUse)
    }

    private fun showForbidAllAudio(forbidAllAudio: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).view() as SettingSwitch)
                .setCheckedStatus(forbidAllAudio)
    }

    /**
     * UI更新，是否全体禁举
     *
     * @param forbid
     */
    private fun showForbidRaiseHand(forbid: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).view() as SettingSwitch)
                .setCheckedStatus(forbid)
    }

    /**
     * UI更新，是否全体禁言
     *
     * @param forbid
     */
    private fun showForbidden(forbid: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_all_switch).view() as SettingSwitch)
                .setCheckedStatus(forbid)
    }
}
