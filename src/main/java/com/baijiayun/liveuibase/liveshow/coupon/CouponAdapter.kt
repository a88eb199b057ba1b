/*
 * Shows coupon models in a RecyclerView, picking one of two item layouts by the coupon type's enum
 * ordinal and styling each row by type. setDatas replaces the whole list and rebinds every row.
 * onCreateViewHolder inflates the layout for the view type from getItemViewType, and
 * onBindViewHolder fills the holder's views. The public isWaitGainCoupon flag is shared state,
 * read both when a row is bound and when its button is tapped: when true the button offers
 * claiming and calls gainCoupon, otherwise it offers use and calls useCoupon. Expiry styling is
 * applied last in binding, so it overrides the type colours.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.text.DecimalFormat

/**
 * Lint's notifyDataSetChanged warning is silenced for the whole class; setDatas uses that call to
 * rebind every row after a list swap.
 */
@SuppressLint("NotifyDataSetChanged")
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {
    /**
     * Current rows. They are replaced wholesale by setDatas and never edited here. The list starts
     * empty, so getItemCount returns 0 before any data arrives.
     */
    private var couponInfoList: List<LPCouponInfoModel> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * View-type ids returned by getItemViewType. onCreateViewHolder only tests for discountType,
     * so any other value, including redeemType, gets the second layout.
     */
    private val redeemType = 1
    private val discountType = 0
    /**
     * Switches between claiming and using coupons. Changing it does not rebind rows by itself, so
     * labels and enabled states refresh only on the next bind. The click handler, by contrast,
     * reads the value at tap time.
     */
    var isWaitGainCoupon = false

    override fun getItemCount(): Int {
        return couponInfoList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Depends on the declaration order of LPConstants.CouponType. Ordinals 0 to 2 share one
        // layout and every later constant uses the other, so reordering or inserting constants
        // changes which layout a type gets.
        return if (couponInfoList[position].type.ordinal > 2) {
            redeemType
        } else {
            discountType
        }
    }

    fun setDatas(couponInfoModelList: List<LPCouponInfoModel>) {
        // The caller's list is kept as passed rather than copied, so later changes to it appear
        // only after another notify.
        this.couponInfoList = couponInfoModelList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Builds the row in a fixed order: validity text, button label and state, click handler,
     * type-specific styling, then expiry overrides. Moving the expiry block before the type when
     * would let the type colours overwrite the grey.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val couponInfoModel = couponInfoList[position]

        // A validityTimeType of 0 shows a fixed start-to-end date range. Any other value shows how
        // many days the coupon stays valid after it is drawn.
        val timeLimitStr = if (couponInfoModel.validityTimeType == 0) {
            // 绝对有效期
            val startTime = couponInfoModel.validStartTime.split(" ")[0].replace("-", ".")
            // Keeps only the text before the first space and swaps dashes for dots, so a value
            // shaped yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd. A value with no space is kept whole.
            val endTime = couponInfoModel.validEndTime.split(" ")[0].replace("-", ".")
            holder.itemView.context.getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
        } else {
            // 相对有效期
            holder.itemView.context.getString(R.string.bjy_base_coupon_time_limit, couponInfoModel.drawValidityDay)
        }
        holder.couponTimeLimitTv.text = timeLimitStr

        // Reset to visible on every bind, because a recycled holder may still be GONE from an
        // expired row or a hidden redeem-type button. The expiry block below may hide it again.
        holder.couponBtn.visibility = View.VISIBLE
        // In claim mode the button is enabled while unusedTotal is above zero, labelled claim now
        // or sold out. In use mode it is enabled only when useState is 0, labelled use now or
        // used. The enabled state also picks the background colour from the state list set further
        // down.
        if (isWaitGainCoupon) {
            if (couponInfoModel.unusedTotal > 0) {
                holder.couponBtn.text = "立即领取"
                holder.couponBtn.isEnabled = true
            } else {
                holder.couponBtn.text = "已抢光"
                holder.couponBtn.isEnabled = false
            }
        } else {
            if (couponInfoModel.useState == 0) {
                holder.couponBtn.text = "立即使用"
                holder.couponBtn.isEnabled = true
            } else {
                holder.couponBtn.text = "已使用"
                holder.couponBtn.isEnabled = false
            }
        }

        // A new listener is set on each bind so that it captures this row's model. The mode is
        // checked at tap time. With no listener registered nothing is dispatched, but the click
        // still goes to the tracking helper afterwards.
        holder.couponBtn.setOnClickListener { view ->
            if (isWaitGainCoupon) {
                onItemClickListener?.gainCoupon(couponInfoModel)
            } else {
                onItemClickListener?.useCoupon(couponInfoModel)
            }
            CdpAutoTrackHelper.trackViewOnClick(view)
        }

        // Each branch sets the type label, content, condition, time colour, button, container and
        // divider, so a recycled holder carries nothing over from its previous coupon type. The
        // prefix badge's text and background are left alone only in the branches that hide it.
        when (couponInfoModel.type) {
            LPConstants.CouponType.FULFIL_REDUCE -> {
                // 满减
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_full_reduction)
                holder.couponTypeTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFFF2424"))
                    .cornerRadii(getDp(8), 0, getDp(8), 0).build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "减"
                holder.couponTypePreTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFFF2424"))
                    .oval().build()
                // money is treated as hundredths: 1250 × 0.01 = 12.5, which is formatted with two
                // decimals to give ￥12.50元.
                val detailTxt = "￥" + DecimalFormat("0.00").format(couponInfoModel.money * 0.01f) + "元"
                val spannable = SpannableString(detailTxt)
                // Shrinks the leading currency sign to 60% and the trailing unit character to 50%
                // of the text size, leaving the number at full size.
                spannable.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(RelativeSizeSpan(0.5f), detailTxt.length - 1, detailTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.couponContentTv.text = spannable
                holder.couponContentTv.setTextColor(Color.parseColor("#FFFF2424"))

                // A positive minimum charge is formatted into the threshold message. Zero or less
                // falls back to the no-threshold string.
                val useLimitStr = if (couponInfoModel.miniChargeMoney > 0) {
                    couponInfoModel.miniChargeMoney.formatString().let {
                        holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_1, it)
                    }
                } else {
                    holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                }
                holder.couponConditionTv.text = useLimitStr
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFF95353"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFF95353"))

                // The first matching state wins. Enabled buttons use the first colour and disabled
                // ones the second, so the background follows the isEnabled value set earlier in
                // this bind.
                val gainTextColorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        Color.parseColor("#FFF95353"),
                        Color.parseColor("#66F95353"),
                    )
                )
                holder.couponBtn.background = DrawableBuilder().solidColorStateList(gainTextColorList).cornerRadius(getDp(12)).build()

                holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#FFFFEAEA"))
                    .cornerRadius(getDp(8)).build()

                holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FFF95630"))
                    .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            }
            LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                // 直减
                holder.couponTypeTv.text =
                    holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_direct_reduction)
                holder.couponTypeTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFF96901"))
                    .cornerRadii(getDp(8), 0, getDp(8), 0).build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "减"
                holder.couponTypePreTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFF96901"))
                    .oval().build()
                val amountStr = "￥" + DecimalFormat("0.00").format(couponInfoModel.money * 0.01f) + "元"
                SpannableString(amountStr).let { str ->
                    str.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str.setSpan(RelativeSizeSpan(0.5f), amountStr.length - 1, amountStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.couponContentTv.text = str
                }
                holder.couponContentTv.setTextColor(Color.parseColor("#FFF96901"))
                // Same amount display as the full-reduction branch. The condition is always the
                // plain use-limit string, because miniChargeMoney is not read for this type.
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFFF7A1B"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFFF7A1B"))
                val gainTextColorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        Color.parseColor("#FFFF7A1B"),
                        Color.parseColor("#66FF7A1B"),
                    )
                )
                holder.couponBtn.background = DrawableBuilder().solidColorStateList(gainTextColorList).cornerRadius(getDp(12)).build()
                holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#FFFFEBDC"))
                    .cornerRadius(getDp(8)).build()
                holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FFF88431"))
                    .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            }
            LPConstants.CouponType.DISCOUNT -> {
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_product_discount)
                holder.couponTypeTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFFF2424"))
                    .cornerRadii(getDp(8), 0, getDp(8), 0).build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "折"
                holder.couponTypePreTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FFFF2424"))
                    .oval().build()
                // discount is shown with one decimal and the unit character appended; for example,
                // 8 gives 8.0折. Only the last character is shrunk, since there is no leading
                // currency sign here.
                val amountStr = DecimalFormat("0.0").format(couponInfoModel.discount.toFloat()) + "折"
                SpannableString(amountStr).let { str ->
                    str.setSpan(RelativeSizeSpan(0.5f), amountStr.length - 1, amountStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.couponContentTv.text = str
                }
                holder.couponContentTv.setTextColor(Color.parseColor("#FFFF2424"))
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFF95353"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFF95353"))
                val gainTextColorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        Color.parseColor("#FFF95353"),
                        Color.parseColor("#66F95353"),
                    )
                )
                holder.couponBtn.background = DrawableBuilder().solidColorStateList(gainTextColorList).cornerRadius(getDp(12)).build()
                holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#FFFFEAEA"))
                    .cornerRadius(getDp(8)).build()
                holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FFF95630"))
                    .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            }
            LPConstants.CouponType.VERIFICATION -> {
                // 核销
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_verification)
                holder.couponTypeTv.background = DrawableBuilder().solidColor(Color.parseColor("#FFCD8B02"))
                    .cornerRadii(getDp(8), 0, getDp(8), 0).build()
                // This type and the fallback branch show no prefix badge, and the coupon title
                // stands in for an amount.
                holder.couponTypePreTv.visibility = View.GONE
                holder.couponContentTv.text = couponInfoModel.couponTitle
                holder.couponContentTv.setTextColor(Color.parseColor("#FFAB4F00"))
                // The use description is built by inserting a second string resource into the
                // bjy_base_coupon_use_desc template. The fallback branch does the same with
                // bjy_base_coupon_use_limit_3.
                holder.couponConditionTv.text =
                    holder.itemView.context.getString(R.string.bjy_base_coupon_use_desc, holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_2))
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFC27C42"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFC27C42"))
                val gainTextColorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        Color.parseColor("#FFC27C42"),
                        Color.parseColor("#66C27C42"),
                    )
                )
                holder.couponBtn.background = DrawableBuilder().solidColorStateList(gainTextColorList).cornerRadius(getDp(12)).build()
                holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#FFFFEBBB"))
                    .cornerRadius(getDp(8)).build()
                holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FFC27C42"))
                    .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            }
            else -> {
                // 兑换券
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_redemption)
                // Reached by every CouponType not named above. A new enum constant is therefore
                // styled as a redemption coupon unless it gets its own branch.
                holder.couponTypeTv.background = DrawableBuilder().solidColor(Color.parseColor("#FFCD8B02"))
                    .cornerRadii(getDp(8), 0, getDp(8), 0).build()
                holder.couponTypePreTv.visibility = View.GONE
                holder.couponContentTv.text = couponInfoModel.couponTitle
                holder.couponContentTv.setTextColor(Color.parseColor("#FFAB4F00"))
                holder.couponConditionTv.text =
                    holder.itemView.context.getString(R.string.bjy_base_coupon_use_desc, holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_3))
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFC27C42"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFC27C42"))
                val gainTextColorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        Color.parseColor("#FFC27C42"),
                        Color.parseColor("#66C27C42"),
                    )
                )
                holder.couponBtn.background = DrawableBuilder().solidColorStateList(gainTextColorList).cornerRadius(getDp(12)).build()
                holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#FFFFEBBB"))
                    .cornerRadius(getDp(8)).build()
                holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FFC27C42"))
                    .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            }
        }

        // Runs after the type styling so that an expired coupon's grey colours replace it. The
        // button is hidden and the expiry image shown, whatever the mode.
        if (couponInfoModel.isExpired) {
            holder.couponBtn.visibility = View.GONE
            holder.couponExpireIv.visibility = View.VISIBLE
            holder.container.background = DrawableBuilder().solidColor(Color.parseColor("#339FA8B5"))
                .cornerRadius(getDp(8)).build()
            holder.couponTypeTv.background = DrawableBuilder().solidColor(Color.parseColor("#339FA8B5"))
                .cornerRadii(getDp(8), 0, getDp(8), 0).build()
            // The type label's text colour is set only here and in the else branch, so every bind
            // resets it to grey or to white.
            holder.couponTypeTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponContentTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponConditionTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.viewDiv.background = DrawableBuilder()
                .line().strokeColor(Color.parseColor("#FF9FA8B5"))
                .dashWidth(getDp(4)).dashGap(getDp(4)).strokeWidth(getDp(1)).build()
            // The prefix badge is greyed even when the verification or fallback branch has hidden
            // it.
            holder.couponTypePreTv.background = DrawableBuilder()
                .solidColor(Color.parseColor("#FF9FA8B5"))
                .oval().build()
        } else {
            // Restores what a recycled expired row may have hidden or greyed.
            holder.couponBtn.visibility = View.VISIBLE
            holder.couponExpireIv.visibility = View.GONE
            holder.couponTypeTv.setTextColor(Color.WHITE)
            // Uses the same ordinal test as getItemViewType. In use mode, coupons on the second
            // layout show no button at all; in claim mode they keep it.
            if (couponInfoModel.type.ordinal > 2) {
                if (!isWaitGainCoupon) {
                    holder.couponBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType: 0 inflates bjy_base_item_coupon and anything else
        // inflates bjy_base_item_coupon_1. Both are inflated without being attached to parent, so
        // RecyclerView can add them itself.
        val view = if (viewType == discountType) {
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_coupon, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_coupon_1, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Looks up the views once per holder. The properties are non-null, so both item layouts must
     * contain every one of these ids or creating the holder throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.container)
        var couponTypeTv: TextView = itemView.findViewById(R.id.coupon_type_tv)
        var couponTypePreTv: TextView = itemView.findViewById(R.id.coupon_type_pre_tv)
        var couponContentTv: TextView = itemView.findViewById(R.id.coupon_content_tv)
        var couponConditionTv: TextView = itemView.findViewById(R.id.coupon_condition_tv)
        var couponTimeLimitTv: TextView = itemView.findViewById(R.id.coupon_time_limit_tv)
        var couponBtn: TextView = itemView.findViewById(R.id.coupon_btn)
        var viewDiv: View = itemView.findViewById(R.id.view_div)
        var couponExpireIv: ImageView = itemView.findViewById(R.id.coupon_expire_iv)
    }

    /**
     * Only one method fires per tap, chosen by isWaitGainCoupon at that moment. Either one
     * receives the model the row was bound with.
     */
    interface OnItemClickListener {
        fun useCoupon(coupon: LPCouponInfoModel)

        fun gainCoupon(coupon: LPCouponInfoModel)
    }
}
