/*
 * Binds a live room's chat list to a RecyclerView, drawing each message as either a text row or an
 * image row. Rows are read by position from ChatViewModel, and room state comes from
 * RouterViewModel: the current user, roles, group settings and feature switches. Text rows are
 * built as span stacks, in this order: a private-chat header, emoji image spans, @ highlights or
 * reward text, line height, colours, an optional quoted message and a translation. Animated emoji
 * drawables are stored on the holder and released when the row is recycled. Long-pressing a
 * message opens a popup menu whose choice is sent back to the view models.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.copy
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.kt.isOnlyEmojis
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.engine.DiskCacheStrategy
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livebase.utils.URLImageParser.GlideGifDrawable
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.ItemPadChatBinding
import com.baijiayun.liveuibase.utils.reportProductLinkEvent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.chat.BitmapCropTarget
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import com.baijiayun.liveuibase.widgets.chat.ChatImageUtil
import com.baijiayun.liveuibase.widgets.chat.ChatMessageView
import com.baijiayun.liveuibase.widgets.chat.GifCropTarget
import com.baijiayun.liveuibase.widgets.chat.RadiusBackgroundSpan
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Implements ChatMessageView.IChatMessageListener so that text rows can call showMenu. It keeps no
 * message list of its own, so every count, type and bind query goes through chatViewModel.
 */
class ChatMessageAdapter(val context: Context,
                         val chatViewModel: ChatViewModel,
                         val routerViewModel: RouterViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMessageView.IChatMessageListener {

    /**
     * Holds the animated emoji drawables and their URLImageParser instances created while binding
     * this row, so they can be destroyed once the row leaves the screen.
     */
    class TextViewHolder(val dataBinding: ItemPadChatBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatMessageView: ChatMessageView = itemView.findViewById(R.id.chat_message_content)
        private var gifDrawables: List<GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null
        /**
         * Calls onDestroy on each stored drawable and parser, then drops both lists.
         * onViewRecycled calls it so that animations do not outlive the row they were drawn into.
         */
        fun clearGifCache() {
            gifDrawables?.run {
                for (gifDrawable in gifDrawables!!) {
                    gifDrawable.onDestroy()
                }
            }
            imageParserList?.run {
                for (imageParser in imageParserList!!) {
                    imageParser.onDestroy()
                }
            }
            gifDrawables = null
            imageParserList = null
        }

        /**
         * Appends rather than replaces, because one bind can call getMixText twice, once for the
         * message body and once for a quoted message, and both sets must be kept for release.
         */
        fun setGifCache(drawables: List<GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            this.gifDrawables = this.gifDrawables.orEmpty() + drawables
            this.imageParserList = this.imageParserList.orEmpty() + imageParserList
        }
    }


    /**
     * The name view is looked up and hidden once, at creation. The image, upload mask and
     * exclamation views are reset on every bind.
     */
    class ImageViewHolder(val dataBinding: ItemPadChatBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView
        val ivImg: ImageView
        val tvMask: TextView
        val tvExclamation: TextView

        init {
            tvName = itemView.findViewById(R.id.item_chat_image_name)
            tvName.visibility = View.GONE
            tvExclamation = itemView.findViewById(R.id.item_chat_image_exclamation)
            ivImg = itemView.findViewById(R.id.item_chat_image)
            tvMask = itemView.findViewById(R.id.item_chat_image_mask)
        }
    }

    private val emojiPattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]")
    private val atPattern = Pattern.compile("@[^\\t^@]*\\t")
    /**
     * Exposes the message and this adapter to the data-bound item layout, which is shared by both
     * row types.
     */
    private fun bindData(binding: ItemPadChatBinding, model: IMessageModel) {
        binding.message = model
        binding.adapter = this
    }

    private fun currentUserId(): String {
        return routerViewModel.liveRoom.currentUser.userId
    }

    /**
     * Lazily created and reused for every row, so a timestamp at 14:05 is rendered as "14:05".
     */
    private val simpleDataFormat by lazy { SimpleDateFormat("HH:mm") }
    /**
     * One shared drawable used as both the placeholder and the error image for every image row.
     */
    private val failedColorDrawable by lazy { ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent)) }
    private fun getEncodedName(user: IUserModel): String {
        return user.name.getEncodePhoneNumber()
    }

    /**
     * Builds a new rounded drawable on each call, using a fixed colour and an 8dp corner radius.
     * It is used when a message has wall state 1 and the viewer may see it highlighted.
     */
    private fun getMsgWallBG(): Drawable {
        return DrawableBuilder().solidColor(Color.parseColor("#CC1E5EFF"))
                .cornerRadius(8.dp)
                .build()
    }

    /**
     * Own-message bubble colour, taken from the theme's product colour attribute.
     */
    private fun getMySelfMsgBG(): Drawable {
        return DrawableBuilder().solidColor((ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)))
                .cornerRadius(8.dp)
                .build()
    }

    /**
     * Bubble colour used for messages sent by anyone other than the current user.
     */
    private fun getOtherMsgBG(): Drawable {
        return DrawableBuilder().solidColor(ContextCompat.getColor(context, R.color.base_main_color_layer_20))
                .cornerRadius(8.dp)
                .build()
    }

    /**
     * The two view types returned by getItemViewType and handled by onCreateViewHolder.
     */
    companion object {
        private const val MESSAGE_TYPE_TEXT = 0
        private const val MESSAGE_TYPE_IMAGE = 1
    }

    /**
     * Gesture callbacks for an image row. A long press opens the message menu at the raw screen
     * coordinates of the touch. A confirmed single tap on an image posts the image URL to
     * showBigChatPicture. It always returns true, so the tap counts as handled.
     */
    inner class PressListener(private val iMessageModel: IMessageModel?, holder: RecyclerView.ViewHolder, private var isImage: Boolean) : GestureDetector.SimpleOnGestureListener() {
        private var parent: View? = null
        private var position = 0
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // parent is set in init from the holder's itemView, so the menu opens only when a
            // message model was supplied.
            if (parent != null && iMessageModel != null) {
                showMenu(e.rawX.toInt(), e.rawY.toInt(), parent!!, iMessageModel, isImage)
            }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (isImage && iMessageModel != null) {
                chatViewModel.showBigChatPicture.value = iMessageModel.url
            }
            return true
        }

        init {
            parent = holder.itemView
            position = holder.adapterPosition
        }
    }

    /**
     * Maps the sender's end type to its client icon. Any type not listed, including a new enum
     * value, falls back to the unknown-client drawable.
     */
    fun getClientTypeRes(message: IMessageModel): Drawable? {
        return when (message.from.endType) {
            LPConstants.LPEndType.PC_Client -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_pc)
            }
            LPConstants.LPEndType.PC_H5 -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_phone_h5)
            }
            LPConstants.LPEndType.PC_HTML -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_pc_web)
            }
            LPConstants.LPEndType.PC_MAC_Client -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_mac)
            }
            LPConstants.LPEndType.Android -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_android)
            }
            LPConstants.LPEndType.iOS -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_ios)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_client_unkown)
            }
        }
    }

    override fun getItemCount(): Int {
        return chatViewModel.count
    }

    /**
     * Only Image messages get the image layout. Text, reward, emoji and every other type share the
     * text layout.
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

    /**
     * Formats the message timestamp with the shared HH:mm formatter.
     */
    fun getMessageTime(message: IMessageModel): String {
        return simpleDataFormat.format(message.timestamp)
    }

    /**
     * Turns raw chat text into a span string. Each bracket token found in
     * chatViewModel.expressions is covered by a centred image span loaded through its own
     * URLImageParser. The @ highlights from handleAtUser are then applied to the same builder.
     * Tokens with no matching expression stay as plain text.
     */
    fun getMixText(srcContent: String,
                   textView: TextView,
                   holder: TextViewHolder? = null,
                   model: IMessageModel? = null): SpannableStringBuilder {
        var edtContent = SpannableStringBuilder.valueOf(srcContent)
        val matcher = emojiPattern.matcher(edtContent.toString())
        // 匹配表情
        var gifDrawables: ArrayList<GlideGifDrawable>? = null
        var imageParserList: ArrayList<URLImageParser>? = null
        // The matcher runs over the original text, and spans never change the characters, so
        // matcher.start and matcher.end stay valid offsets into edtContent.
        while (matcher.find()) {
            val tempText = matcher.group()
            if (chatViewModel.expressions.containsKey(tempText)) {
                val imageParser = URLImageParser(textView, textView.textSize)
                val drawable = imageParser.getDrawable(chatViewModel.expressions[tempText])
                edtContent.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                edtContent.removeSpan(tempText)
                // Animated drawables are kept only when a holder is passed, because only a holder
                // can release them later in clearGifCache.
                if (holder != null && drawable is GlideGifDrawable) {
                    gifDrawables ?: let { gifDrawables = ArrayList() }
                    gifDrawables!!.add(drawable as GlideGifDrawable)
                    imageParserList ?: let { imageParserList = ArrayList() }
                    imageParserList!!.add(imageParser)
                }
            }
        }
        // For a quoted message model is null, so handleAtUser returns the builder unchanged and no
        // @ highlight is drawn.
        val builder = handleAtUser(srcContent, model, edtContent)
        edtContent = builder
        // Both lists are created together, so this passes only when at least one animated emoji
        // was found in this call.
        if (gifDrawables != null && imageParserList != null && holder != null) {
            holder.setGifCache(gifDrawables!!, imageParserList!!)
        }
        return edtContent
    }


    /**
     * Passes the sender's display name through getEncodePhoneNumber before it is shown.
     */
    fun getNameFromMessage(message: IMessageModel): String {
        val name = message.from.name
        return name.getEncodePhoneNumber()
    }

    /**
     * Builds reward text in one of two forms: a cash line with the amount in bold, or a gift line
     * with the gift name in bold and the suffix drawn as the gift's image.
     */
    fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        val content = SpannableStringBuilder()
        val giftPrefix = context.getString(R.string.bjy_live_reward_gift_prefix)
        val cashPrefix = context.getString(R.string.bjy_live_reward_cash_prefix)
        val cashSuffix = context.resources.getString(R.string.bjy_live_reward_cash_suffix)

        // Cash case. With a 4-character prefix and price "10", the text is "PPPP ￥10 SSS". The
        // bold span runs from 5 to 8, which covers exactly "￥10".
        if (message.data.giftName.isNullOrEmpty()) {
            content.append(cashPrefix)
                    .append(" ").append("\uffe5").append(message.data.price).append(" ").append(cashSuffix)
            content.setSpan(StyleSpan(Typeface.BOLD), cashPrefix.length + 1, cashPrefix.length + message.data.price.length + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            content.append(giftPrefix).append(message.data.giftName)
            // Gift case. With a 3-character prefix, gift "Rose" and a 2-character suffix, the text
            // is "PPPRose SS". The bold span covers 3 to 7, and the image span covers 8 to 10, the
            // suffix characters after the space.
            content.setSpan(StyleSpan(Typeface.BOLD), giftPrefix.length, giftPrefix.length + message.data.giftName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            content.append(" ").append(cashSuffix)

            val imageParser = URLImageParser(textView, textView.textSize)
            val drawable = imageParser.getDrawable(message.data.giftImg)
            content.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), giftPrefix.length + message.data.giftName.length + 1, giftPrefix.length + message.data.giftName.length + cashSuffix.length + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            content.removeSpan(cashSuffix)
        }
        return content
    }

    /**
     * Teachers and assistants get a bracketed label, such as "[ Teacher ]". A label customised in
     * the room replaces the default string. Every other user type gets an empty string.
     */
    fun getRoleFromMessage(message: IMessageModel): String {
        var role = ""
        if (message.from.type == LPConstants.LPUserType.Teacher) {
            role = if (TextUtils.isEmpty(routerViewModel.liveRoom.customizeTeacherLabel)) context.getString(R.string.live_teacher)
            else routerViewModel.liveRoom.customizeTeacherLabel
        }
        if (message.from.type == LPConstants.LPUserType.Assistant) {
            role = if (TextUtils.isEmpty(routerViewModel.liveRoom.customizeAssistantLabel)) context.getString(R.string.live_assistant)
            else routerViewModel.liveRoom.customizeAssistantLabel
        }
        if (role.isNotEmpty()) {
            role = "[ $role ]"
        }
        return role
    }

    /**
     * Strips each recognised emoji token, and every repeat of it, from the text. For example,
     * "hi[abc]" becomes "hi" when "[abc]" is a known expression. The result is used both as the
     * text sent for translation and to decide whether a translate button is shown.
     */
    fun getTranslateText(srcContent: String): String {
        var edtContent = srcContent
        val matcher = emojiPattern.matcher(edtContent)
        while (matcher.find()) {
            val tempText = matcher.group()
            if (chatViewModel.expressions.containsKey(tempText)) {
                edtContent = edtContent.replace(tempText, "")
            }
        }
        return edtContent
    }

    private fun handleAtUser(s: String?, model: IMessageModel?, builder: SpannableStringBuilder): SpannableStringBuilder {
        if (model == null || model.atUserList == null || !routerViewModel.liveRoom.chatVM.enableUserAtUser()) return builder
        // Users are compared by number here, not by userId as in the private-chat header.
        val isFromMySelf = model.from.number == routerViewModel.liveRoom.currentUser.number
        // 自己发的消息有 @ 即处理，别人的消息仅在 @全体 或 @自己 时处理
        val needHighlight = if (isFromMySelf) {
            model.atUserList.isNotEmpty()
        } else {
            // The number "all" in the @ list marks an @all mention.
            model.atUserList.any { "all" == it.number || TextUtils.equals(routerViewModel.liveRoom.currentUser.number, it.number) }
        }

        if (needHighlight) {
            // Builds the exact "@name\t" forms of every listed user, so that only text matching a
            // real @ entry is highlighted, not any text that merely looks like a mention.
            val allList = ArrayList<String?>()
            for (item in model.atUserList) {
                allList.add("@" + item.name + "\t")
            }
            val matcher = atPattern.matcher(s)
            while (matcher.find()) {
                val result = matcher.group()
                // On the sender's own messages every listed mention is highlighted. On other
                // people's messages only @all, in the localised label, and @ the current user's
                // name are highlighted.
                if ((isFromMySelf
                                || result.equals("@" + context.getString(R.string.bjy_base_at_all) + "\t", true)
                                || result == "@" + routerViewModel.liveRoom.currentUser.name + "\t")
                        && allList.contains(result)) {
                    val bgColor: Int = if (isFromMySelf) ContextCompat.getColor(context, R.color.base_white) else ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)
                    val textColor: Int = if (isFromMySelf) ContextCompat.getColor(context, R.color.base_theme_live_product) else ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                    // end minus one leaves the closing tab outside the highlight. The sender's own
                    // messages use white on product colour, and mentions received from others use
                    // the reversed scheme.
                    builder.setSpan(RadiusBackgroundSpan(bgColor, textColor, 2f.dp.toInt()), matcher.start(), matcher.end() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }
        return builder
    }

    /**
     * The group label is shown only when the partner setting equals 1 and the sender's group is
     * not 0. Room-wide teachers and assistants always see it. Group teachers and assistants see it
     * when publishing is not limited to their own group, or when the sender is in their group.
     * Everyone else never sees it.
     */
    private fun showGroupName(groupId: Int): Boolean {
        if (routerViewModel.liveRoom.partnerConfig.liveChatShowGroupName != 1 || groupId == 0) {
            return false
        }

        if (routerViewModel.liveRoom.isTeacherOrAssistant) {
            return true
        }

        if (routerViewModel.liveRoom.isGroupTeacherOrAssistant) {
            if (!routerViewModel.liveRoom.onlineUserVM.enableMyGroupUsersPublish()) {
                return true
            }

            if (routerViewModel.liveRoom.currentUser.group == groupId) {
                return true
            }
        }

        return false
    }

    @SuppressLint("ClickableViewAccessibility", "RecyclerView")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Guards against stale positions that are outside the current chatViewModel.count.
        if (position < 0 || position >= itemCount) return
        // Binding the last row means the newest message is on screen, so the new-message reminder
        // is cleared.
        if (position == chatViewModel.count - 1) {
            chatViewModel.showMessageReminder.value = false
        }
        val message = chatViewModel.getMessage(position)
        // Called for both row types, before any type check, so the name and avatar taps are set up
        // on every bind.
        showOptMenu(viewHolder, message.from)
        val content = SpannableStringBuilder()
        // Outside private-chat mode a private message gets a "私聊" header line. When whispering is
        // disabled the bind stops here and hides the row, so it shows no earlier message.
        viewHolder.itemView.visibility = View.VISIBLE
        if (!chatViewModel.isPrivateChatMode && message.isPrivateChat) { //不在私聊模式下
            if (!routerViewModel.liveRoom.chatVM.canWhisper()) {
                viewHolder.itemView.visibility = View.GONE
                return
            }
            // A message can match both checks, for example one sent to oneself, and would then get
            // both header lines.
            val mySelfToOther = message.from.userId == currentUserId()
            val otherToMySelf = message.to == currentUserId()
            var toUserName: String
            // Falls back to the raw recipient id when no recipient user model is attached.
            toUserName = if (message.toUser == null) {
                message.to
            } else {
                val encodedName = getEncodedName(message.toUser)
                encodedName
            }
            if (mySelfToOther) {
                // "私聊  " is four characters long, so the white colour span starts at index 4 and
                // covers only the recipient's name.
                val myNameSpannable = SpannableString("私聊  $toUserName")
                myNameSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_white)), 4, 4 + toUserName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                content.append(myNameSpannable).append("\n")
            }
            if (otherToMySelf) {
                val myNameSpannable = SpannableString("私聊  我")
                // Index 4 to 5 colours only the single character after the four-character prefix.
                myNameSpannable.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                content.append(myNameSpannable).append("\n")
            }
        }
        if (viewHolder is TextViewHolder) {
            bindData(viewHolder.dataBinding, message)
            // The group name is read from groupMap, with an empty string used whenever the map,
            // the group entry, its item model or its name is missing.
            if (showGroupName(message.from.group)) {
                viewHolder.dataBinding.chatGroupName.visibility = View.VISIBLE
                viewHolder.dataBinding.chatGroupName.text = java.lang.String.format(context.getString(R.string.live_chat_group), if (routerViewModel.liveRoom.onlineUserVM.groupMap == null
                        || routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group] == null
                        || routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group].groupItemModel == null) {
                    ""
                } else {
                    routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group].groupItemModel.name ?: ""
                })
            } else {
                viewHolder.dataBinding.chatGroupName.visibility = View.GONE
            }
            // 文本
            val chatTextView = viewHolder.chatMessageView
            // Registers this adapter so the text view's own long press can reach showMenu.
            chatTextView.setChatMessageListener(this)
            if (message.messageType == LPConstants.MessageType.Reward) {
                val textView = chatTextView.textView
                content.append(getRewardText(message, textView))
            } else {
                // The holder and message are passed so animated emoji are cached for release and @
                // highlights can be applied.
                content.append(getMixText(message.content, chatTextView.textView, viewHolder, message))
            }
            if (!TextUtils.isEmpty(content)) {
                content.setSpan(chatTextView.lineHeightSpan, 0, content.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            chatTextView.textView.text = content

            // Wall-state highlighting is shown only to teachers, assistants and the sender. Every
            // other viewer sees an ordinary bubble.
            if (message.wallState == 1 && (routerViewModel.liveRoom.isTeacherOrAssistant || TextUtils.equals(routerViewModel.liveRoom.currentUser.number, message.from.number))) {
                chatTextView.setMessageContainerBackground(getMsgWallBG(), true)
                chatTextView.setTextColor(ContextCompat.getColor(chatTextView.context, R.color.base_white))
            } else {
                chatTextView.setMessageContainerBackground(if (message.from.number == routerViewModel.liveRoom.currentUser.number) getMySelfMsgBG() else getOtherMsgBG(), false)


                if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                    chatTextView.setTextColor(ContextCompat.getColor(chatTextView.context, R.color.base_white))
                } else {
                    chatTextView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(chatTextView.context, R.attr.base_theme_window_main_text_color))
                }
            }

            chatTextView.setDivideLineColor(if (message.from.number == routerViewModel.liveRoom.currentUser.number) ContextCompat.getColor(chatTextView.context, R.color.base_divider_line_myself) else ContextCompat.getColor(chatTextView.context, R.color.base_divider_line_other))
            // Turns off focus and clicks on the inner TextView, so it does not take touch handling
            // of its own.
            chatTextView.textView.isFocusable = false
            chatTextView.textView.isClickable = false
            chatTextView.textView.isLongClickable = false

            // 是否开启了翻译功能
            chatTextView.enableTranslation(routerViewModel.liveRoom.partnerConfig.isEnableChatTranslation &&
                    message.messageType != LPConstants.MessageType.Emoji &&
                    message.messageType != LPConstants.MessageType.EmojiWithName &&
                    message.messageType != LPConstants.MessageType.Reward
            )
            chatTextView.setMessageModel(message)
            // The translate button appears only when something is left after removing emoji tokens
            // and the text is not made only of emojis.
            chatTextView.setTranslateButtonVisibility(getTranslateText(message.content).isNotEmpty() && !isOnlyEmojis(message.content))
            // Clears any quote left over from this recycled holder's previous message before the
            // current one is considered.
            chatTextView.removeReference()
            // 引用聊天
            if (message.reference != null) {
                chatTextView.addReferenceMessage()
                val referenceMessage = message.reference.content
                val cSpan = SpannableStringBuilder()
                if (message.reference.messageType == LPConstants.MessageType.Reward) {
                    cSpan.append(getRewardText(message.reference, chatTextView.tvReference))
                } else {
                    // No model is passed, so a quoted message gets emoji spans but no @
                    // highlights.
                    cSpan.append(getMixText(referenceMessage, chatTextView.tvReference, viewHolder))
                    if (!TextUtils.isEmpty(referenceMessage)) {
                        // The line-height span uses offsets from the raw quoted text. Emoji spans
                        // keep the text length unchanged, so the offsets still fit cSpan.
                        cSpan.setSpan(chatTextView.lineHeightSpan, 0, referenceMessage.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }
                if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                    chatTextView.tvReference.setTextColor(ContextCompat.getColor(chatTextView.context, R.color.bjy_base_assistant_reference_text_color_self))
                } else {
                    chatTextView.tvReference.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(chatTextView.context, R.attr.base_theme_window_assistant_text_color))

                }
                chatTextView.tvReference.text = cSpan
            }
            // Removes any translation shown for the previous message, then redraws the result
            // cached for this position, if chatViewModel holds one.
            chatTextView.removeTranslate()
            chatTextView.addTranslateMessage(chatViewModel.getTranslateResult(position))
            // 点击翻译：已译成目标语言则移除译文，否则发起翻译
            chatTextView.setOnProgressListener {
                // A blank target language defaults to "zh".
                var translateTo = chatViewModel.languageTranslateTo
                if (translateTo.isBlank()) {
                    translateTo = "zh"
                }
                val messageModel = message as LPMessageModel
                // A second tap on an already shown translation into the same language removes it
                // and drops the cached result.
                if (messageModel.translateLanguage == translateTo && chatTextView.isTranslate) {
                    chatTextView.removeTranslate()
                    chatViewModel.removeTranslateResult(message)
                } else {
                    messageModel.translateLanguage = translateTo
                    // The request key is the sender's userId followed by the timestamp in
                    // milliseconds. The source language is left as "auto".
                    chatViewModel.translateMessage(getTranslateText(messageModel.content),
                            messageModel.from.userId + messageModel.timestamp.time, "auto", translateTo)
                }
            }
            // Link spans and link reporting are applied only to teacher and assistant messages.
            // For anyone else, autoLinkMask is set to 0.
            if (message.from.type == LPConstants.LPUserType.Teacher || message.from.type == LPConstants.LPUserType.Assistant) {
                HyperLinkHelper.applyUrlSpan(chatTextView.textView)
                reportProductLinkEvent(routerViewModel.liveRoom, chatTextView.textView)
            } else {
                chatTextView.textView.autoLinkMask = 0
            }

        } else if (viewHolder is ImageViewHolder) {
            bindData(viewHolder.dataBinding, message)
            if (showGroupName(message.from.group)) {
                viewHolder.dataBinding.chatGroupName.visibility = View.VISIBLE
                viewHolder.dataBinding.chatGroupName.text = java.lang.String.format(context.getString(R.string.live_chat_group), if (routerViewModel.liveRoom.onlineUserVM.groupMap == null
                        || routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group] == null
                        || routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group].groupItemModel == null) {
                    ""
                } else {
                    routerViewModel.liveRoom.onlineUserVM.groupMap[message.from.group].groupItemModel.name ?: ""
                })
            } else {
                viewHolder.dataBinding.chatGroupName.visibility = View.GONE

            }
            // Clears a retry listener that a recycled holder may still carry from a failed upload,
            // and the touch listener of a remote image, which would swallow the retry tap.
            viewHolder.ivImg.setOnClickListener(null)
            viewHolder.ivImg.setOnTouchListener(null)
            // An image still being uploaded from this device is loaded from its local file, and
            // its status drives the mask and the retry tap.
            if (message is UploadingImageModel) { // 本地的图片
                val imgSize = IntArray(2)
                val options = BitmapFactory.Options()
                // inJustDecodeBounds reads only the width and height, not the pixels, so the size
                // can be measured cheaply.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(message.url, options)
                imgSize[0] = options.outWidth
                imgSize[1] = options.outHeight
                // The measured size is handed to ChatImageUtil.calculateImageSize with 100dp and
                // 50dp bounds, and the array is then used as Glide's override size.
                ChatImageUtil.calculateImageSize(imgSize, 100.dp, 50.dp)
                val requestOptions = RequestOptions()
                        .override(imgSize[0], imgSize[1])
                        .placeholder(failedColorDrawable)
                        .error(failedColorDrawable)
                Glide.with(context)
                        .load(File(message.url))
                        .apply(requestOptions)
                        .into(viewHolder.ivImg)
                // Status 0 shows the mask. Status 1 shows the exclamation mark, and a tap
                // continues the upload queue. Any other status leaves both views as they were.
                if (message.status == 0) {
                    viewHolder.tvMask.visibility = View.VISIBLE
                    viewHolder.tvExclamation.visibility = View.GONE
                } else if (message.status == 1) {
                    viewHolder.tvMask.visibility = View.GONE
                    viewHolder.tvExclamation.visibility = View.VISIBLE
                    viewHolder.ivImg.setOnClickListener { view ->
                        chatViewModel.continueUploadQueue()
                        CdpAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            } else {
                // Remote images are requested at 300x300 and cropped into the view by the custom
                // targets, which get 100 and 50 as bounds.
                val requestOptions = RequestOptions()
                        .override(300, 300)
                        .placeholder(failedColorDrawable)
                        .error(failedColorDrawable)
                // Only URLs ending in ".gif" are loaded as animations, with the decoded resource
                // cached on disk. Other URLs go through AliCloudImageUtil scaling with mode
                // "m_mfit".
                if (message.url.endsWith(".gif")) {
                    Glide.with(context)
                            .asGif()
                            .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .load(message.url)
                            .into(GifCropTarget(viewHolder.ivImg, 100, 50))
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(AliCloudImageUtil.getScaledUrl(message.url, "m_mfit", 300, 300))
                            .apply(requestOptions)
                            .into(BitmapCropTarget(viewHolder.ivImg, 100, 50))
                }
                viewHolder.tvMask.visibility = View.GONE
                viewHolder.tvExclamation.visibility = View.GONE

                // The touch listener sends every event to the detector and returns true, so the
                // image view handles all its touches only through PressListener.
                val detector = GestureDetectorCompat(context, PressListener(message, viewHolder, true))
                viewHolder.ivImg.setOnTouchListener { v, event ->
                    detector.onTouchEvent(event)
                    true
                }

            }

        }

    }

    /**
     * Builds the long-press menu as a list of localised labels, shows it in a focusable popup and
     * handles the chosen entry.
     */
    override fun showMenu(x: Int, y: Int, parentView: View, iMessageModel: IMessageModel, isImgMsg: Boolean) {
        val mContext = context
        val popupWindow = PopupWindow(context)
        popupWindow.isFocusable = true
        popupWindow.width = 80.dp
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val menuItems: MutableList<String> = ArrayList()
        val recallStatus = chatViewModel.getRecallStatus(iMessageModel)
        // Recall status 1 adds "recall", and status 2 adds "delete". Both entries reach the final
        // else branch below, which calls reCallMessage.
        if (recallStatus == 1) {
            menuItems.add(mContext.getString(R.string.live_chat_recall))
        }
        if (recallStatus == 2) {
            menuItems.add(mContext.getString(R.string.live_chat_delete))
        }
        menuItems.add(mContext.getString(R.string.live_chat_copy))
        // Only teachers and assistants, room-wide or in a group, can pin or unpin a message. The
        // label depends on whether the message is already pinned.
        if (routerViewModel.liveRoom.isTeacherOrAssistant || routerViewModel.liveRoom.isGroupTeacherOrAssistant) {
            if (chatViewModel.containsMessageInSticky(iMessageModel)) {
                menuItems.add(mContext.getString(R.string.live_chat_sticky_cancel))
            } else {
                menuItems.add(mContext.getString(R.string.live_chat_sticky))
            }
        }
        // Reporting is offered only on other people's messages.
        if (iMessageModel.from?.number != routerViewModel.liveRoom.currentUser?.number) {
            menuItems.add(mContext.getString(R.string.bjy_base_chat_report))
        }
        // Quoting is offered only outside private chat, for messages that are not private and not
        // images.
        if (routerViewModel.privateChatUser.value == null && !iMessageModel.isPrivateChat && iMessageModel.messageType != LPConstants.MessageType.Image) {
            menuItems.add(context.getString(R.string.bjy_base_chat_reference))
        }
        val listView = ListView(context)
        listView.background = GradientDrawable().apply {
            setColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(listView.context, R.attr.base_theme_window_bg_color))
            setStroke(1, ContextCompat.getColor(listView.context, R.color.base_bg_stroke))
            cornerRadius = listView.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius).toFloat()
        }
        listView.adapter = ArrayAdapter(listView.context, R.layout.bjy_menu_chat_message, menuItems.toTypedArray())
        listView.dividerHeight = 0
        listView.setPadding(0, 2.dp, 0, 2.dp)
        // The tapped entry is identified by comparing its label with the localised strings, so two
        // menu strings with the same text would go to the first matching branch.
        listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val content = menuItems[position]
            if (content == listView.resources.getString(R.string.live_chat_copy)) {
                if (isImgMsg) {
                    // Image messages are copied as "[img:" followed by the URL and "]". Text
                    // messages are copied as their raw content.
                    listView.context.copy("[img:" + iMessageModel.url + "]")
                } else {
                    listView.context.copy(iMessageModel.content)
                }
            } else if (content == context.getString(R.string.live_chat_sticky)) {
                chatViewModel.addSticky(iMessageModel)
            } else if (content == context.getString(R.string.live_chat_sticky_cancel)) {
                chatViewModel.cancelSticky(iMessageModel)
            } else if (content == context.getString(R.string.bjy_base_chat_report)) {
                routerViewModel.action2Report.postValue(iMessageModel)
            } else if (content == context.getString(R.string.bjy_base_chat_reference)) {
                // Opens the send-message panel first, then posts the quote model, so the panel
                // picks up the message to be quoted.
                routerViewModel.actionShowSendMessageFragment.value = ""
                val lpMessageReferenceModel = LPMessageReferenceModel()
                lpMessageReferenceModel.referenceModel = iMessageModel
                chatViewModel.referenceModel.value = lpMessageReferenceModel
            } else {
                chatViewModel.reCallMessage(iMessageModel)
            }
            popupWindow.dismiss()
            CdpAutoTrackHelper.trackListView(parent, view, position)
        }
        popupWindow.contentView = listView
        // The popup is centred horizontally on x. Its height is still WRAP_CONTENT (-2) at this
        // point, so the vertical offset works out to y + 2.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, x - popupWindow.width / 2, y - popupWindow.height)
    }

    /**
     * 获取该item的绑定的viewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates the shared item layout, then places the type-specific content inside
        // chatContainer. The two-argument inflate attaches it there directly.
        val binding = DataBindingUtil.inflate<ItemPadChatBinding>(LayoutInflater.from(parent.context), R.layout.item_pad_chat,
                parent,
                false)
        val chatContainer = binding.chatContainer
        return when (viewType) {
            MESSAGE_TYPE_TEXT -> {
                LayoutInflater.from(context).inflate(R.layout.item_pad_chat_text, chatContainer)
                TextViewHolder(binding, binding.root)
            }
            MESSAGE_TYPE_IMAGE -> {
                LayoutInflater.from(context).inflate(R.layout.bjy_item_chat_image, chatContainer)
                ImageViewHolder(binding, binding.root)
            }
            else -> {
                // getItemViewType produces only the two known types, so this branch is not reached
                // through the adapter's own type mapping.
                TextViewHolder(binding, binding.root)
            }
        }
    }

    /**
     * Text rows release their animated emoji here. Image rows hold nothing that needs releasing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TextViewHolder) {
            holder.clearGifCache()
        }
    }

    /**
     * The name and the avatar both open the same user menu. Nothing is set up unless the sender is
     * an LPUserModel, and each bind replaces the click listeners.
     */
    private fun showOptMenu(holder: RecyclerView.ViewHolder, user: IUserModel) {
        if (user !is LPUserModel) return
        holder.itemView.findViewById<TextView>(R.id.chat_user_name).setOnClickListener { view ->
            ChatOptMenuHelper.showOptMenu(context, routerViewModel, view, user, true)
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        holder.itemView.findViewById<RoundImageView>(R.id.chat_user_avatar).setOnClickListener { view ->
            ChatOptMenuHelper.showOptMenu(context, routerViewModel, view, user, true)
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
