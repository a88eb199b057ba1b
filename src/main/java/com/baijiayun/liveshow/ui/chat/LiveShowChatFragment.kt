/*
 * Shows the live-show chat as a RecyclerView list fed by an activity-scoped ChatViewModel. Setup
 * waits until routerViewModel.actionNavigateToMain delivers true; then initSuccess wires the
 * adapter, observes the view model's change and insert events, and subscribes. Each bind builds a
 * styled bubble with the sender colour and a name span, followed by one of three things: an image
 * loaded through Glide, a reward line, or text whose bracketed face codes become inline images.
 * GIF faces and their parsers are cached on the text holder and destroyed on recycle, while image
 * rows use a view tag so late GIF loads skip rows that were already rebound. The new-message
 * reminder and the auto-scroll both depend on the last bound position.
 */
package com.baijiayun.liveshow.ui.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.copy
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.engine.DiskCacheStrategy
import com.baijiayun.glide.load.resource.gif.GifDrawable
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livebase.widgets.dialog.preview.ChatPictureViewFragment
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentChatBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatImageContentBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatTextContentBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.baijiayun.liveuibase.widgets.chat.BitmapCropTarget
import com.weldemex.live.chat.widgets.CenterImageSpan
import com.baijiayun.liveuibase.utils.reportProductLinkEvent
import com.baijiayun.liveuibase.widgets.chat.ChatImageUtil

import java.util.regex.Pattern

internal class LiveShowChatFragment : BasePadFragment() {
    companion object {
        fun newInstance() = LiveShowChatFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws, so every user of it must run after the
     * view is created.
     */
    private lateinit var mBinding: BjyShowFragmentChatBinding
    /**
     * Lazy so the same Observer instance is registered in observeActions and removed in
     * onDestroyView; a fresh lambda would not match on removal.
     */
    private val navigateToMainObserver by lazy { Observer<Boolean> { onNavigateToMainChanged(it) } }
    /**
     * Position passed to the most recent onBindViewHolder call; onNotifyDataSetChanged treats a
     * value within two of the end as the user still looking at the newest messages.
     */
    private var currentPosition = 0
    /**
     * Matches a bracketed face code such as [smile]: one or more ASCII letters, digits or
     * characters from the given Unicode range between square brackets.
     */
    private val pattern = Pattern.compile("\\[[a-zA-Z\\d\u4e00-\u9fa5]+]")
    /**
     * True until the first data-set change that finds items, which forces one scroll to the bottom
     * wherever the list is.
     */
    private var isInit = true

    private val messageAdapter by lazy { MessageAdapter() }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder; every
     * non-image message, rewards included, uses the text type.
     */
    private var MESSAGE_TYPE_TEXT = 0
    private val MESSAGE_TYPE_IMAGE = 1

    /**
     * Created on first use, which needs the fragment to be attached to an activity.
     */
    private val chatViewModel by lazy {
        initChatViewModel()
    }
    /**
     * View tag key used on image views to remember which adapter position a GIF load belongs to.
     */
    private val tagKey = R.id.bjy_show_item_tag_key

    /**
     * Scoped to the activity, so fragments in the same activity share one ChatViewModel; the
     * factory runs only when none exists yet.
     */
    private fun initChatViewModel(): ChatViewModel {
        return ViewModelProvider(activity!!, BaseViewModelFactory { newChatViewModel() }).get(ChatViewModel::class.java)
    }

    private fun newChatViewModel(): ChatViewModel {
        return ChatViewModel(routerViewModel)
    }

    /**
     * Turns message text into a spannable where every face code found in chatViewModel.expressions
     * is drawn as an image span over the code's characters; unknown codes stay as plain text. For
     * example, in "hi [smile]" with a known [smile], "hi " is kept and the face covers the seven
     * characters of the code. GIF faces and their parsers are handed to textViewHolder so they can
     * be destroyed on recycle; without a holder they are not tracked.
     */
    private fun getMixText(content: String, tv: TextView, textViewHolder: TextViewHolder? = null): SpannableStringBuilder {
        val sb = SpannableStringBuilder.valueOf(content)
        val matcher = pattern.matcher(sb.toString())
        var gifList: MutableList<URLImageParser.GlideGifDrawable>? = null
        var parsers: MutableList<URLImageParser>? = null
        while (matcher.find()) {
            val faceName = matcher.group()
            if (chatViewModel.expressions.containsKey(faceName)) {
                val parser = URLImageParser(tv, tv.textSize)
                val drawable = parser.getDrawable(chatViewModel.expressions[faceName])
                sb.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                sb.removeSpan(faceName)
                // 加载表情如果是Gif 释放的时候才能被停止
                if (textViewHolder != null && drawable is URLImageParser.GlideGifDrawable) {
                    if (gifList == null) {
                        gifList = mutableListOf()
                    }
                    gifList.add(drawable)
                    if (parsers == null) {
                        parsers = mutableListOf()
                    }
                    parsers.add(parser)
                }
            }
        }
        // Only reached when at least one GIF face matched; setGifCache appends, so the content and
        // the quoted reference of one row both stay tracked.
        if (gifList != null && parsers != null && textViewHolder != null) {
            textViewHolder.setGifCache(gifList, parsers)
        }
        return sb
    }

    /**
     * Builds the reward line. With no gift name it is a cash reward: prefix, space, ￥ and a bold
     * price, space, suffix. For a prefix of length 4 and price "9.9", the bold span runs from 5 to
     * 8 and covers "￥9.9". Otherwise the line is the gift prefix, the bold gift name, then a space
     * that an image span turns into the gift icon. Returns empty text when the fragment has no
     * context.
     */
    private fun getRewardText(model: IMessageModel, tv: TextView): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        context?.also {
            val start = it.resources.getString(R.string.live_show_reward_gift_prefix)
            if (TextUtils.isEmpty(model.data.giftName)) {
                //打赏现金礼物
                val prefix = it.resources.getString(R.string.live_show_reward_cash_prefix)
                val suffix = it.resources.getString(R.string.live_show_reward_cash_suffix)
                sb.append(prefix)
                sb.append(" ")
                sb.append("￥")
                sb.append(model.data.price)
                sb.append(" ")
                sb.append(suffix)
                sb.setSpan(StyleSpan(Typeface.BOLD), prefix.length + 1, prefix.length + model.data.price.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                sb.append(start)
                sb.append(model.data.giftName)
                // 礼物名称 设置字体加重
                sb.setSpan(StyleSpan(Typeface.BOLD), start.length, start.length + model.data.giftName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                sb.append(" ")
                val parser = URLImageParser(tv, tv.textSize)
                val drawable = parser.getDrawable(model.data.giftImg)
                val centerImageSpan = CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                // The span covers exactly the one space appended above, so the icon takes that
                // character's place right after the name.
                sb.setSpan(centerImageSpan, start.length + model.data.giftName.length, start.length + model.data.giftName.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        return sb
    }

    /**
     * Runs each time actionNavigateToMain turns true. The layout manager, adapter and decoration
     * are set before the view model's events are observed, and subscribe is called last.
     */
    private fun initSuccess() {
        mBinding.liveShowNewMessageReminder.background = DrawableBuilder()
                .cornerRadius(12.dp)
                .solidColor(resources.getColor(R.color.bjy_show_reminder_message_bg_color))
                .build()
        val layoutManager = LinearLayoutWrapManager(context)
        // Stacking from the end keeps a short list pinned to the bottom, as in a chat.
        layoutManager.stackFromEnd = true
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = messageAdapter
        mBinding.recyclerView.addItemDecoration(ChatItemDecoration(30f.dp, mBinding.recyclerView))
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        chatViewModel.notifyDataSetChange.observe(this) {
            onNotifyDataSetChanged(it)
        }
        chatViewModel.notifyItemInsert.observe(this) {
            onItemInserted(it)
        }
        chatViewModel.subscribe()
    }

    /**
     * The newest messages count as visible in two cases: the current user caused the change
     * (MsgType.Me), or the last bound row is within two of the end and new messages arrived. With
     * count 20, currentPosition 18 and one new message, 18 >= 18 holds and the list scrolls down;
     * at position 10 the reminder shows instead.
     */
    private fun onNotifyDataSetChanged(it: Unit?) {
        val isLastMessageVisible = (chatViewModel.receiveMsgType == ChatViewModel.MsgType.Me) || (currentPosition >= chatViewModel.count - 2 && chatViewModel.receivedNewMsgNum > 0)
        // Reset so the next change is judged afresh unless the view model marks it as the user's
        // own again.
        chatViewModel.receiveMsgType = ChatViewModel.MsgType.None
        messageAdapter.notifyDataSetChanged()
        if (!isLastMessageVisible) {
            showMessageReminder(true)
        }
        // The first change with items always scrolls, so the chat opens at its newest message.
        if ((isInit || isLastMessageVisible) && messageAdapter.itemCount > 0) {
            isInit = false
            mBinding.recyclerView.smoothScrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    /**
     * A null position from the LiveData is ignored.
     */
    private fun onItemInserted(position: Int?) {
        position?.apply {
            messageAdapter.notifyItemInserted(this)
        }
    }

    /**
     * Clearing the tag makes any GIF load still pending for this view fail its position check, so
     * it cannot overwrite the static image. The URL is requested scaled to 300 by 300 and shown
     * through BitmapCropTarget, with the half-transparent colour as placeholder and error image.
     */
    private fun loadBitmap(imageContent: ImageView, url: String) {
        imageContent.setTag(tagKey, null)
        val placeholder = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.live_half_transparent))
        val options = RequestOptions().placeholder(placeholder).error(placeholder)
        Glide.with(requireContext())
                .asBitmap()
                .load(AliCloudImageUtil.getScaledUrl(url, "m_mfit", 300, 300))
                .apply(options)
                .into(
                        BitmapCropTarget(
                                imageContent,
                                100,
                                50))

    }

    /**
     * The tag records the bound position, and the callback draws only if the view still holds it.
     * A view recycled to another row, or to a static image whose tag was cleared, therefore drops
     * the late GIF. Decoded resources are disk-cached.
     */
    private fun loadGif(imageContent: ImageView, url: String, position: Int) {
        imageContent.setTag(tagKey, position)
        val placeholder = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.live_half_transparent))
        val options = RequestOptions().placeholder(placeholder).error(placeholder)
        Glide.with(requireContext())
                .asGif()
                .apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(url)
                .into(object : SimpleTarget<GifDrawable>() {
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        if (imageContent.getTag(tagKey) != position) {
                            return
                        }
                        // Starts from the GIF's own size; calculateImageSize rewrites the array in
                        // place against the 100dp and 50dp values, and the result is then applied
                        // to the layout params.
                        val size = intArrayOf(resource.minimumWidth, resource.minimumHeight)
                        ChatImageUtil.calculateImageSize(size, 100.dp, 50.dp)
                        val layoutParams = imageContent.layoutParams
                        layoutParams.width = size[0]
                        layoutParams.height = size[1]
                        imageContent.layoutParams = layoutParams
                        imageContent.setImageDrawable(resource)
                        // The animation is started here and stopped in onViewRecycled.
                        resource.start()
                    }
                })
    }

    /**
     * Opens a one-image preview; saving asks routerViewModel to show its save dialog for the URL.
     */
    private fun showBigChatPic(url: String) {
        val chatPictureViewFragment = ChatPictureViewFragment.newInstance(listOf(url))
        chatPictureViewFragment.setCallback(object : ChatPictureViewFragment.SimpleChatPicCallback() {
            override fun save(url: String) {
                routerViewModel.showSavePicDialog.value = url
            }
        })
        showDialogFragment(chatPictureViewFragment)
    }

    /**
     * Shows the reminder only if asked and at least one new message is counted; tapping it scrolls
     * to the last message and zeroes the count. Hiding also zeroes the count, which happens
     * whenever the last row gets bound.
     */
    private fun showMessageReminder(isShow: Boolean) {
        mBinding.liveShowNewMessageReminder.apply {
            if (isShow && chatViewModel.receivedNewMsgNum > 0) {
                visibility = View.VISIBLE
                text = getString(R.string.live_room_new_chat_message, chatViewModel.receivedNewMsgNum)
                setOnClickListener {
                    if (messageAdapter.itemCount > 0) {
                        mBinding.recyclerView.smoothScrollToPosition(chatViewModel.count - 1)
                    }
                    chatViewModel.receivedNewMsgNum = 0
                }
            } else {
                visibility = View.GONE
                chatViewModel.receivedNewMsgNum = 0
            }
        }
    }

    /**
     * Only true starts the list; false does nothing.
     */
    private fun onNavigateToMainChanged(action: Boolean) {
        if (action) {
            initSuccess()
        }
    }

    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_chat

    /**
     * observeForever is not tied to a lifecycle, so the observer stays registered until
     * onDestroyView removes it.
     */
    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so it is not attached here; the root is returned for the
        // fragment to attach.
        mBinding = BjyShowFragmentChatBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
    }

    /**
     * Holder for image rows, bound to the image item layout.
     */
    class ImageViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        val imageContentBinding: BjyShowItemChatImageContentBinding = BjyShowItemChatImageContentBinding.bind(contentView)
    }

    /**
     * Holder for text and reward rows. It owns the GIF face drawables and parsers that getMixText
     * made for its current bind until clearGifCache destroys them.
     */
    class TextViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        val textContentBinding: BjyShowItemChatTextContentBinding = BjyShowItemChatTextContentBinding.bind(contentView)
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null

        /**
         * Destroys every cached drawable and parser and drops the lists, so the next bind starts
         * from empty.
         */
        fun clearGifCache() {
            gifDrawables?.forEach {
                it.onDestroy()
            }
            imageParserList?.forEach {
                it.onDestroy()
            }
            gifDrawables = null
            imageParserList = null
        }

        /**
         * Appends rather than replaces, because one bind may call this for both the message text
         * and its quoted reference.
         */
        fun setGifCache(drawables: List<URLImageParser.GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            gifDrawables = gifDrawables.orEmpty() + drawables
            this.imageParserList = this.imageParserList.orEmpty() + imageParserList
        }
    }

    /**
     * Reads every row straight from chatViewModel, so its count and messages must match what
     * notifyDataSetChange or notifyItemInsert last reported.
     */
    inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Shared by all rows; each click reads the row's own maxLines, so this field only mirrors
         * the latest toggle.
         */
        private var referenceTvMaxLines = 3
        override fun getItemCount(): Int {
            return chatViewModel.count
        }

        /**
         * Only Image messages get the image holder; the casts in onBindViewHolder rely on this
         * split.
         */
        override fun getItemViewType(position: Int): Int {
            return when (chatViewModel.getMessage(position).messageType) {
                LPConstants.MessageType.Image -> {
                    MESSAGE_TYPE_IMAGE
                }
                else -> {
                    MESSAGE_TYPE_TEXT
                }
            }
        }

        @SuppressLint("RecyclerView", "SetTextI18n", "ClickableViewAccessibility")
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Remembered for the visibility check in onNotifyDataSetChanged. Binding the last row
            // counts as having seen it, so the reminder is hidden and the counter is zeroed.
            this@LiveShowChatFragment.currentPosition = position
            if (position == chatViewModel.count - 1) {
                showMessageReminder(false)
            }
            val message = chatViewModel.getMessage(position)
            // Bubble colour depends on sender type: teacher gets a solid colour, assistant a
            // gradient, and anyone else the student solid colour.
            val backgroundDrawable = DrawableBuilder().cornerRadius(12.dp)
            when (message.from.type) {
                LPConstants.LPUserType.Teacher -> {
                    backgroundDrawable.solidColor(resources.getColor(R.color.bjy_show_teacher_chat_bubble_color))
                }
                LPConstants.LPUserType.Assistant -> {
                    backgroundDrawable
                            .gradientColors(
                                    resources.getColor(R.color.bjy_show_assistant_chat_bubble_start_color),
                                    resources.getColor(R.color.bjy_show_assistant_chat_bubble_end_color)
                            )
                            .gradient(true)
                            .linearGradient()
                            .angle(180)
                }
                else -> {
                    backgroundDrawable.solidColor(resources.getColor(R.color.bjy_show_student_chat_bubble_color))
                }
            }
            // Reward messages also get the gift gradient, set on the same builder after the sender
            // colour.
            if (message.messageType == LPConstants.MessageType.Reward) {
                backgroundDrawable
                        .gradientColors(
                                resources.getColor(R.color.bjy_show_gift_chat_bubble_start_color),
                                resources.getColor(R.color.bjy_show_gift_chat_bubble_end_color)
                        )
                        .gradient(true)
                        .linearGradient()
                        .angle(180)
            }
            viewHolder.itemView.background = backgroundDrawable.build()

            // The sender's own messages show as 我. Any name longer than 16 characters keeps its
            // first 16 and gains "...", so a 20-character name shows as 19 characters.
            var userName = message.from.name.getEncodePhoneNumber()
            //判断如果消息是自己发送的 显示我
            if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                userName = "我"
            }
            if (userName.length > 16) {
                userName = userName.substring(0, 16) + "..."
            }
            val ssb = SpannableStringBuilder(userName)
            ssb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.context, R.color.bjy_show_message_name_text_color_student)),
                    0,
                    userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(" ")
            when (message.messageType) {
                // Image rows show only the name in the text view. The picture loads as an animated
                // GIF when the URL ends in ".gif" (the check is case-sensitive), otherwise as a
                // scaled bitmap, and tapping it opens the picture full size.
                LPConstants.MessageType.Image -> {
                    (viewHolder as ImageViewHolder).imageContentBinding.tvChatContent.text = ssb
                    context?.also {
                        if (message.url.endsWith(".gif")) {
                            this@LiveShowChatFragment.loadGif(viewHolder.imageContentBinding.ivChatContent, message.url, position)
                        } else {
                            this@LiveShowChatFragment.loadBitmap(viewHolder.imageContentBinding.ivChatContent, message.url)
                        }
                    }
                    viewHolder.imageContentBinding.ivChatContent.setOnClickListener {
                        // 查看大图
                        this@LiveShowChatFragment.showBigChatPic(message.url)
                    }
                }
                LPConstants.MessageType.Reward -> {
                    //打赏礼物消息
                    (viewHolder as TextViewHolder).also {
                        ssb.append(this@LiveShowChatFragment.getRewardText(message, viewHolder.textContentBinding.tvChatContent))
                        viewHolder.textContentBinding.tvChatContent.text = ssb
                    }
                }
                else -> {
                    (viewHolder as TextViewHolder).also {
                        // The holder is passed in so GIF faces in the content are cached for
                        // recycling.
                        ssb.append(this@LiveShowChatFragment.getMixText(message.content, viewHolder.textContentBinding.tvChatContent, viewHolder))
                        viewHolder.textContentBinding.tvChatContent.text = ssb
                        var messageContentBuilder = SpannableStringBuilder()
                        // A quoted message is rendered in referenceTv the same way as a main
                        // message, either as a reward line or as face text, and its colour differs
                        // for the current user's own messages. The non-reward branch requires the
                        // quote's content to be non-null.
                        if (message.reference != null) {
                            val referenceContent = message.reference.content
                            if (message.reference.messageType == LPConstants.MessageType.Reward) {
                                //打赏礼物消息
                                messageContentBuilder.append(getRewardText(message.reference, viewHolder.textContentBinding.referenceTv))
                            } else {
                                messageContentBuilder.append(this@LiveShowChatFragment.getMixText(referenceContent!!, viewHolder.textContentBinding.referenceTv, viewHolder))
                            }
                            if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                                viewHolder.textContentBinding.referenceTv.setTextColor(ContextCompat.getColor(viewHolder.textContentBinding.referenceTv.context, com.baijiayun.liveuibase.R.color.bjy_base_assistant_reference_text_color_self))
                            } else {
                                viewHolder.textContentBinding.referenceTv.setTextColor((ThemeDataUtil.getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_window_assistant_text_color)))
                            }
                            // Each bind starts the quote collapsed.
                            viewHolder.textContentBinding.referenceTv.maxLines = 3
                            viewHolder.textContentBinding.referenceTv.setOnClickListener {
                                // Tapping toggles the quote between 3 lines and unlimited. Each
                                // row reads its own current limit, which every bind resets to 3.
                                val maxLines = if (viewHolder.textContentBinding.referenceTv.maxLines == 3) {
                                    referenceTvMaxLines = Int.MAX_VALUE
                                    referenceTvMaxLines
                                } else {
                                    referenceTvMaxLines = 3
                                    referenceTvMaxLines
                                }
                                viewHolder.textContentBinding.referenceTv.maxLines = maxLines
                            }
                            viewHolder.textContentBinding.referenceTv.visibility = View.VISIBLE
                            viewHolder.textContentBinding.referenceTv.text = messageContentBuilder
                        } else {
                            viewHolder.textContentBinding.referenceTv.visibility = View.GONE
                        }
                       //商品链接
                        if (message.from.type == LPConstants.LPUserType.Teacher || message.from.type == LPConstants.LPUserType.Assistant) {
                            // Teacher and assistant messages get clickable URL spans and have
                            // their links reported; for other senders autoLinkMask is set to 0,
                            // which turns off automatic linking.
                            HyperLinkHelper.applyUrlSpan(viewHolder.textContentBinding.tvChatContent)
                            routerViewModel.liveRoom.reportProductLinkEvent(viewHolder.textContentBinding.tvChatContent)
                        } else {
                            viewHolder.textContentBinding.tvChatContent.autoLinkMask = 0
                        }
                    }
                }
            }
            // A long press anywhere on the row opens the menu at the raw screen touch point.
            val gestureDetectorCompat = GestureDetectorCompat(contextReference, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    message?.apply {
                        showMenu(e.rawX.toInt(), e.rawY.toInt(), viewHolder.itemView, message)
                    }
                }
            })
            // Returning true consumes every touch on the row itself, so only the gesture detector
            // reacts there.
            viewHolder.itemView.setOnTouchListener { _, event ->
                gestureDetectorCompat.onTouchEvent(event)
                true
            }
            if (viewHolder is TextViewHolder) {
                // Here the detector's result is returned, so touches it does not consume reach the
                // text view's own handling, such as link spans.
                viewHolder.textContentBinding.tvChatContent.setOnTouchListener { _, event ->
                    gestureDetectorCompat.onTouchEvent(event)
                }
            }
        }

        /**
         * Inflated with a null parent, so the item root's layout params from XML are not applied.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == MESSAGE_TYPE_IMAGE) {
                val inflate =
                        LayoutInflater.from(context).inflate(R.layout.bjy_show_item_chat_image_content, null).rootView
                ImageViewHolder(inflate)
            } else {
                val inflate =
                        LayoutInflater.from(context).inflate(R.layout.bjy_show_item_chat_text_content, null).rootView
                TextViewHolder(inflate)
            }
        }

        /**
         * Image rows cancel their Glide request, stop any running GIF and reset to the
         * placeholder; text rows destroy their cached GIF faces and parsers.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ImageViewHolder) {
                val manager = Glide.with(this@LiveShowChatFragment.requireContext())
                manager.clear(holder.imageContentBinding.ivChatContent)
                val drawable = (holder.imageContentBinding.ivChatContent.drawable)
                if (drawable != null && drawable is GifDrawable) {
                    drawable.setLoopCount(0)
                    drawable.stop()
                }
                val placeholder = ColorDrawable(ContextCompat.getColor(this@LiveShowChatFragment.requireContext(), R.color.live_half_transparent))
                holder.imageContentBinding.ivChatContent.setImageDrawable(placeholder)
            } else if (holder is TextViewHolder) {
                holder.clearGifCache()
            }
            super.onViewRecycled(holder)
        }

        /**
         * Pops up an 80dp-wide focusable menu whose list holds only the copy entry. Copying an
         * image message puts "[img:" plus the URL plus "]" on the clipboard; any other message
         * copies its content. The popup closes after any item click.
         */
        fun showMenu(x: Int, y: Int, anchor: View, messageModel: IMessageModel) {
            val context = this@LiveShowChatFragment.getContext()
            val fragment =this@LiveShowChatFragment
                val popupWindow = PopupWindow(context)
                popupWindow.isFocusable = true
                popupWindow.width = 80.dp
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val titles = ArrayList<String>()
                val copy: String = fragment.getString(com.baijiayun.liveuibase.R.string.live_chat_copy)
                titles.add(copy)
                val listView = ListView(fragment.context)
                val shape = GradientDrawable()
                shape.setColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(listView.context, com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color))
                shape.setStroke(1, ContextCompat.getColor(listView.context, com.baijiayun.liveuibase.R.color.base_bg_stroke))
                shape.cornerRadius = listView.resources.getDimensionPixelSize(com.baijiayun.liveuibase.R.dimen.bjy_base_common_bg_radius).toFloat()
                listView.background = shape
                listView.adapter = ArrayAdapter(
                        listView.context,
                        com.baijiayun.liveuibase.R.layout.bjy_menu_chat_message, titles.toTypedArray()
                )
                listView.dividerHeight = 0
                listView.setPadding(0, 2.dp, 0, 2.dp)
                listView.setOnItemClickListener { _, _, index, _ ->
                    val title = titles[index]
                    if (title == listView.resources.getString(com.baijiayun.liveuibase.R.string.live_chat_copy)) {
                        if (messageModel.messageType == LPConstants.MessageType.Image) {
                            copy(listView.context, "[img:" + messageModel.url + "]")
                        } else {
                            copy(listView.context, messageModel.content)
                        }
                    } else if (title == fragment.getString(com.baijiayun.liveuibase.R.string.bjy_base_chat_report)) {
                        fragment.routerViewModel.action2Report.postValue(messageModel)
                    }
                    popupWindow.dismiss()
                }
                popupWindow.contentView = listView
                // Subtracting half the width centres the popup horizontally on the touch x.
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x - popupWindow.width / 2, y - popupWindow.height)
        }
    }
}
