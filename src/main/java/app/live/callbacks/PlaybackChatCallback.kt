package app.live.callbacks

import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.weldemex.live.viewmodel.bjy.BJYPlaybackChatViewModel

/**
 * The replay chat streams of a [BJYPlaybackChatViewModel]: kind 0 gets the whole message list
 * after a change, any other kind the messages that the replay has just reached.
 */
internal class PlaybackChatCallback(
    val viewModel: BJYPlaybackChatViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val messages = value as List<IMessageModel>
        if (kind == 0) {
            // The whole list replaces what was loaded, e.g. after a seek.
            viewModel.messageList.clear()
        }
        viewModel.loadChatHistory(messages)
        return Unit
    }
}
