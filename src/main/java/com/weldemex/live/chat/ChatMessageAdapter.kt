/*
 * Binds chat messages from the view model into RecyclerView rows. Each row shows a round avatar
 * and a coloured sender name, with mobile-like names masked. After the name comes either the text,
 * with expressions replaced, or an image. Rows read data only through viewModel.count and
 * getMessage, and binding the last row clears newMessageTipVisible. Gesture listeners on the image
 * and the row send single taps to previewImageUrl and long presses to a popup with a copy item.
 */
package com.weldemex.live.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.weldemex.commonlib.R as CommonR
import com.weldemex.live.R
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.chat.models.UploadingImageModel
import com.weldemex.live.chat.utils.BitmapCropTarget
import com.weldemex.live.chat.utils.ChatImageUtil
import com.weldemex.live.chat.utils.EmojiSpannableUtil
import com.weldemex.live.chat.utils.GifCropTarget
import com.weldemex.live.databinding.BjyItemChatBinding
import com.weldemex.live.utils.dp2px
import com.weldemex.live.utils.dp2pxF
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import java.io.File
import java.util.regex.Pattern

class ChatMessageAdapter(val context: Context, val viewModel: AbsChatViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once on first use and shared by every image load as both placeholder and error
     * drawable.
     */
    private val bubbleBackground by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.es_grey_f2f2f2))
    }

    /**
     * The row count comes straight from the view model, so it must match the positions getMessage
     * can serve.
     */
    override fun getItemCount(): Int {
        return viewModel.count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TextViewHolder.
        val textViewHolder = holder as TextViewHolder
        val binding = textViewHolder.binding
        if (position >= 0 && position < viewModel.count) {
            // Binding the last row means the newest message is on screen, so the new-message tip
            // is hidden.
            if (position == viewModel.count - 1) {
                viewModel.newMessageTipVisible.value = false
            }
            val messageData = viewModel.getMessage(position)
            // On a null message the row keeps whatever the recycled holder last showed.
            messageData ?: return
            val avatarImage = binding.avatarImage            //头像
            val contentText = binding.contentText            //消息内容
            val avatarIcon = binding.avatarIcon                  //图片
            val contentContainer = binding.contentContainer         //图片容器

            val avatarUrl = messageData.from.avatar
            // ordinals of the sender's UserType
            val roleId = when (messageData.from.type.ordinal) {
                0 -> {
                    R.mipmap.ic_other_head
                }

                1, 2 -> {
                    R.mipmap.ic_teacher_head
                }

                3 -> {
                    R.mipmap.ic_other_head
                }

                else -> {
                    R.mipmap.ic_other_head
                }
            }
            val options = RequestOptions().transform(CircleCrop()).error(roleId)
            Glide.with(avatarImage.context)
                .load(avatarUrl)
                .apply(options)
                .into(avatarImage)
            val nameString = messageData.from.name
            // Matches an eleven-digit number that starts with one of the listed three-digit
            // prefixes; only such names are masked.
            val pattern = Pattern.compile("^((13\\d)|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9])|(19[8,9]))\\d{8}\$")
            val matcher = pattern.matcher(nameString)
            val isMobile = matcher.matches()
            val replacedString = if (isMobile) {
                // Keeps the first three and the last four digits, so 13812345678 becomes
                // 138****5678.
                val regx = "^(\\d{3})\\d{4}(\\d{4})$"
                val replacedString = nameString.replace(regx.toRegex(), "$1****$2")
                replacedString
            } else {
                nameString
            }
            val nameStringBuilder = SpannableStringBuilder.valueOf(replacedString + ":")
            // Own messages always use the mine colour whatever the sender type; otherwise ordinals
            // 1 and 2 are green and all others use the other-name colour.
            val resource = if (messageData.isMine) {
                context.resources.getColor(R.color.color_mine_name)
            } else {
                when (messageData.from.type.ordinal) {
                    0 -> {
                        context.resources.getColor(R.color.color_other_name)
                    }

                    1, 2 -> {
                        context.resources.getColor(CommonR.color.es_green)
                    }

                    3 -> {
                        context.resources.getColor(R.color.color_other_name)
                    }

                    else -> {
                        context.resources.getColor(R.color.color_other_name)
                    }
                }
            }
            // The span is set before any text is appended, and EXCLUSIVE_EXCLUSIVE keeps it from
            // growing, so only the name and colon are coloured.
            nameStringBuilder.setSpan(ForegroundColorSpan(resource), 0, nameStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (messageData.messageType == MessageModel.MessageType.Image) {
                contentContainer.visibility = View.VISIBLE
                // Holders are recycled, so listeners from an earlier binding are cleared before
                // the image is set up.
                avatarIcon.setOnClickListener(null)
                val nameText = binding.nameText
                val timeText = binding.timeText
                avatarIcon.setOnTouchListener(null)
                if (messageData is UploadingImageModel) {
                    val bitmapOptions = BitmapFactory.Options()
                    // Decoding with inJustDecodeBounds reads only the width and height of the
                    // local file without loading its pixels.
                    bitmapOptions.inJustDecodeBounds = true
                    val path = messageData.localPath
                    BitmapFactory.decodeFile(path, bitmapOptions)
                    val realWidth = bitmapOptions.outWidth
                    val realHeight = bitmapOptions.outHeight
                    val minSidePixel = dp2px(50)
                    val maxSidePixel = dp2px(100)
                    // The array is passed to calculateImageSize with the 50dp and 100dp side
                    // limits and then read back as the override size for the load.
                    val expectedSize = intArrayOf(realWidth, realHeight)
                    ChatImageUtil.calculateImageSize(expectedSize, minSidePixel, maxSidePixel)
                    val options = RequestOptions().override(expectedSize[0], expectedSize[1]).placeholder(bubbleBackground).error(bubbleBackground)
                    Glide.with(context).load(File(path)).apply(options).into(avatarIcon)
                    // Status 1 shows the name, hides the time and sets an empty click listener;
                    // status 0 does the reverse. Any other status leaves both visibilities as the
                    // recycled view had them. Uploading images get no gesture detector on the
                    // image.
                    when (messageData.status) {
                        1 -> {
                            timeText.visibility = View.GONE
                            nameText.visibility = View.VISIBLE
                            avatarIcon.setOnClickListener { }
                        }

                        0 -> {
                            timeText.visibility = View.VISIBLE
                            nameText.visibility = View.GONE
                        }
                    }
                } else {
                    // Remote images load at a fixed 300x300. A GIF is detected by the .gif suffix
                    // of url and caches only the decoded resource on disk, while other images load
                    // from imageUrl into a bitmap target.
                    val options = RequestOptions().override(300, 300).placeholder(bubbleBackground).error(bubbleBackground)
                    if (messageData.url.endsWith(".gif")) {
                        val glideRequest = Glide.with(context).asGif().apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).load(messageData.url)
                        glideRequest.into(GifCropTarget(avatarIcon))
                    } else {
                        val glideRequest = Glide.with(context).asBitmap().load(messageData.imageUrl).apply(options)
                        glideRequest.into(BitmapCropTarget(avatarIcon))
                    }
                    timeText.visibility = View.GONE
                    nameText.visibility = View.GONE
                    // The listener is marked clickable, so a single tap on the image publishes its
                    // url for preview and a long press copies the url.
                    val imageGestureDetector = GestureDetectorCompat(context, PressListener(messageData, textViewHolder, true))
                    avatarIcon.setOnTouchListener { _, event -> imageGestureDetector.onTouchEvent(event) }
                }
            } else {
                contentContainer.visibility = View.GONE
                val httpUrl = messageData.content
                // Expressions are replaced using the view model's expressionMap, and the result is
                // appended after the coloured name in the same text view.
                val replaceString = EmojiSpannableUtil.replaceExpressionsWithUrls(httpUrl, contentText, viewModel.expressionMap)
                nameStringBuilder.append(replaceString)
            }
            // For image messages this holds only the coloured name and colon.
            contentText.text = nameStringBuilder

            // The whole row gets its own detector. Clickable is true only for image messages, so
            // tapping anywhere on an image row also opens the preview.
            val rootGestureDetector = GestureDetectorCompat(context, PressListener(messageData, textViewHolder, messageData.messageType == MessageModel.MessageType.Image))
            binding.root.setOnTouchListener { _, event -> rootGestureDetector.onTouchEvent(event) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder(BjyItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    class TextViewHolder(val binding: BjyItemChatBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * A new listener is created on every bind, and it captures the message and the holder's item
     * view as they are at that moment.
     */
    inner class PressListener(
        val message: MessageModel?,
        holder: TextViewHolder,
        val clickable: Boolean,
    ) : GestureDetector.SimpleOnGestureListener() {

        private val mAdapterPosition: Int = holder.adapterPosition
        val itemView: View? = holder.itemView

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // The popup is anchored to the row's view, and nothing is shown without a message.
            val view = itemView ?: return
            val message = message ?: return
            showMessagePopupWindow(view, message, e.rawX.toInt(), e.rawY.toInt())
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Only image listeners publish a preview. Text rows still return true, so the tap is
            // consumed with no effect.
            if (clickable) {
                val message = message
                if (message != null) {
                    viewModel.previewImageUrl.value = (message.url)
                }
            }
            return true
        }

        private fun showMessagePopupWindow(view: View, message: MessageModel, x: Int, y: Int) {
            // A new focusable popup is built on each long press, with a one-item menu holding the
            // copy label.
            val popupWindow = PopupWindow(context)
            popupWindow.isFocusable = true
            popupWindow.width = dp2px(80)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val menu = ArrayList<String>()
            menu.add(context.getString(R.string.bjy_base_chat_copy))
            val listView = ListView(context)
            // The transparent window background lets this white, stroked, rounded background on
            // the list be the visible frame.
            val bg = GradientDrawable()
            bg.setColor(context.getColor(CommonR.color.white))
            bg.setStroke(1, ContextCompat.getColor(listView.context, R.color.base_bg_stroke))
            bg.cornerRadius = dp2pxF(2.0f)
            listView.background = bg
            val adapter = ArrayAdapter(listView.context, R.layout.bjy_menu_chat_message, menu.toTypedArray())
            listView.adapter = adapter
            listView.dividerHeight = 0
            listView.setPadding(0, dp2px(2), 0, dp2px(2))
            // The tapped string is compared with the copy label, so each new menu entry needs a
            // matching branch here.
            listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                when (menu[position]) {
                    context.getString(R.string.bjy_base_chat_copy) -> {
                        val clipboard = listView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Image messages copy their url and text messages their content; the clip
                        // has no label.
                        val copiedText = if (clickable) message.url else message.content
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, copiedText))
                        popupWindow.dismiss()
                    }
                }
            }
            popupWindow.contentView = listView
            // Raw event coordinates are screen-based, which suits NO_GRAVITY. The popup is centred
            // on the touch point and raised 65dp above it. For example, at 3x density the 80dp
            // width is 240px, so a touch at x=500 puts the left edge at 380.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x - popupWindow.width / 2, y - dp2px(65))
        }
    }
}
