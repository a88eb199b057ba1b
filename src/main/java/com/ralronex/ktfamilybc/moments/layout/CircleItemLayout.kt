/*
 * Renders one circle item into a ConstraintLayout. bindItem fills in the author row, an optional
 * resource card chosen by circle type, either a single scaled image or an image grid, the text
 * body, and an audio row. For the text it calls bindCircleContent, which also binds the owner-only
 * dictum text and the catering nutrition block. Folded text sections switch between collapsed and
 * expanded by re-running their own bind method with isFirst inverted. Each branch sets every
 * visibility, size and listener it depends on, because bindItem can run again on the same view.
 * updatePlayIcon shows the audio state, and onDetachedFromWindow stops playback whose callback
 * points at this view.
 */
package com.ralronex.ktfamilybc.moments.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.weldemex.commonlib.util.ShowImageUtils
import com.weldemex.commonlib.view.divider.GridSpacingDivider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.CommonUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.CateringDetailDTO
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.databinding.FbcItemInspirationBaseBinding
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher
import com.ralronex.ktfamilybc.moments.adapter.CircleGridImageAdapter
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer

import app.learn.listeners.SelectItemClickListener
import app.moments.click.CircleItemClickListener
import app.moments.click.CircleItemClickListener2

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class CircleItemLayout : ConstraintLayout {

    /**
     * The two-argument binding inflate attaches the inflated children directly to this layout. The
     * property initializer runs after whichever super constructor is used, so context is already
     * set.
     */
    val binding = FbcItemInspirationBaseBinding.inflate(LayoutInflater.from(context),this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }


    /**
     * fold controls whether long text sections are truncated behind an expand toggle. toTheme
     * moves the type label in front of the text in green, and it hides the study action button.
     */
    fun bindItem(circleItem: CircleItem, fold: Boolean, toTheme: Boolean) {
        val typeFaceSymbol = Typeface.createFromAsset(context.assets, "fonts/second_symbol.ttf")
        //语音信息
        val audioDuration = binding.audioDuration
        val audioContainer = binding.audioContainer
        audioDuration.typeface = typeFaceSymbol
        val userName = binding.userNickname
        userName.setText(circleItem.userName)
        val defRes = com.weldemex.commonlib.R.drawable.icon_mine_def_avatar
        var icon = circleItem.userIcon
        ShowImageUtils.loadUrlImage2(
            context,
            binding.userAvatarIv,
            icon,
            defRes
        )
        val type = CircleType.fromType(circleItem.circleType)
        val refreshResource = binding.refreshResource
        val resName = binding.resourceName
        val resType = binding.resourceType
        val studyAction = binding.studyAction
        val resImg = binding.resourceImg
        // The resource card starts hidden and is shown only by the two circle-type branches below,
        // so any other type leaves it gone.
        refreshResource.setVisibility(View.GONE)
        // Types six/one and two share a compact card: a 34dp thumbnail with 10dp corners, a
        // one-line bold title, and a visible type label. The type-eight branch sets the same
        // properties to different values, so either branch fully overrides a previous bind.
        if (circleItem.isCircleTypeSixOrOne() || circleItem.isCircleTypeTwo) {
            resImg.delegate.cornerRadius = CommonUtil.dpToPx(context, 10f)
            var param = resImg.getLayoutParams()
            param.width = CommonUtil.dpToPx(context, 34f)
            param.height = CommonUtil.dpToPx(context, 34f)
            resImg.setLayoutParams(param)
            resName.setTextSize(13f)
            resName.setMaxLines(1)
            resName.setTypeface(Typeface.DEFAULT_BOLD)
            resType.setVisibility(View.VISIBLE)
            refreshResource.setVisibility(View.VISIBLE)
            ShowImageUtils.loadUrlImage2(
                context, resImg, circleItem.courseImg,
                com.ralronex.baselib.R.drawable.base_default_img_bg
            )
            resName.setText(circleItem.courseTitle)
            studyAction.setVisibility(View.GONE)
            // Clears text left over from an earlier bind before the sub-branch sets the label.
            resType.setText("")
            if (circleItem.isCircleTypeSixOrOne()) {
                // Uses the circle type's label with every '#' character removed.
                resType.setText(type.label.replace("#", ""))
                studyAction.setText("去打卡")
                // The action button stays hidden once recordStatus is 1. Otherwise it shows the
                // check-in action.
                studyAction.setVisibility(if (circleItem.recordStatus == 1) View.GONE else View.VISIBLE)
            } else if (circleItem.isCircleTypeTwo) {
                resType.setText("名师课程")
                studyAction.setText("去学习")
                // Same rule as above, but keyed on learnStatus for course items.
                studyAction.setVisibility(if (circleItem.learnStatus == 1) View.GONE else View.VISIBLE)
            }
            refreshResource.setOnClickListener(CircleItemClickListener(this, circleItem, 1))
        } else if (circleItem.isCircleTypeEight()) {
            resImg.delegate.cornerRadius = CommonUtil.dpToPx(context, 4f)
            var param = resImg.getLayoutParams()
            param.width = CommonUtil.dpToPx(context, 70f)
            param.height = CommonUtil.dpToPx(context, 70f)
            resImg.setLayoutParams(param)
            resName.apply {
                textSize = 14f
                maxLines = 3
                typeface = Typeface.DEFAULT
            }
            resType.setVisibility(View.GONE)
            studyAction.setVisibility(View.GONE)
            refreshResource.setVisibility(View.VISIBLE)
            ShowImageUtils.loadUrlImage2(context,resImg,circleItem.courseImg,com.ralronex.baselib.R.drawable.base_default_img_bg)
            resName.text = circleItem.courseTitle
            // The listener from an earlier bind is removed. clickable is then cleared explicitly,
            // because setOnClickListener marks the view clickable even when given null.
            refreshResource.setOnClickListener(null)
            refreshResource.isClickable = false
        }
        //图片信息
        val inspirationImg = binding.inspirationImg
        val inspImageContainer = binding.inspirationImgContainer
        val inspirationImgRecyclerView = binding.inspirationImgRecyclerView
        val imgList = circleItem.imgList
        // With no images, the container and both image views are hidden.
        if (imgList == null || imgList.isNullOrEmpty()) {
            inspImageContainer.visibility = View.GONE
            inspirationImg.visibility = View.GONE
            inspirationImgRecyclerView.visibility = View.GONE
        } else {
            inspImageContainer.visibility = View.VISIBLE
            // A single image is shown in one ImageView scaled to the available width. Two or more
            // images go into the grid instead.
            if (imgList.size == 1) {
                val imageInfo4Hand = imgList[0]
                val width = imageInfo4Hand.imgWidth
                val height = imageInfo4Hand.imgHeight
                val originalImg = imageInfo4Hand.originalImg
                inspirationImg.visibility = View.VISIBLE
                inspirationImgRecyclerView.visibility = View.GONE
                //屏幕宽度减去两侧边距
                val showWidth = (context?.resources?.displayMetrics?.widthPixels ?: 0) - CommonUtil.dpToPx(context, 60f)
                // Keeps the source aspect ratio. A 1200x800 image gives scale 0.75, so the view
                // becomes 900x600.
                val scale = 1f * showWidth / width
                val imgParam = inspirationImg.layoutParams
                imgParam.width = showWidth
                imgParam.height = (height * scale).toInt()
                inspirationImg.layoutParams = imgParam
                inspirationImg.setOnClickListener(
                    LearnClickDispatcher(
                        this,
                        originalImg,
                        22
                    )
                )
                ShowImageUtils.loadUrlImage2(
                    context, inspirationImg, originalImg,
                    com.ralronex.baselib.R.drawable.base_default_img_bg
                )
            } else {
                inspirationImg.visibility = View.GONE
                inspirationImgRecyclerView.visibility = View.VISIBLE
                // The decoration is added only while none is present, so repeated binds of this
                // view do not stack extra spacing.
                if (inspirationImgRecyclerView.itemDecorationCount <= 0) {
                    inspirationImgRecyclerView.addItemDecoration(
                        GridSpacingDivider(
                            3,
                            CommonUtil.dpToPx(context, 9f)
                        ),
                        0
                    )
                }
                val imageList4Show = circleItem.imgList
                // A new adapter over the item's image list is created on every bind.
                val gridImageAdapter = CircleGridImageAdapter(
                    R.layout.fbc_item_circle_grid_image,
                    imageList4Show
                )
                inspirationImgRecyclerView.adapter = gridImageAdapter
                gridImageAdapter.setOnItemClickListener(
                    SelectItemClickListener(
                        circleItem,
                        this,
                        3
                    )
                )

            }
        }
        //内容
        bindCircleContent(circleItem, fold, false, toTheme)
        //语音
        if(TextUtils.isEmpty(circleItem.audioUrl)){
            audioContainer.visibility = View.GONE
        }else{
            audioContainer.visibility = View.VISIBLE
            audioDuration.text = "${circleItem.audioLength} ′′"
            // Resets the icon to the paused state because the view may still show the playing
            // state from an earlier bind.
            updatePlayIcon(false)
            audioContainer.setOnClickListener(CircleItemClickListener(this, circleItem,0))
        }
        // Applied last so that it overrides the visibility chosen in the resource branch.
        if (toTheme) {
            studyAction.visibility = View.GONE
        }
    }

    /**
     * When playing, Glide plays the GIF animation and the status icon switches to playing. When
     * stopped, the same resource is set as a plain image and the status shows pause.
     */
    fun updatePlayIcon(isPlaying: Boolean){
        if(isPlaying){
            Glide.with(binding.audioPlayingAnim)
                .asGif()
                .load(R.mipmap.fbc_ic_audio_playing_anim_big)
                .into(binding.audioPlayingAnim)
            binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_playing)
        }else{
            binding.audioPlayingAnim.setImageResource(R.mipmap.fbc_ic_audio_playing_anim_big)
            binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_pause)
        }
    }

    /**
     * Returns a fresh span on each call. Setting one span object twice on a Spannable would move
     * it rather than add a second styled range.
     */
    fun createThemeGreenSpan():ForegroundColorSpan{
        return ForegroundColorSpan(
            context.resources.getColor(
                com.ralronex.baselib.R.color.theme_green
            )
        )
    }

    /**
     * 绑定内容
     */
    fun bindCircleContent(item: CircleItem, fold: Boolean, isFirst: Boolean, toTheme: Boolean) {
        val publishTime = binding.publishTime
        val cateringDetailContainer = binding.cateringDetailContainer
        val aiSoulContainer = binding.aiSoupSoulContainer
        val inspirationContent = binding.inspirationContent
        publishTime.text = item.circleTime
        //私有标签
        binding.privacyCircleTag.visibility =
            if (item.privacyStatus == 1 && item.userId == UserManagerKT.getUserId()) View.VISIBLE else View.GONE
        //标签
        val circleTypeString = item.circleType
        val type = CircleType.fromType(circleTypeString)
        val text = type.label
        // Folded mode truncates content longer than 45 characters and adds a clickable toggle.
        // Unfolded mode puts the green label on its own line above the full text.
        if (fold) {
            // Content of 45 characters or fewer never gets a toggle. The label goes first in green
            // with toTheme, or after the content as plain text otherwise.
            if (item.circleContent.length <= 45) {
                if(toTheme){
                    val spannable = SpannableStringBuilder()
                    spannable.append(text+" ", createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.append(item.circleContent)
                    inspirationContent.setText(spannable)
                }else{
                    inspirationContent.setText("${item.circleContent} $text")
                }
            } else {
                val spannable = SpannableStringBuilder()
                // isFirst true means the expanded state: full text followed by the collapse
                // toggle. False means collapsed: the first 45 characters plus an ellipsis,
                // followed by the expand toggle.
                if (isFirst) {
                    //展开
                    if(toTheme) {
                        spannable.append(text+" ", createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.append(item.circleContent)
                    }else{
                        spannable.append(item.circleContent)
                        spannable.append(" $text")
                    }
                    spannable.append(" 收起", createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    //折叠
                    val subSequence = item.circleContent.subSequence(0, 45).toString()
                    if(toTheme){
                        spannable.append("$text ", createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.append("${subSequence}...")
                    }else{
                        spannable.append(subSequence)
                        spannable.append(" $text...")
                    }
                    spannable.append(" 展开", createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // A click toggles the state by re-running the whole bind with isFirst inverted.
                // That re-run also rebinds the dictum and catering sections in their collapsed
                // state.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (isFirst) {
                            bindCircleContent(item, fold, false, toTheme)
                        } else {
                            bindCircleContent(item, fold, true, toTheme)
                        }
                        CdpAutoTrackHelper.trackViewOnClick(widget)
                    }
                    // Left empty so the span adds no link underline or link color, and the green
                    // color span stays visible.
                    override fun updateDrawState(ds: TextPaint) {}
                }
                // Both toggle labels are a space plus two characters, so the last 3 characters are
                // exactly the toggle. For example, with length 60 the span covers 57 to 60.
                val start = spannable.length - 3
                spannable.setSpan(
                    clickableSpan, start, start + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod, the TextView would not pass touches to the
                // ClickableSpan.
                inspirationContent.movementMethod = LinkMovementMethod.getInstance()
                inspirationContent.setText(spannable)
            }
        } else {
            val spannable = SpannableStringBuilder()
            spannable.append(text, createThemeGreenSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.append("\n")
            spannable.append(item.circleContent)
            inspirationContent.setText(spannable)
        }
        //仅本人可见
        if ((item.dictumContent==null || item.dictumContent.isEmpty())
            || item.userId != UserManagerKT.getUserId()
        ) {
            aiSoulContainer.setVisibility(View.GONE)
        } else {
            aiSoulContainer.setVisibility(View.VISIBLE)
            bindSoulContent(item, fold, false)
        }
        //营养专家数据
        val cateringDetail = item.cateringDetail
        // A null catering detail hides the whole nutrition block. Otherwise it is bound collapsed.
        when (cateringDetail) {
            null -> cateringDetailContainer.setVisibility(View.GONE)
            else -> {
                cateringDetailContainer.setVisibility(View.VISIBLE)
                bindCateringDetail(cateringDetail, fold, false)
            }
        }
    }

    /**
     * 绑定Soul内容,折叠布局时可展开全文和收起
     */
    fun bindSoulContent(item: CircleItem, fold: Boolean, isFirst: Boolean) {
        // A null dictum is treated as empty text, which never needs folding.
        val content = item.dictumContent ?: ""
        val aiSoulContent = binding.aiSoulContent
        if (fold) {
            if (content.length <= 45) {
                //无需折叠
                aiSoulContent.setText(content)
            } else {
                val spannable = SpannableStringBuilder()
                // Same 45-character fold rule as the main content, but with no type label and a
                // fixed-color toggle.
                if (isFirst) {
                    //展开
                    spannable.append(content)
                    spannable.append(
                        " 收起",
                        ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    //折叠
                    val subSequence = content.subSequence(0, 45).toString()
                    spannable.append(subSequence)
                    spannable.append("...")
                    spannable.append(
                        " 展开",
                        ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A click rebinds only this section with isFirst inverted, leaving the main
                // content untouched.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (isFirst) {
                            bindSoulContent(item, fold, false)
                        } else {
                            bindSoulContent(item, fold, true)
                        }
                        CdpAutoTrackHelper.trackViewOnClick(widget)
                    }
                    override fun updateDrawState(ds: TextPaint) {}
                }
                // The toggle is again the trailing 3 characters: a space and two characters.
                val start = spannable.length - 3
                spannable.setSpan(
                    clickableSpan, start, start + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                aiSoulContent.movementMethod = LinkMovementMethod.getInstance()
                aiSoulContent.setText(spannable)
            }
        } else {
            //固定展开
            aiSoulContent.setText(content)
        }
    }

    /**
     * 绑定营养专家数据
     */
    fun bindCateringDetail(detail: CateringDetailDTO, fold: Boolean, isFirst: Boolean) {
        // In folded mode the button is shown, and isFirst decides whether the extra details are
        // expanded. In unfolded mode the button is hidden and the details are always visible.
        if (fold) {
            //需要折叠
            val expansionBtn = binding.expansionBtn
            val extraDetail = binding.extraDetail
            val expansionText = binding.expansionBtn
            expansionBtn.visibility = View.VISIBLE
            // The listener receives the current fold and isFirst values, so a new listener is set
            // on every bind to keep that state current.
            expansionText.setOnClickListener(
                CircleItemClickListener2(
                    this,
                    detail,
                    fold,
                    isFirst
                )
            )
            if (isFirst) {
                expansionText.text = "收起"
                //展开其余的
                extraDetail.visibility = View.VISIBLE
            } else {
                expansionText.text = "展开"
                extraDetail.visibility = View.GONE
            }
        } else {
            binding.expansionBtn.visibility = View.GONE
            binding.extraDetail.visibility = View.VISIBLE
        }
        //指数分数
        val cateringScore = binding.cateringScore
        // Shows the score over the total, for example 80/100.
        cateringScore.text = "营养指数：${detail.score}/${detail.totalScore}"
        val cateringEvaluation = binding.cateringEvaluation
        cateringEvaluation.text = detail.evaluation
        val cateringCalories = binding.cateringCalories
        cateringCalories.text = "总热量：约 ${detail.calories} kcal"
        val cateringContent = binding.cateringContent
        // %% prints a literal percent sign. %d requires carbs, protein and fat to be integer
        // values at run time, otherwise String.format throws.
        val format =
            "· 碳水化合物：%d%%\n· 蛋白质：%d%%\n· 脂肪：%d%%"
        val formatString = String.format(
            format,
            detail.carbs,
            detail.protein,
            detail.fat
        )
        cateringContent.text = formatString
        val cateringTips = binding.cateringTips
        // Tips and the encouragement text appear on consecutive lines.
        val formatTips = "${detail.tips}\n${detail.encouragement}"
        cateringTips.text = formatTips
    }

    /**
     * This item's playback stops once it leaves the window, so audio does not continue with no
     * visible item; another item's clip plays on.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if ((AudioPlayer.callback as? AudioPlaybackCallback)?.layout == this) AudioPlayer.stopPlay()
    }
}
