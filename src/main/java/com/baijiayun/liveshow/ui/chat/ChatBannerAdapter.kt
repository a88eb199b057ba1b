/*
 * Shows chat messages as a list of banner rows, each with "@sender" and a message body built as a
 * styled SpannableStringBuilder. The body depends on the message type: reward messages get bold
 * amounts or a gift picture, image messages get a fixed notice, and anything else has its
 * bracketed emoji codes swapped for pictures from ChatViewModel.expressions. Animated GIF emoji
 * found during binding are stored on the BannerViewHolder and destroyed in onViewRecycled, so
 * their loaders last only as long as the row shows them.
 */
package com.baijiayun.liveshow.ui.chat

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveshow.ui.databinding.BjyShowItemChatBannerBinding
import com.baijiayun.liveuibase.R
import com.weldemex.live.chat.widgets.CenterImageSpan

import java.util.regex.Pattern

class ChatBannerAdapter(private val chatViewModel: ChatViewModel) : RecyclerView.Adapter<ChatBannerAdapter.BannerViewHolder>() {


    /**
     * Matches one bracketed token of Latin letters, digits or CJK ideographs, such as "[smile]";
     * the brackets are kept so the match can be used directly as a key in
     * ChatViewModel.expressions.
     */
    private val emojiPattern = Pattern.compile("\\[[a-zA-Z0-9一-龥]+]")
    private val messages = mutableListOf<IMessageModel>()


    /**
     * Each match that is a known expression key is covered by a CenterImageSpan over its exact
     * character range, so the text stays the same and only its rendering changes; unknown tokens
     * stay plain text.
     */
    private fun getMixText(textContent: String, tvContent: TextView, holder: BannerViewHolder? = null): SpannableStringBuilder {
        val span = SpannableStringBuilder.valueOf(textContent)
        val matcher = emojiPattern.matcher(span.toString())
        var gifDrawables: MutableList<URLImageParser.GlideGifDrawable>? = null
        var imageParserList: MutableList<URLImageParser>? = null
        while (matcher.find()) {
            val key = matcher.group()
            if (chatViewModel.expressions.containsKey(key)) {
                val parser = URLImageParser(tvContent, tvContent.textSize)
                val drawable = parser.getDrawable(chatViewModel.expressions[key])
                val imageSpan = CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                val start = matcher.start()
                val end = matcher.end()
                span.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                span.removeSpan(key)

                // Only GIF drawables are collected, and only when a holder is given, because the
                // holder is the one place that can destroy them later.
                if (holder != null && drawable is URLImageParser.GlideGifDrawable) {
                    if (gifDrawables == null) gifDrawables = mutableListOf()
                    gifDrawables.add(drawable)
                    if (imageParserList == null) imageParserList = mutableListOf()
                    imageParserList.add(parser)
                }
            }
        }

        // Both lists are created together, so the holder gets either both or nothing.
        if (gifDrawables != null && imageParserList != null && holder != null) {
            holder.setGifCache(gifDrawables, imageParserList)
        }

        return span
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Without a gift name it builds "<cash prefix> ￥<price> <suffix>" and makes "￥" plus the price
     * bold; with a gift name it builds "<gift prefix><name> <suffix>", makes the name bold and
     * draws the gift image over the suffix.
     */
    fun getRewardText(message: IMessageModel, contentTV: TextView): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        val gift = contentTV.context.getString(R.string.bjy_live_reward_gift_prefix)
        val default = contentTV.context.getString(R.string.bjy_live_reward_cash_prefix)
        val yuan = contentTV.context.resources.getString(R.string.bjy_live_reward_cash_suffix)

        if (message.data.giftName.isNullOrEmpty()) {
            spannableStringBuilder.append(default).append(" ").append("￥").append(message.data.price).append(" ").append(yuan)
            // Example: a prefix of length 2 and price "10" give "pp ￥10 s"; the bold span runs
            // from 3 to 3+2+1=6, covering "￥10" but not the spaces around it.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), default.length + 1, default.length + 1 + message.data.price.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            spannableStringBuilder.append(gift).append(message.data.giftName)
            // Example: a gift prefix of length 3 and name "Rose" give a bold span from 3 to 7; the
            // image then covers from 8 to 8 plus the suffix length.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), gift.length, gift.length + message.data.giftName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(" ").append(yuan)

            val parser = URLImageParser(contentTV, contentTV.textSize)
            val drawable = parser.getDrawable(message.data.giftImg)
            // the gift image replaces the suffix text
            val start2 = gift.length + message.data.giftName.length + 1
            val end2 = gift.length + message.data.giftName.length + yuan.length + 1
            spannableStringBuilder.setSpan(CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.removeSpan(yuan)
        }

        return spannableStringBuilder
    }


    /**
     * Replaces the whole list and redraws every row, so callers pass the full current set, not
     * just new messages.
     */
    fun setData(messages: List<IMessageModel>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChatBannerAdapter.BannerViewHolder, position: Int) {
        if (messages.size == 0) {
            return
        }
        // The modulo keeps the index inside the list whatever position the RecyclerView asks for.
        val messageModel = messages[position % messages.size]
        if (messageModel is LPMessageModel) {
            // Only LPMessageModel is parsed against the room's expression list before its type and
            // content are read.
            messageModel.parse(LPChatMessageParser(chatViewModel.expressionList))
        }

        val builder = SpannableStringBuilder()
        when (messageModel.messageType) {
            LPConstants.MessageType.Reward -> builder.append(getRewardText(messageModel, holder.binding.contentTv))
            LPConstants.MessageType.Image -> builder.append(holder.binding.root.context.getString(R.string.live_chat_sticky_not_support_pic))
            else -> builder.append(getMixText(messageModel.content, holder.binding.contentTv, holder))
        }

        holder.binding.nameTv.text = "@${messageModel.from.name}"
        holder.binding.contentTv.text = builder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(inflater.inflate(com.baijiayun.liveshow.ui.R.layout.bjy_show_item_chat_banner, parent, false))
    }

    /**
     * Releases the GIF drawables and parsers stored by the last getMixText call for this row,
     * before the view is reused.
     */
    override fun onViewRecycled(holder: BannerViewHolder) {
        super.onViewRecycled(holder)
        holder.clearGifCache()
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BjyShowItemChatBannerBinding.bind(itemView)
        /**
         * Set by setGifCache during binding and read only by clearGifCache; stays null for rows
         * whose text had no GIF emoji.
         */
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null

        init {
            // Each row gets a translucent white background with rounded corners, built once when
            // the holder is created.
            binding.root.background = DrawableBuilder().solidColor(Color.parseColor("#B8FFFFFF"))
                .cornerRadius(getDp(4)).build()
        }

        fun clearGifCache() {
            gifDrawables?.forEach { it.onDestroy() }
            imageParserList?.forEach { it.onDestroy() }

        }

        fun setGifCache(drawables: List<URLImageParser.GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            this.gifDrawables = drawables
            this.imageParserList = imageParserList
        }
    }
}
