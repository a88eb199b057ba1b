/*
 * Hosts the speaker's camera view in frameContainer next to avatar, hand-up, mute and divider
 * controls inflated from the speaker layout. bindControls attaches click listeners and stores in
 * mControlsVisible whether the controls show. setPortraitLayout, also run from
 * onConfigurationChanged, reuses that flag when returning to portrait, while landscape hides
 * avatar, hand-up and divider. setMicAndCameraState puts the mic icon on ivHandUp and the camera
 * icon on ivAvatar, and toggles the video-off overlay. The binding inflates on first use, so
 * whichever of these methods runs first triggers inflation.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.live.LiveActivityClickHandler
import com.weldemex.live.R
import com.weldemex.live.TrackedClickListener
import com.weldemex.live.databinding.BjyLiveLayoutSpeakerViewBinding
import com.weldemex.live.utils.dpInt
import com.weldemex.live.utils.removeFromParent

/**
 * 主讲视频相关
 */
class SpeakerView : ConstraintLayout {

    private val bindingLazy =
        lazy {
            // Inflating with this view as root attaches the children directly, so bind is applied
            // to this rather than to a returned view.
            LayoutInflater.from(context).inflate(R.layout.bjy_live_layout_speaker_view, this@SpeakerView)
            BjyLiveLayoutSpeakerViewBinding.bind(this@SpeakerView)
        }
    private val mBinding by bindingLazy
    /**
     * Stays false until bindControls runs, so a portrait pass before binding hides the controls.
     */
    private var mControlsVisible = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 是否展示控制列表
     */
    fun setPortraitLayout(isPortrait: Boolean) {
        if (isPortrait) {
            val visibility = if (mControlsVisible) View.VISIBLE else View.GONE
            mBinding.ivAvatar.visibility = visibility
            mBinding.ivHandUp.visibility = visibility
            mBinding.ivMuted.visibility = visibility
            mBinding.divider.visibility = visibility

            // Portrait pads the mute button by 8 dp, landscape by 7 dp.
            dpInt(8).also {
                mBinding.ivMuted.setPadding(it, it, it, it)
            }
        } else {
            // ivMuted is not hidden in landscape; it keeps the visibility left by bindControls or
            // the last portrait pass.
            mBinding.ivAvatar.visibility = View.GONE
            mBinding.ivHandUp.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
            dpInt(7).also {
                mBinding.ivMuted.setPadding(it, it, it, it)
            }
        }
    }


    /**
     * 绑定控制列表事件
     */
    fun bindControls(
        isPortrait: Boolean,
        handsUpListener: View.OnClickListener?,
        avatarListener: View.OnClickListener?,
        voiceListener: View.OnClickListener?
    ) {
        mControlsVisible = isPortrait

        val visibility = if (isPortrait) {
            View.VISIBLE
        } else {
            View.GONE
        }

        mBinding.ivAvatar.visibility = visibility
        mBinding.ivHandUp.visibility = visibility
        mBinding.ivMuted.visibility = visibility
        mBinding.divider.visibility = visibility

        // Passing null for a listener removes any previous one from that view.
        mBinding.ivHandUp.setOnClickListener(handsUpListener)
        mBinding.ivAvatar.setOnClickListener(avatarListener)
        mBinding.ivMuted.setOnClickListener(voiceListener)
    }


    /**
     * 更新摄像头图标/麦克风图标
     */
    fun setMicAndCameraState(isMicOpened: Boolean, isCameraOpened: Boolean) {
        mBinding.ivHandUp.setImageResource(
            if (isMicOpened) R.mipmap.ic_mic_btn_normal
            else R.mipmap.ic_mic_btn_disable
        )
        mBinding.ivAvatar.setImageResource(
            if (isCameraOpened) {
                // The video-off overlay is shown only while the camera is off, set as a side
                // effect of choosing the icon.
                mBinding.ivVideoOff.visibility = View.GONE
                R.mipmap.ic_camera_btn_normal
            } else {
                mBinding.ivVideoOff.visibility = View.VISIBLE
                R.mipmap.ic_camera_btn_disable
            }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait, including undefined, takes the landscape branch.
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        setPortraitLayout(isPortrait)
    }

    /**
     * 添加摄像头在屏幕上
     */
    fun setVideoView(cameraView: View) {
        // addView throws if the child still has a parent, so it is detached first.
        cameraView.removeFromParent()
        mBinding.frameContainer.addView(cameraView)
    }
}
