/*
 * Shows recent live-room chat messages in a floating RecyclerView, with subclasses supplying the
 * view holders, list capacity, display time, item background and an add filter. subscribe() first
 * resets through unSubscribe(), seeds the queue with given messages still inside the display time,
 * then listens for new messages, revoke events and, when expiry is enabled, a one-second timer
 * that drops expired entries. Every change to the queue ends in notifyDataSetChanged(). Binding
 * builds either a styled text line (optional coloured name, reward text or emoji images) or an
 * image loaded with Glide, then calls the doOnBind() hook.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.engine.DiskCacheStrategy
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.LimitedQueue
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel
import com.weldemex.live.chat.widgets.CenterImageSpan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 *
 * 悬浮聊天室消息适配器通用类
 */

abstract class FloatChatMessageCommonAdapter(val context: Context, val liveRoom: LiveRoom) :
    RecyclerView.Adapter<FloatChatMessageCommonAdapter.BaseViewHolder>() {


    /**
     * View type codes returned by getItemViewType(); onCreateViewHolder() treats every code other
     * than the text one as an image.
     */
    private val MESSAGE_TYPE_IMAGE: Int = 1
    private var MESSAGE_TYPE_TEXT: Int = 0


    /**
     * Lazy, so maxChatCount() runs on first use rather than in the base constructor, where a
     * subclass override would run before the subclass's own fields are initialised.
     */
    private val messageModels: LimitedQueue<IMessageModel> by lazy {
        LimitedQueue<IMessageModel>(maxChatCount())
    }


    /**
     * The avatar and name views are optional and skipped on bind when null; realItemView starts as
     * itemView but can be redirected to an inner view, which then receives the background and the
     * click hook.
     */
    open class BaseViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

        var avatarIv: ImageView? = null
        var userNameTv: TextView? = null
        var realItemView: View = itemView


        fun setAvatarImageView(imageView: ImageView) {
            this.avatarIv = imageView
        }

        fun setUserNameTextView(textView: TextView) {
            this.userNameTv = textView
        }

        fun setItemView(view: View) {
            this.realItemView = view
        }
    }

    /**
     * contentTv must be set through setContentTextView() before the first bind, or reading the
     * lateinit property throws.
     */
    abstract class TextViewHolder(itemView: View) : BaseViewHolder(itemView) {

        lateinit var contentTv: TextView

        fun setContentTextView(textView: TextView) {
            this.contentTv = textView
        }

    }


    /**
     * contentIv must be set through setContentImageView() before the first bind, or reading the
     * lateinit property throws.
     */
    abstract class ImageViewHolder(itemView: View) :
        BaseViewHolder(itemView) {

        lateinit var contentIv: ImageView

        fun setContentImageView(imageView: ImageView) {
            this.contentIv = imageView
        }

    }

    //需要显示的聊天室消息数量
    abstract fun maxChatCount(): Int


    //设置消息展示时长
    abstract fun setDisplayTime(): Int

    //设置给item设置背景
    abstract fun setItemBackground(): Drawable?

    //名字是否显示在消息内容上文字上
    abstract fun shouldNameAppendToTextContent(): Boolean

    //创建TextMessageViewHolder
    abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder

    //创建ImageMessageViewHolder
    abstract fun createImageViewHolder(parent: ViewGroup): ImageViewHolder

    //是否过滤消息
    abstract fun filterWhenMsgAdd(messageModel: IMessageModel): Boolean


    /**
     * Each handle is created by subscribe() and disposed by unSubscribe().
     */
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfMsgRevoke: Disposable? = null
    private var disposableOfInterval: Disposable? = null
    private var disposableOfMessageList: Disposable? = null



    /**
     * Maps a bracketed token such as "[name]" to the expression image URL that replaceWithEmoji()
     * looks up.
     */
    private val expressions: HashMap<String, String> = hashMapOf()

    /**
     * Registers both the name form and the key form of each room expression, so either spelling in
     * a message resolves to the same image.
     */
    init {
        liveRoom.expressions.forEach {
            expressions.put("[${it.name}]", it.url)
            expressions.put("[${it.key}]", it.url)
            expressions.put("[${it.name}]", it.url)
        }
    }

    /**
     * With no gift name the text is prefix, space, "¥" and price, space, suffix; otherwise it is
     * prefix, gift name, space, suffix, with the gift image span laid over the suffix.
     */
    private fun getRewardText(model: IMessageModel, tv: TextView): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()
        val giftPrefix =
            context.resources.getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val cashPrefix =
            context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val cashSuffix =
            context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_suffix)


        if (TextUtils.isEmpty(model.data.giftName)) {//打赏现金
            spanBuilder.append(cashPrefix)
            spanBuilder.append(" ")
            spanBuilder.append("\uffe5").append(model.data.price)
            spanBuilder.append(" ")
            spanBuilder.append(cashSuffix)
            // Bold runs from just after the prefix and its space to the end of the price. Example:
            // a 3-char prefix and price "10" give "¥10" at offsets 4..7, so the span is 4 to 7.
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                cashPrefix.length + 1,
                cashPrefix.length + model.data.price.length + 2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {//打赏礼物
            spanBuilder.append(giftPrefix)
            spanBuilder.append(model.data.giftName)
            // Bolds exactly the gift name, which starts right after the prefix.
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                giftPrefix.length,
                giftPrefix.length + model.data.giftName.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanBuilder.append(" ")
            spanBuilder.append(cashSuffix)
            // The drawable is fetched through URLImageParser and sized by the TextView's text
            // size, so the image matches the surrounding text height.
            val drawable = URLImageParser(tv, tv.textSize).getDrawable(model.data.giftImg)
            val imageSpan = CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            // the gift image replaces the suffix text
            spanBuilder.setSpan(
                imageSpan,
                giftPrefix.length + model.data.giftName.length + 1,
                giftPrefix.length + model.data.giftName.length + 1 + cashSuffix.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanBuilder.removeSpan(cashSuffix)
        }
        return spanBuilder
    }

    private fun replaceWithEmoji(content: String, tv: TextView): SpannableStringBuilder {
        // Matches bracketed runs of ASCII letters, digits or CJK characters. Only tokens found in
        // expressions become image spans; any other match stays plain text. Example: in "hi[abc]",
        // if "[abc]" is known, the image spans offsets 2 to 7.
        val matcher = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]").matcher(content)
        val s = SpannableStringBuilder(content)
        while (matcher.find()) {
            val key = matcher.group()
            if (expressions.containsKey(key)) {
                val drawable = URLImageParser(tv, tv.textSize).getDrawable(expressions[key])
                val imageSpan = CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                s.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                s.removeSpan(key)
            }
        }
        return s
    }


    override fun getItemCount(): Int {
        return messageModels.size
    }

    /**
     * Only Image messages use the image holder; rewards and all other types render as text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messageModels[position].messageType == LPConstants.MessageType.Image) {
            MESSAGE_TYPE_IMAGE
        } else MESSAGE_TYPE_TEXT
    }

    /**
     * Hook called on every bind with the view that got the background.
     */
    open fun setItemViewClickListener(itemView: View) {
    }

    fun subscribe() {
        // Starts listening without seeding any earlier messages.
        subscribe(arrayListOf())
    }

    /**
     * Stops all streams and empties the queue. subscribe() calls this first, so repeated
     * subscribe() calls never stack listeners.
     */
    fun unSubscribe() {
        RxUtils.dispose(disposableOfReceiveMessage)
        RxUtils.dispose(disposableOfMessageList)
        RxUtils.dispose(disposableOfInterval)
        RxUtils.dispose(disposableOfMsgRevoke)
        messageModels.clear()
        disposableOfMessageList = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val messageModel = messageModels[position]
        // setItemBackground() runs on each bind, so every item gets whatever drawable it returns
        // at that moment.
        holder.realItemView.background = setItemBackground()

        if (holder.avatarIv != null && messageModel.from.avatar != null) {
            Glide.with(context).load(messageModel.from.avatar).into(holder.avatarIv!!)
        }
        if (holder.userNameTv != null) {
            holder.userNameTv!!.text = "${messageModel.from.name}:"
        }
        setItemViewClickListener(holder.realItemView)

        if (holder is TextViewHolder) {
            val contentBuild = SpannableStringBuilder()
            // The colour span covers the name plus the colon. Example: "Tom:" gives a span from 0
            // to 4, before the message body is appended.
            if (shouldNameAppendToTextContent()) {
                contentBuild.append(messageModel.from.name).append(":")
                val nameColorSpan =
                    ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                contentBuild.setSpan(
                    nameColorSpan,
                    0,
                    messageModel.from.name.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (messageModel.messageType == LPConstants.MessageType.Reward) {
                contentBuild.append(getRewardText(messageModel, holder.contentTv))

            } else {
                contentBuild.append(replaceWithEmoji(messageModel.content, holder.contentTv))
            }
            holder.contentTv.text = contentBuild
        } else {
            holder as ImageViewHolder
            // A locally uploading image is decoded for bounds only, so the width and height are
            // read without loading pixels. The size array is passed with 100dp and 50dp to
            // ChatImageUtil.calculateImageSize and then read back as the Glide override size.
            if(messageModel is UploadingImageModel){
                val size = IntArray(2)
                // read only the bounds of the local image file
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(messageModel.url, options)
                size[0] = options.outWidth
                size[1] = options.outHeight
                ChatImageUtil.calculateImageSize(size, 100.getDp(),50.getDp())
                Glide.with(context)
                    .load(messageModel.url)
                    .apply(RequestOptions().override(size[0],size[1]).transform(RoundedCorners(10.getDp())))
                    .into(holder.contentIv)
            }else {
                // URLs containing ".gif" load as animated GIFs with the decoded resource cached on
                // disk.
                if (messageModel.url.contains(".gif")) {
                    Glide.with(context).asGif()
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .load(messageModel.url)
                        .into(holder.contentIv)
                } else {
                    // Other remote images are requested through a scaled URL at 300 by 300 with
                    // mode "m_mfit", then given 10dp rounded corners.
                    Glide.with(context).asBitmap()
                        .apply(RequestOptions().transform(RoundedCorners(10.getDp())))
                        .load(AliCloudImageUtil.getScaledUrl(messageModel.url, "m_mfit", 300, 300))
                        .into(holder.contentIv)
                }
            }

        }
        // Runs after the default binding, so subclass changes in doOnBind() override it.
        doOnBind(holder, messageModel)
    }

    open fun doOnBind(holder: FloatChatMessageCommonAdapter.BaseViewHolder, messageModel: IMessageModel) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == MESSAGE_TYPE_TEXT) {
            createTextViewHolder(parent)
        } else {
            createImageViewHolder(parent)
        }
    }



    @SuppressLint("CheckResult")
    fun subscribe(messageList: List<IMessageModel>) {
        unSubscribe()
        if (!messageList.isNullOrEmpty()) {
            messageList.forEach {
                // Only messages younger than the display time are seeded. Example: with 5000 ms, a
                // message 3 s old is kept and one 6 s old is skipped.
                if ((System.currentTimeMillis() - it.timestamp.time) < setDisplayTime()) {
                    messageModels.add(it)
                }
            }
        }
        notifyDataSetChanged()
        disposableOfReceiveMessage = liveRoom.chatVM.observableOfReceiveMessage.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Overwrites the model's timestamp with the local arrival time, so expiry counts
                // from when the message was shown, not from its server time.
                it.timestamp.time = System.currentTimeMillis()
                // filterWhenMsgAdd() returning true means the message is added; false drops it.
                if (filterWhenMsgAdd(it)) {
                    messageModels.add(it)
                    notifyDataSetChanged()
                }
            }
        disposableOfMsgRevoke = liveRoom.chatVM.observableOfMsgRevoke.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val messageIds: MutableList<String> = arrayListOf()
                val userNumbers: MutableList<String> = arrayListOf()
                // A revoke event may carry a single id, a list of ids and a list of user numbers.
                // A message is removed if its id matches or its sender's number matches.
                it.messageId?.let {
                    messageIds.add(it)
                }
                it.ids?.let {
                    messageIds.addAll(it)
                }
                it.userNumbers?.let {
                    userNumbers.addAll(it)
                }
                // Comparing sizes avoids a refresh when no message matched the revoke.
                val lastSize = messageModels.size
                messageModels.removeAll { message ->
                    messageIds.contains(message.id) || userNumbers.contains(message.from.number)
                }
                if (lastSize != messageModels.size) {
                    notifyDataSetChanged()
                }
            }
        // A display time of Int.MAX_VALUE turns expiry off, and no timer is started.
        if (setDisplayTime() < Int.MAX_VALUE) {
            disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .filter { messageModels.size > 0 }.subscribe {
                    // Removing through the iterator lets expired entries be dropped while the
                    // queue is being walked; one refresh follows if any were removed.
                    val iterator = messageModels.iterator()
                    var update = false
                    while (iterator.hasNext()) {
                        if (System.currentTimeMillis() - iterator.next().timestamp.time >= setDisplayTime()) {
                            iterator.remove()
                            update = true
                        }
                    }
                    if (update) {
                        notifyDataSetChanged()
                    }
                }
        }

    }


}
