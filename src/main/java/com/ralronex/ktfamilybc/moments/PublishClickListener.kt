/*
 * Handles clicks on the publish screen, with the constructor's action deciding the behaviour: BACK
 * defers to the activity's back handling, PUBLISH validates and sends a post, and any other value
 * toggles playback of the recorded audio. Publishing reads the edit text, the selected-image
 * adapter, circleType and audioUrl from the activity. If there are images or audio, an OSS
 * authority request is made and its result goes to an OssTokenSubscriber wrapping an
 * OssUploadCallback. Otherwise activity.submitContent is called directly. Audio playback goes
 * through the shared AudioPlayer object, so its isPlaying state is what this listener checks.
 */
package com.ralronex.ktfamilybc.moments

import android.view.View
import com.bumptech.glide.Glide
import com.ralronex.common.SystemMediaSelector
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.RetrofitBusinessApi
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer
import io.reactivex.schedulers.Schedulers

class PublishClickListener(
    val activity: PublishActivity,
    val action: Int
) : View.OnClickListener {

    companion object {
        const val BACK: Int = 0
        const val PUBLISH: Int = 1
    }

    override fun onClick(v: View) {
        when (action) {
            BACK -> {
                activity.onBackPressed()
            }
            PUBLISH -> {
                val contentText = activity.binding.editText.text.toString().trim()
                // Empty text is rejected unless the circle type is CIRCLE_TYPE_PSY_RECITE, where a
                // post may have no text.
                if (activity.circleType != CircleType.CIRCLE_TYPE_PSY_RECITE && contentText.isEmpty()) {
                    ToastUtil.showToast(0, "请输入发帖内容")
                    return
                }
                activity.loadDialog.show()
                val uploadInfoList = mutableListOf<UploadImageInfo>()
                // Placeholder tiles are excluded, and every remaining item is expected to carry a
                // non-null uri.
                val imageList = activity.selectedImageAdapter.data.filter { !it.placeholder }
                for (image in imageList) {
                    val compressFile = SystemMediaSelector.copyToCacheFile(activity, image.uri!!)
                    uploadInfoList.add(UploadImageInfo(compressFile))
                }
                // Uploading is needed if either kind of media exists, so zero images with a
                // recorded audioUrl still takes the OSS path.
                if (uploadInfoList.isNotEmpty() || activity.audioUrl != null) {
                    // The callback gets its own ArrayList copy, and the token response is observed
                    // on an io thread, not the main thread.
                    val uploadCallback = OssUploadCallback(activity, contentText, ArrayList(uploadInfoList))
                    (ApiUtil.getInstance().createCrmApi() as RetrofitBusinessApi).ossAuthority
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(OssTokenSubscriber(uploadCallback, activity))
                } else {
                    // With no images and no audio, the post is submitted at once with null media
                    // and 0.
                    activity.submitContent(contentText, null, null, 0)
                }
            }
            else -> {
                // A tap while audio is playing acts as stop and restores the static icons.
                if (AudioPlayer.isPlaying) {
                    AudioPlayer.stopPlay()
                    activity.binding.audioPlayingAnim.setImageResource(R.mipmap.fbc_ic_audio_playing_anim_big)
                    activity.binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_pause)
                    return
                }
                if (activity.audioUrl == null) {
                    return
                }
                // The same view that shows the static icon gets the animated GIF of that resource
                // while playback runs.
                val builder = activity.binding.audioPlayingAnim.let {
                    Glide.with(it).asGif().load(R.mipmap.fbc_ic_audio_playing_anim_big)
                }
                builder.into(activity.binding.audioPlayingAnim)
                activity.binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_playing)
                // Playback is tied to the activity lifecycle, and PublishAudioCallback receives
                // its events.
                AudioPlayer.play(activity.lifecycle, activity.audioUrl!!, PublishAudioCallback(activity))
            }
        }
    }

}
