/*
 * Shows a centered dialog announcing a watch reward, either a points amount or a coupon, built
 * from an LPWatchRewardModel passed in through newInstance. The model travels in the fragment
 * arguments, and onViewCreated reads it back and picks the coupon or points container by giftType.
 * For coupons it hands the details to handleCoupon, which fills the type, content, condition and
 * description labels for each coupon type. generateWindowParams sets the window size and dimming,
 * and every button on the dialog simply dismisses it.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyShowRewardDialogBinding
import com.baijiayun.liveuibase.utils.formatString
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.text.DecimalFormat

class RewardDialogFragment : BaseDialogFragment2<BjyShowRewardDialogBinding>() {

    companion object {
        const val WATCH_REWARD_MODEL = "watch_reward_model"

        /**
         * Storing the model as a Serializable argument lets it survive fragment recreation, and
         * onViewCreated depends on this key being present.
         */
        fun newInstance(watchRewardModel: LPWatchRewardModel): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(WATCH_REWARD_MODEL, watchRewardModel)
            }
            return fragment
        }
    }

    /**
     * Edits the dialog window's existing attributes in place and returns them. The return inside
     * apply exits the whole method, so null comes back only when there is no dialog or window yet.
     */
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        val params = dialog?.window?.attributes
        params?.apply {
            dimAmount = 0.3f
            width = 360.dp
            height = 350.dp
            gravity = Gravity.CENTER
            return this
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BjyShowRewardDialogBinding {
        return BjyShowRewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created through newInstance, because this non-null cast fails when
        // the argument is missing.
        val model = arguments?.getSerializable(WATCH_REWARD_MODEL) as LPWatchRewardModel
        // giftType 1 means a coupon, and any other value is shown as points.
        if (model.giftType == 1) {
            // 优惠券
            binding.couponContainer.visibility = View.VISIBLE
            binding.scoreContainer.visibility = View.GONE
            val couponInfo = model.couponInfo
            handleCoupon(couponInfo)
        } else {
            // 积分
            binding.couponContainer.visibility = View.GONE
            binding.scoreContainer.visibility = View.VISIBLE
            // The gradient set after this branch measures the current scoreTv text, so its width
            // matches the number written here.
            binding.scoreTv.text = model.point.toString()
        }
        // 设置渐变
        binding.scoreTv.paint.shader = LinearGradient(
            0f, 0f, binding.scoreTv.paint.measureText(binding.scoreTv.text.toString()), 0f,
            Color.parseColor("#FFFA8A11"), Color.parseColor("#FFFDE872"), Shader.TileMode.CLAMP
        )

        // The three buttons all dismiss with state loss allowed, so a click that arrives after the
        // activity has saved its state does not throw. The click is reported to the tracker after
        // dismissal.
        binding.scoreBtn.setOnClickListener {
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btn.setOnClickListener {
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        binding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Fills the coupon labels by type: discount, full reduction, immediate reduction and
     * verification. Every other type falls into the else branch and is labelled as redemption.
     */
    @SuppressLint("SetTextI18n")
    private fun handleCoupon(model: LPCouponInfoModel) {
        when (model.type) {
            LPConstants.CouponType.DISCOUNT -> {
                binding.typeTv.text = getString(R.string.bjy_base_score_product_discount)
                // Formats the discount with two decimals and appends 折, so a discount of 8.5
                // becomes "8.50折". The span below draws that last character at half size.
                val discountText = DecimalFormat("0.00").format(model.discount.toFloat()) + "折"
                val spannableString = SpannableString(discountText)
                spannableString.setSpan(
                    RelativeSizeSpan(0.5f),
                    discountText.length - 1,
                    discountText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.contentTv.text = spannableString
                val miniChargeMoney = model.miniChargeMoney
                // A positive minimum charge yields the threshold text, and zero or a negative
                // value shows the no-limit text.
                binding.conditionTv.text = if (miniChargeMoney > 0) {
                    getString(R.string.bjy_base_coupon_use_limit_1, miniChargeMoney.formatString())
                } else {
                    getString(R.string.bjy_base_coupon_use_limit)
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_reward_valid_only_on_site)
                )
            }
            LPConstants.CouponType.FULFIL_REDUCE,
            LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                // Both reduction types share this branch. money is multiplied by 0.01 before
                // formatting, so 500 displays as 5.00. The condition line is hidden for full
                // reduction, whose threshold is already in the content text, and shown with the
                // no-limit text for immediate reduction.
                if (model.type == LPConstants.CouponType.FULFIL_REDUCE) {
                    binding.typeTv.text = getString(R.string.bjy_base_score_full_reduction)
                    binding.contentTv.text = "满${model.miniChargeMoney.formatString()}元减${DecimalFormat("0.00").format(model.money.times(0.01f))}元"
                    binding.conditionTv.visibility = View.GONE
                } else {
                    binding.typeTv.text = getString(R.string.bjy_base_score_direct_reduction)
                    binding.contentTv.text = "减${DecimalFormat("0.00").format(model.money.times(0.01f))}元"
                    binding.conditionTv.text = getString(R.string.bjy_base_coupon_use_limit)
                    binding.conditionTv.visibility = View.VISIBLE
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_reward_valid_only_on_site)
                )
            }
            LPConstants.CouponType.VERIFICATION -> {
                binding.typeTv.text = getString(R.string.bjy_base_score_verification)
                // Titles longer than 12 characters drop to 14sp and may wrap to two lines, and
                // shorter ones use 20sp on a single line. Both end with an ellipsis when they
                // overflow.
                if (model.couponTitle.length > 12) {
                    binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.contentTv.maxLines = 2
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    binding.contentTv.setSingleLine()
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                }
                binding.contentTv.text = model.couponTitle
                // validityTimeType 0 shows a fixed range: each time string keeps the part before
                // its first space, with dashes turned into dots, so "YYYY-MM-DD hh:mm" becomes
                // "YYYY.MM.DD". Any other type shows drawValidityDay through the day-count string.
                binding.conditionTv.text = if (model.validityTimeType == 0) {
                    val s = model.validStartTime.split(" ")[0].replace("-", ".")
                    val e = model.validEndTime.split(" ")[0].replace("-", ".")
                    getString(R.string.bjy_base_coupon_time_limit_1, "$s-$e")
                } else {
                    getString(R.string.bjy_base_coupon_time_limit, model.drawValidityDay)
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_coupon_use_limit_2)
                )
            }
            else -> {
                // Uses the same title sizing and validity text as the verification branch, and
                // differs only in the type label and the description suffix.
                binding.typeTv.text = getString(R.string.bjy_base_score_redemption)
                if (model.couponTitle.length > 12) {
                    binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.contentTv.maxLines = 2
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    binding.contentTv.setSingleLine()
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                }
                binding.contentTv.text = model.couponTitle
                binding.conditionTv.text = if (model.validityTimeType == 0) {
                    val s = model.validStartTime.split(" ")[0].replace("-", ".")
                    val e = model.validEndTime.split(" ")[0].replace("-", ".")
                    getString(R.string.bjy_base_coupon_time_limit_1, "$s-$e")
                } else {
                    getString(R.string.bjy_base_coupon_time_limit, model.drawValidityDay)
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_coupon_use_limit_3)
                )
            }
        }
    }
}
