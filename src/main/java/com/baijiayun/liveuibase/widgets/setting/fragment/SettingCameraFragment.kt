package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.getResolutionList
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingCameraFragment : BaseSettingFragment() {

    private var subscriptionOfCamera: Disposable? = null
    private var subscriptionOfLocalMirrorModel: Disposable? = null

    private fun initCameraContainer() {
        `$`.clearRefCache()
        routerViewModel?.run {
            if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.VISIBLE)
            } else {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.GONE)
            }

            if (enableVideoPreviewBeforeClass(this)) {
                setCameraEnable(true)
                showCamera(shouldAttachVideoValue)
                showWhichCamera(getCameraOrientation())
                showCameraSwitchStatus(shouldAttachVideoValue)
                setDefinitionEnable(shouldAttachVideoValue)
                shouldAttachVideo.observe(this@SettingCameraFragment, Observer {
                    setDefinitionEnable(it)
                    setWhichCameraEnable(it)
                    setCameraMirrorEnable(it)
                })
            } else {
                if (isClassStart && !liveRoom.isBroadcasting) {
                    setCameraEnable(!isFollowReading)
                    setDefinitionEnable(true)
                    setWhichCameraEnable(true)
                    setCameraMirrorEnable(true)
                } else {
                    setCameraEnable(false)
                    setDefinitionEnable(false)
                    setWhichCameraEnable(false)
                    setCameraMirrorEnable(false)
                }

                if (!isTeacherOrAssistant) {
                    showStudentsHandsUp(isStudentSpeakApply && !liveRoom.isBroadcasting && !isFollowReading)
                    `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(isVideoAttached && isStudentSpeakApply && !liveRoom.isBroadcasting)
                    `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isVideoAttached && isStudentSpeakApply && !liveRoom.isBroadcasting)
                }

                showCamera(isVideoAttached)
                showWhichCamera(getCameraOrientation())
                showCameraSwitchStatus(isVideoAttached)
                setDefinitionEnable(isVideoAttached && !liveRoom.speakQueueVM.isReplacedUser)
                subscriptionOfCamera = liveRoom.recorder.observableOfCameraOn.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    setDefinitionEnable(it && !liveRoom.speakQueueVM.isReplacedUser)
                    setWhichCameraEnable(it && !liveRoom.speakQueueVM.isReplacedUser)
                    showCamera(it)
                }
            }

            (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch).setOnCheckedChangeListener { button, index ->
                if (enableVideoPreviewBeforeClass(this)) {
                    shouldAttachVideo.value = index == 0
                } else {
                    changeCamera()
                }
                // block repeated toggling for a moment
                button?.run {
                    isEnabled = false
                    postDelayed({ isEnabled = true }, 2000L)
                }
            }

            (`$`.id(R.id.bjy_base_setting_camera_quality_switch).view() as SettingSwitch).apply {
                val category = getResolutionList(liveRoom)
                setSubOptionList(getResolutionList(requireContext(), liveRoom))
                setCheckedPosition(category.indexOf(videoDefinition))
                setOnCheckedChangeListener { _, index ->
                    setCaptureVideoDefinition(category[index])?.let { showToastMessage(it.message) }
                }
            }

            (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, index ->
                switchCamera(index == 0)
                showCameraMirrorState(isHorizonMirrorMode(liveRoom.recorder.localVideoMirrorMode))
            }

            (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, index ->
                liveRoom.recorder.setLocalVideoMirrorMode(getHorizonMirrorMode(index == 0, liveRoom.recorder.localVideoMirrorMode))
            }
            showCameraMirrorState(isHorizonMirrorMode(liveRoom.recorder.localVideoMirrorMode))
            subscriptionOfLocalMirrorModel = liveRoom.recorder.observableOfLocalVideoMirrorMode.observeOn(AndroidSchedulers.mainThread()).subscribe {
                showCameraMirrorState(isHorizonMirrorMode(liveRoom.recorder.localVideoMirrorMode))
            }
        }

        routerViewModel.notifyFollowReadStart.observe(this@SettingCameraFragment, Observer {
            it.takeIf { it.isNotEmpty() && routerViewModel.isFollowReading }?.apply { setCameraEnable(false) }
        })
    }

    private fun switchCamera(index: Boolean) {
        routerViewModel?.liveRoom?.recorder?.apply {
            if (index != cameraOrientation) {
                switchCamera()
                showWhichCamera(cameraOrientation)
            }
        }
    }

    /**
     * 改变摄像头
     */
    private fun changeCamera() {
        requireNotNull(routerViewModel).liveRoom.run {
            recorder.apply {
                if (roomMediaType != LPConstants.LPMediaType.Audio) {
                    when (currentUser.type) {
                        LPConstants.LPUserType.Assistant, LPConstants.LPUserType.Teacher -> {
                            publish()
                            if (isVideoAttached()) {
                                showCameraSwitchStatus(!isVideoAttached())
                                detachLocalVideo()
                            } else {
                                showCameraSwitchStatus(!isVideoAttached())
                                attachLocalVideo()
                            }
                        }
                        LPConstants.LPUserType.Student -> {
                            if (isVideoAttached()) {
                                detachLocalVideo()
                            } else {
                                attachLocalVideo()
                            }
                            showCameraSwitchStatus(isVideoAttached())
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun detachLocalVideo() {
        requireNotNull(routerViewModel).actionAttachLocalVideo.value = false
    }

    private fun attachLocalVideo() {
        requireNotNull(routerViewModel).actionAttachLocalVideo.value = true
    }

    private fun getCameraOrientation() = requireNotNull(routerViewModel).run {
        liveRoom.recorder.cameraOrientation
    }

    private fun isHorizonMirrorMode(mode: BJYRtcCommon.VideoMirrorMode?): Boolean {
        return mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR ||
                mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
    }

    private fun getHorizonMirrorMode(horizon: Boolean, mode: BJYRtcCommon.VideoMirrorMode?): BJYRtcCommon.VideoMirrorMode {
        if (mode == null) {
            return BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
        }
        return if (horizon) {
            when (mode) {
                BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR -> BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR
                BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
                else -> mode
            }
        } else {
            when (mode) {
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR
                else -> mode
            }
        }
    }


    private fun showCameraSwitchStatus(isCameraOn: Boolean) {
        setCameraAboutEnable(isCameraOn)
    }

    private fun showStudentsHandsUp(isHandsUp: Boolean) {
        setCameraEnable(isHandsUp)
    }

    private fun showCamera(isOn: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch).setCheckedStatus(isOn)
    }

    private fun showCameraMirrorState(isOn: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setCheckedStatus(isOn)
    }

    private fun showWhichCamera(isFront: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch).setCheckedStatus(isFront)
    }

    private fun setCameraAboutEnable(enable: Boolean) {
        setWhichCameraEnable(enable && !isReplaceCamera)
    }

    private fun setDefinitionEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(enable)
    }

    private fun setCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(enable)
    }

    private fun setWhichCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(enable)
    }

    private fun setCameraMirrorEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_mirror_switch).enable(enable)
    }

    override fun getLayoutId() = R.layout.bjy_base_layout_setting_camera

    override fun init(savedInstanceState: Bundle?) {
        initCameraContainer()
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
        RxUtils.dispose(subscriptionOfLocalMirrorModel)
    }
}
