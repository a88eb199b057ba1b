package androidx.compose.foundation.lazy.staggeredgrid

import com.ralronex.common.bean.PointBean
import com.weldemex.live.PlaybackActivity
import com.weldemex.live.adapter.ShortLearnPointAdapter

/**
 * Click on a learning point of the replay (kind 4): the tapped point becomes the only selected one
 * and the replay jumps to its start, given in whole seconds. A point without a start time is only
 * selected.
 */
class b(
    private val list: List<PointBean.DataBean.ListsBean>,
    private val activity: PlaybackActivity,
    private val kind: Int,
    private val adapter: ShortLearnPointAdapter,
) : (Int, PointBean.DataBean.ListsBean) -> Unit {
    override fun invoke(position: Int, point: PointBean.DataBean.ListsBean) {
        adapter.points.forEachIndexed { index, item -> item.isSelect = index == position }
        adapter.notifyDataSetChanged()
        val startTime = point.startTime
        if (!startTime.isNullOrEmpty()) {
            activity.playbackViewModel.seekTo(startTime.toInt())
        }
    }
}
