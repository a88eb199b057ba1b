/*
 * Shows a coupon popup for a live-show room as a large card that can shrink into a small bar, and
 * lets the viewer claim and then use the coupon. Each coupon-change event picks the matching entry
 * from the room's coupon list and passes it to handleCoupon, which resets the view to the
 * unclaimed state. Pressing the claim button calls receiveCoupon, whose server result sets
 * couponStatus and the card's look, then starts handleCouponCloseTimer, a countdown that collapses
 * the card into the bar. The methods share coupon, couponStatus, hasShowTimer and disposeOfTimer.
 * Stream subscriptions end on ON_DESTROY, but the countdown is disposed by hand.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseCouponDialogBinding
import com.baijiayun.liveuibase.utils.formatString
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

class CouponDialogFragment : BasePadFragment() {

  /**
   * Set in init. The binding getter throws if it is read before init has run.
   */
  private var _binding: BjyBaseCouponDialogBinding? = null
  private val binding
    get() = _binding!!

  /**
   * The countdown subscription is not tied to the lifecycle, so onDestroyView, the close actions
   * and handleCoupon each dispose it themselves.
   */
  internal var disposeOfTimer: Disposable? = null
  /**
   * Lets the countdown start only once per coupon. onViewCreated and handleCoupon clear it;
   * handleCouponCloseTimer sets it.
   */
  private var hasShowTimer = false

  private var coupon: LPCouponInfoModel? = null
  /**
   * receiveCoupon reads 2 to collapse the card instead of sending another request. handleCoupon
   * puts it back to 0.
   */
  private var couponStatus = 0//0未领取 1 已领取 2 领取失败

  companion object {
    fun newInstance() = CouponDialogFragment()
  }

  override fun getLayoutId(): Int {
    return R.layout.bjy_base_coupon_dialog
  }

  /**
   * Creates the binding that every later handler uses, so it must run before onViewCreated reads
   * binding.
   */
  override fun init(view: View) {
    super.init(view)
    _binding = BjyBaseCouponDialogBinding.bind(view)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops the countdown so that no tick touches views after the view is destroyed.
    RxUtils.dispose(disposeOfTimer)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hasShowTimer = false
    // Collapses the card to the small bar and cancels the countdown. hasShowTimer stays true, so
    // the countdown does not restart until handleCoupon runs for another coupon.
    binding.closeIv.setOnClickListener {
      binding.bigContainer.visibility = View.GONE
      binding.smallContainer.visibility = View.VISIBLE
      binding.couponTimerContainer.visibility = View.GONE
      RxUtils.dispose(disposeOfTimer)
    }
    // Tapping the countdown bar acts the same as the close icon.
    binding.couponTimerContainer.setOnClickListener {
      binding.bigContainer.visibility = View.GONE
      binding.smallContainer.visibility = View.VISIBLE
      binding.couponTimerContainer.visibility = View.GONE
      RxUtils.dispose(disposeOfTimer)
    }
    // Expands the card again but does not restart the countdown.
    binding.smallBtn.setOnClickListener {
      binding.bigContainer.visibility = View.VISIBLE
      binding.smallContainer.visibility = View.GONE
    }
    // Hides the whole popup. It stays hidden until the next coupon change reaches handleCoupon,
    // which makes root visible again.
    binding.smallCloseIv.setOnClickListener {
      binding.root.visibility = View.GONE
      binding.couponTimerContainer.visibility = View.GONE
      RxUtils.dispose(disposeOfTimer)
    }
    // throttleFirst keeps the first tap and drops any more taps in the next 500 ms, so a double
    // tap sends one claim request.
    RxUtils.clicks(binding.btn).throttleFirst(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
      .subscribe {
        receiveCoupon()
      }
    // When the partner config controls the coupon entry and the coupon icon is hidden, this shows
    // a toast and leaves the card open. Otherwise it collapses the card and posts false to
    // action2CouponList.
    binding.negativeBtn.setOnClickListener { clickedView ->
      if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
        ToastCompat.showToast(clickedView.context, getString(R.string.bjy_base_reward_not_support))
        return@setOnClickListener
      }
      binding.bigContainer.visibility = View.GONE
      binding.smallContainer.visibility = View.VISIBLE
      routerViewModel.action2CouponList.value = false
    }
    binding.positiveBtn.setOnClickListener {
      // VERIFICATION and REDEEM coupons make no request here: both card and bar are hidden and the
      // countdown stops, while root stays visible.
      if (coupon?.type == LPConstants.CouponType.VERIFICATION || coupon?.type == LPConstants.CouponType.REDEEM) {
        binding.bigContainer.visibility = View.GONE
        binding.smallContainer.visibility = View.GONE
        binding.couponTimerContainer.visibility = View.GONE
        RxUtils.dispose(disposeOfTimer)
      } else {
        // The use request is sent only while the product is visible. If not, a toast appears and
        // the card stays as it is.
        if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
          routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
          return@setOnClickListener
        }
        // If no coupon is set, the tap does nothing.
        coupon?.let {
          // On success the card collapses and the returned model is posted to action2ProductList.
          routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(it.couponBatchNo)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
            .subscribe { model ->
              binding.bigContainer.visibility = View.GONE
              binding.smallContainer.visibility = View.VISIBLE
              routerViewModel.action2ProductList.value = model
            }
        }
      }
    }
    // Has the same logic as positiveBtn, so any change must be made to both handlers.
    binding.useBtn.setOnClickListener {
      if (coupon?.type == LPConstants.CouponType.VERIFICATION || coupon?.type == LPConstants.CouponType.REDEEM) {
        binding.bigContainer.visibility = View.GONE
        binding.smallContainer.visibility = View.GONE
        binding.couponTimerContainer.visibility = View.GONE
        RxUtils.dispose(disposeOfTimer)
      } else {
        if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
          routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
          return@setOnClickListener
        }
        coupon?.let {
          routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(it.couponBatchNo)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
            .subscribe { model ->
              binding.bigContainer.visibility = View.GONE
              binding.smallContainer.visibility = View.VISIBLE
              routerViewModel.action2ProductList.value = model
            }
        }
      }
    }
    // Gives the small bar's button a translucent white background with 12 dp rounded corners.
    binding.smallBtn.background = DrawableBuilder().solidColor(Color.parseColor("#33ffffff")).cornerRadius(getDp(12)).build()
    // Drives the whole popup: each event either hides it or loads a new coupon through
    // handleCoupon.
    routerViewModel.liveRoom.liveShowVM.observableOfCouponChange
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
      .subscribe {
        // Events marked as from cache are ignored unless enableShowLuckybagCache is set.
        if (!it.isFromCache || routerViewModel.liveRoom.partnerConfig.enableShowLuckybagCache) {
          // An empty popupCouponId means no coupon should be shown, so the current coupon is
          // cleared and the popup hidden.
          if (TextUtils.isEmpty(it.popupCouponId)) {
            coupon = null
            binding.root.visibility = View.GONE
            return@subscribe
          } else if (it.popupCouponId != coupon?.couponBatchNo) {
            for (item in routerViewModel.liveRoom.liveShowVM.couponAll) {
              if (item.couponBatchNo == it.popupCouponId) {
                handleCoupon(item)
                break
              }
            }
          }
        }
      }
  }

  /**
   * Loads a coupon and resets every view, the countdown and couponStatus to the unclaimed state,
   * overwriting whatever the previous claim result left.
   */
  private fun handleCoupon(coupon: LPCouponInfoModel) {
    this.coupon = coupon
    hasShowTimer = false
    binding.root.visibility = View.VISIBLE
    // Cancels the previous coupon's countdown before the card is shown again.
    RxUtils.dispose(disposeOfTimer)
    binding.couponTimerContainer.visibility = View.GONE
    binding.bigContainer.visibility = View.VISIBLE
    binding.smallContainer.visibility = View.GONE
    binding.titleTv.visibility = View.VISIBLE
    binding.contentTv.visibility = View.VISIBLE
    binding.descTv.visibility = View.VISIBLE
    binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
    binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
    // A validityTimeType of 0 shows a fixed date range. Each time is cut at its first space and
    // its dashes become dots, so "Y-M-D h:m" becomes "Y.M.D".
    if (coupon.validityTimeType == 0) {
      val startTime = coupon.validStartTime.split(" ")[0].replace("-", ".")
      val endTime = coupon.validEndTime.split(" ")[0].replace("-", ".")
      binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
      binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
    } else {
      // Any other type shows a validity period counted in days from drawValidityDay.
      binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
      binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
    }
    when (coupon.type) {
      LPConstants.CouponType.FULFIL_REDUCE, LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
        binding.contentTv.visibility = View.VISIBLE
        binding.limitDescTv.visibility = View.GONE
        // A miniChargeMoney above 0 shows the spend threshold. Zero or less shows the text for no
        // threshold.
        val content = coupon.miniChargeMoney.run {
          if (this > 0) {
            getString(R.string.bjy_base_coupon_use_limit_1, this.formatString())
          } else {
            getString(R.string.bjy_base_coupon_use_limit)
          }
        }
        binding.contentTv.text = content
        binding.smallContentTv.text = content

        // Divides money by 100, so 1250 becomes "￥12.50". Locale.US makes the separator '.', which
        // the indexOf below depends on.
        val value = "￥${DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(coupon.money * 0.01f)}"
        val ss = SpannableString(value)
        // Shrinks the currency sign and the part from '.' to the end to 60%. In "￥12.50" that is
        // "￥" and ".50".
        ss.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(RelativeSizeSpan(0.6f), value.indexOf("."), value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleTv.text = ss
        binding.smallTitleTv.text = ss
      }
      LPConstants.CouponType.DISCOUNT -> {
        binding.contentTv.visibility = View.VISIBLE
        binding.limitDescTv.visibility = View.GONE
        val content = coupon.miniChargeMoney.run {
          if (this > 0) {
            getString(R.string.bjy_base_coupon_use_limit_1, this.formatString())
          } else {
            getString(R.string.bjy_base_coupon_use_limit)
          }
        }
        binding.contentTv.text = content
        binding.smallContentTv.text = content

        // Shows the discount with one decimal and the 折 suffix, so 8 becomes "8.0折". The suffix,
        // the last character, is shrunk to 50%.
        val value = "${DecimalFormat("0.0").format(coupon.discount.toFloat())}折"
        val ss = SpannableString(value)
        ss.setSpan(RelativeSizeSpan(0.5f), value.length - 1, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleTv.text = ss
        binding.smallTitleTv.text = ss
      }
      // Hides contentTv and shows limitDescTv. Only the small bar shows its content text, and the
      // title comes from couponTitle.
      LPConstants.CouponType.VERIFICATION -> {
        binding.contentTv.visibility = View.GONE
        binding.limitDescTv.visibility = View.VISIBLE
        binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_2)
        binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_2)

        binding.titleTv.text = coupon.couponTitle
        binding.smallTitleTv.text = coupon.couponTitle
      }
      else -> {
        // Every other type, REDEEM included, uses the same layout as VERIFICATION with a different
        // content text.
        binding.contentTv.visibility = View.GONE
        binding.limitDescTv.visibility = View.VISIBLE
        binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_3)
        binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_3)

        binding.titleTv.text = coupon.couponTitle
        binding.smallTitleTv.text = coupon.couponTitle
      }
    }
    // Brings back an enabled claim button with its normal background and hides both the
    // after-claim controls and the use button.
    binding.btn.visibility = View.VISIBLE
    binding.btn.text = getString(R.string.bjy_base_gain_coupon)
    binding.btn.isEnabled = true
    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
    binding.gainContainer.visibility = View.GONE
    binding.useBtn.visibility = View.GONE
    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_lucky_bg)
    binding.smallBtn.text = getString(R.string.bjy_base_coupon_not_gain)
    couponStatus = 0
  }

  /**
   * Sends the claim request and maps its result to one of three states: claimed (1), already
   * claimed (also 1) or failed (2).
   */
  private fun receiveCoupon() {
    // After a failure the button reads as an acknowledgement, so pressing it again only collapses
    // the card.
    if (couponStatus == 2) {
      binding.bigContainer.visibility = View.GONE
      binding.smallContainer.visibility = View.VISIBLE
      return
    }
    // If no coupon is set, no request is sent.
    coupon?.let {
      routerViewModel.liveRoom.liveShowVM.gainCoupon(it.couponBatchNo)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
        .subscribe({ result ->
          handleCouponCloseTimer(routerViewModel.liveRoom.liveShowVM.couponCloseTime)
          // Any successful response starts the countdown, even a failed claim, while the error
          // path starts none. The use button is hidden first and shown again only by the branches
          // below.
          binding.useBtn.visibility = View.GONE
          // A hasPrize of 1 hides the claim button and shows the controls for using the coupon.
          if (result.hasPrize == 1) {
            binding.btn.visibility = View.GONE
            binding.btn.text = getString(R.string.bjy_base_gain_coupon)
            binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
            // When the coupon entry is controlled and the icon is hidden, a single use button
            // replaces gainContainer.
            if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
              binding.gainContainer.visibility = View.GONE
              binding.useBtn.visibility = View.VISIBLE
            } else {
              binding.gainContainer.visibility = View.VISIBLE
              binding.useBtn.visibility = View.GONE
            }
            // VERIFICATION and REDEEM coupons get the accept label. The other types get the use
            // label.
            if (it.type == LPConstants.CouponType.VERIFICATION || it.type == LPConstants.CouponType.REDEEM) {
              binding.useBtn.text = getString(R.string.bjy_base_score_accept)
              binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
            } else {
              binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
              binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
            }
            binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
            binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
            couponStatus = 1
          } else {
            // An errorType of 6 leaves a disabled button with the repeat label. couponStatus
            // becomes 1, the same as a claimed coupon.
            if (result.errorType == 6) {
              binding.btn.visibility = View.VISIBLE
              binding.btn.text = getString(R.string.bjy_base_gain_coupon_repeat)
              binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn_disable)
              binding.btn.isEnabled = false
              binding.gainContainer.visibility = View.GONE
              binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_repeat)
              binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
              couponStatus = 1
            } else if (result.errorType == 0 || result.errorType == 7) {
              binding.btn.visibility = View.GONE
              binding.btn.text = getString(R.string.bjy_base_gain_coupon)
              binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
              if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                binding.gainContainer.visibility = View.GONE
                binding.useBtn.visibility = View.VISIBLE
              } else {
                binding.gainContainer.visibility = View.VISIBLE
                binding.useBtn.visibility = View.GONE
              }
              if (it.type == LPConstants.CouponType.VERIFICATION || it.type == LPConstants.CouponType.REDEEM) {
                binding.useBtn.text = getString(R.string.bjy_base_score_accept)
                binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
              } else {
                binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
                binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
              }
              binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
              binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
              couponStatus = 1
            } else {
              // Any other errorType counts as failure: the detail texts are hidden, the button
              // becomes an acknowledgement and couponStatus becomes 2.
              binding.btn.visibility = View.VISIBLE
              binding.btn.text = getString(R.string.base_has_know)
              binding.btn.isEnabled = true
              binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
              binding.gainContainer.visibility = View.GONE
              binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
              binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
              binding.titleTv.visibility = View.GONE
              binding.contentTv.visibility = View.GONE
              binding.descTv.visibility = View.GONE
              binding.limitDescTv.visibility = View.GONE
              couponStatus = 2
            }
          }
        }, { e ->
          LPLogger.e("coupon", e.message)
          // A stream error shows the same failure state as an unknown errorType, but no countdown
          // starts.
          binding.btn.visibility = View.VISIBLE
          binding.btn.text = getString(R.string.base_has_know)
          binding.btn.isEnabled = true
          binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
          binding.gainContainer.visibility = View.GONE
          binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
          binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
          binding.titleTv.visibility = View.GONE
          binding.contentTv.visibility = View.GONE
          binding.descTv.visibility = View.GONE
          binding.limitDescTv.visibility = View.GONE
          couponStatus = 2
        })
    }

  }

  /**
   * Counts down duration seconds once per coupon, then collapses the card. A duration of 0 or less
   * starts nothing. With duration 5 the label shows 5, then ticks 0 to 4 show 4, 3, 2, 1, 0, and
   * tick 4 collapses the card.
   */
  private fun handleCouponCloseTimer(duration: Long) {
    if (!hasShowTimer && duration > 0) {
      hasShowTimer = true
      // Clears any earlier countdown so that only one subscription can update the label.
      RxUtils.dispose(disposeOfTimer)
      //显示倒计时view 开始倒计时
      binding.couponTimerContainer.visibility = View.VISIBLE
      binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, duration)
      // Observable.interval ticks on a background scheduler, so observeOn moves each tick to the
      // main thread before views change. take ends the stream after duration ticks.
      disposeOfTimer = Observable.interval(1, TimeUnit.SECONDS)
        .take(duration)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The last tick is duration - 1. It collapses the card and disposes, and the line below
          // still sets the label to 0 in the same callback.
          if (it == duration - 1) {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
          }
          binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, duration - it - 1)
        }
    }
  }

}
