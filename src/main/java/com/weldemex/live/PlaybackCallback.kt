/*
 * Routes values from observed sources into a playback screen, with one instance per source: it is
 * both a Kotlin function and a LiveData Observer, and onChanged simply forwards to invoke. The
 * constructor index decides how the incoming value is cast and what it drives: class status and
 * loading of short learn points, error dialogs, play state and progress on the top layout, danmu
 * text, the point list, seeking and playback speed. Each branch casts the value with as, so a
 * value of another type throws ClassCastException.
 */
package com.weldemex.live

import android.view.View
import androidx.lifecycle.Observer
import androidx.compose.foundation.lazy.staggeredgrid.b
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.videoplayer.player.PlayerStatus
import com.weldemex.live.adapter.ShortLearnPointAdapter
import com.weldemex.live.chat.utils.EmojiSpannableUtil
import com.weldemex.live.models.ErrorInfo
import com.ralronex.common.bean.PointBean
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.RetrofitBusinessApi
import io.reactivex.schedulers.Schedulers
import rx.FunctionConsumer

class PlaybackCallback(
    val activity: PlaybackActivity,
    val index: Int
) : (Any?) -> Unit, Observer<Any?>
{
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(it: Any?)
    {
        // Indexes 0 to 7 each have a branch; any other index, including a negative one, falls to
        // the speed branch and must receive a Float.
        when (index)
        {
            0 ->
            {
                // The value only has to be an Int; the arrival of any status updates the class
                // status and dismisses the loading dialog before short learn points are requested.
                val courseStatus = it as Int
                activity.updateClassStatus(true)
                (activity.loadDialog).dismiss()
                val model = activity.playbackViewModel
                val api = ApiUtil.getInstance().createApi(RetrofitBusinessApi::class.java)
                val param = model.lessonParam
                // The request for the current course and lesson is subscribed on the io scheduler,
                // then wrapped by LiveRoomHelper.observeOnMainThread before it is handed on.
                val observable = LiveRoomHelper.observeOnMainThread(
                    api.getShortLearnPoints(param.courseId, param.lessonId)
                        .subscribeOn(Schedulers.io()),
                    "observeOn(...)"
                )
                // The view model holds the subscription, and the consumer built here handles the
                // response.
                model.subscribeObservable(
                    observable,
                    FunctionConsumer(io.agora.classroom.ui.goup.ActionDispatcher(model, 12), 4)
                )
            }

            1 ->
            {
                val info = it as ErrorInfo
                // The error message goes into a confirm dialog, and the loading dialog is
                // dismissed only after that dialog is requested.
                this.activity.showConfirmDialog(
                    info.message,
                    PlaybackActionFunction(this.activity, 0),
                    "取消",
                    coil3.network.okhttp.a_2(9)
                )
                (activity.loadDialog).dismiss()
            }

            2 ->
            {
                val status = it as PlayerStatus
                // Both pending top-layout tasks are cancelled first, so repeated status changes do
                // not stack timers. For example, STATE_STARTED posts secondDelayedTask after 1000
                // ms and selects the play button, while any other status posts delayedTask and
                // deselects it.
                activity.binding.topLayout.removeCallbacks(activity.delayedTask)
                activity.binding.topLayout.removeCallbacks(activity.secondDelayedTask)
                if (status == PlayerStatus.STATE_STARTED)
                    activity.binding.topLayout.postDelayed(activity.secondDelayedTask, 1000)
                else
                    activity.binding.topLayout.postDelayed(activity.delayedTask, 1000)
                activity.binding.topLayout.setPlayButtonSelected(status == PlayerStatus.STATE_STARTED)
            }

            3 ->
            {
                val progress = it as Pair<Int, Int>
                // Positions arrive as the Int pair (position, duration) the view model posts.
                activity.binding.topLayout.setProgress(
                    progress.first.toInt(),
                    progress.second.toInt()
                )
            }

            4 ->
            {
                val isLoading = it as Boolean
                activity.binding.topLayout.setLoading(isLoading)
            }

            5 ->
            {
                val currentPosition = it as Int?
                if (activity.binding.topLayout.isDanmuShown())
                {
                    // A missing message or empty content yields an empty string, and then nothing
                    // is set, so the previous danmu text stays on screen; while danmu is hidden
                    // the branch does nothing.
                    val realText =
                        activity.chatViewModel.getMessage(currentPosition!!)?.content ?: ""
                    if (realText.isNotEmpty())
                    {
                        val replacedText =
                            EmojiSpannableUtil.replaceExpressionsWithAssets(
                                activity,
                                realText,
                                activity.chatViewModel.expressionMap
                            )
                        activity.binding.topLayout.setDanmuText(replacedText)
                    }
                }
            }

            6 ->
            {
                // A null bean, null data or lists, or an empty list leaves the list view
                // untouched, so it is neither filled nor shown.
                val pointData = it as PointBean?
                if (pointData != null)
                {
                    val list = pointData.data?.lists
                    if (!list.isNullOrEmpty())
                    {
                        // Each emission installs a fresh adapter in place of any earlier one. Its
                        // points are filled and notified before the click handler is attached and
                        // the list is made visible.
                        val adapter = ShortLearnPointAdapter()
                        activity.binding.listView.adapter = adapter
                        val data = adapter.points
                        data.clear()
                        data.addAll(list)
                        adapter.notifyDataSetChanged()
                        adapter.onItemClick =
                            b(list, activity, 4, adapter)
                        activity.binding.listView.visibility = View.VISIBLE
                    }
                }
            }

            7 ->
            {
                val seekTo = it as Int
                activity.playbackViewModel.seekTo(seekTo)
            }

            else ->
            {
                // The speed goes to the player view model and, when the learning log helper
                // exists, to that helper as well, so both are given the same rate.
                val speed = it as Float
                activity.playbackViewModel.setPlaybackSpeed(speed)
                activity.learnLogHelper2?.setPlaybackSpeed(speed)
            }
        }
    }

}
