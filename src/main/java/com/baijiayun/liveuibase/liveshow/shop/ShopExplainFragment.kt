/*
 * Shows the product that a live-sell room is explaining as an overlay card, with its price, a
 * flash-sale countdown and a virtual stock badge. Nothing is subscribed until the router's
 * navigate-to-main signal delivers true; initSuccess then subscribes to the room's live-show
 * streams for the explained product, the shelf list, price visibility, inventory changes and
 * flash-sale stock. The explained product and the latest inventory model sit in fields, so each
 * stream can act on what the others stored. Every subscription's Disposable is kept so that a
 * restart or onDestroyView can cancel it. The card switches between a large centred layout with a
 * self-closing countdown and a small corner layout.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.getDateFromSecond
import com.baijiayun.bjyutils.getSecondsBetweenCurrent
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseShopExplainFragmentBinding
import com.baijiayun.liveuibase.listeners.CallbackManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class ShopExplainFragment : BasePadFragment() {

    /**
     * Timer fields are disposed before a new timer replaces them, and onDestroyView disposes all
     * of these subscriptions.
     */
    private var disposableOfExplain: Disposable? = null
    private var disposableOfProductUpdate: Disposable? = null
    private var disposableOfProductPriceUpdate: Disposable? = null
    private var disposableOfTimer: Disposable? = null
    private var disposableOfInventory: Disposable? = null
    private var disposableOfInventoryChange: Disposable? = null

    /**
     * disposableOfFlashSaleInfo listens for flash-sale stock changes; disposableOfFlashSale is the
     * one-second countdown that handleFlashSale starts.
     */
    private var disposableOfFlashSaleInfo: Disposable? = null
    private var disposableOfFlashSale: Disposable? = null


    /**
     * The product now being explained, or null when there is none. initProduct sets it, and it is
     * cleared when explaining ends or the product leaves the shelf; most stream handlers check it
     * before acting.
     */
    private var product: LPLiveProductModel? = null
    /**
     * Last inventory update received. It is kept even while no product is shown, so it can be
     * applied as soon as a product is explained.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null
    /**
     * True once the small card layout is in use; read when the full-screen state changes so the
     * small card can be laid out again.
     */
    private var isShowSmallWindow = false

    override fun getLayoutId() = R.layout.bjy_base_shop_explain_fragment
    /**
     * Set in init from the inflated view; binding throws if it is read before that.
     */
    private var _binding: BjyBaseShopExplainFragmentBinding? = null
    private val binding get() = _binding!!
    private val shop_explain_close_container get() = binding.shopExplainCloseContainer
    private val shop_explain_close_small get() = binding.shopExplainCloseSmall
    private val shop_explain_product_buy_btn get() = binding.shopExplainProductBuyBtn
    private val shop_explain_product_container get() = binding.shopExplainProductContainer
    private val shop_explain_product_detail_webview get() = binding.shopExplainProductDetailWebview
    private val shop_explain_product_icon get() = binding.shopExplainProductIcon
    private val shop_explain_product_name get() = binding.shopExplainProductName
    private val shop_explain_product_price get() = binding.shopExplainProductPrice
    private val shop_explain_product_price_container get() = binding.shopExplainProductPriceContainer
    private val shop_explain_product_real_price get() = binding.shopExplainProductRealPrice
    private val shop_explain_time get() = binding.shopExplainTime

    /**
     * Lazy, so the same instance is passed to observeForever and to removeObserver.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> { it ->
            if (it == true) {
                initSuccess()
            }
        }
    }

    /**
     * Binds the view and hides the card and its close control until an explained product arrives.
     */
    override fun init(view: View) {
        super.init(view)
        _binding = BjyBaseShopExplainFragmentBinding.bind(view)

        shop_explain_product_container.visibility = View.GONE
        shop_explain_close_container.visibility = View.GONE

        // The original price is drawn struck through. This assignment adds to the paint's other
        // flags rather than replacing them.
        shop_explain_product_price.paint.flags = shop_explain_product_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * observeForever is not tied to a lifecycle owner, so the observer stays registered until
     * onDestroyView removes it.
     */
    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        // Stops every timer and stream, so none of them writes to the binding after the view is
        // gone.
        RxUtils.dispose(disposableOfTimer)
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
        RxUtils.dispose(disposableOfInventory)
        RxUtils.dispose(disposableOfInventoryChange)
        RxUtils.dispose(disposableOfFlashSaleInfo)
        RxUtils.dispose(disposableOfFlashSale)
    }

    /**
     * Runs each time the navigate-to-main signal delivers true. It wires the explained-product
     * stream, which picks one of three cases, and the shelf, full-screen, price-visibility,
     * inventory and flash-sale streams, which all update the same card.
     */
    fun initSuccess() {
        disposableOfExplain = routerViewModel.liveRoom.liveShowVM.observableOfProductExplain
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The sold-out banner is hidden first on every explain event; handleInventory
                    // shows it again if the stock is zero.
                    binding.liveShowSoldOutContainer.isVisible = false
                    // An empty id means explaining has stopped: the timers stop, every part of the
                    // card is hidden and the stored product is dropped.
                    if (TextUtils.isEmpty(it.id)) {//取消讲解
                        RxUtils.dispose(disposableOfTimer)
                        RxUtils.dispose(disposableOfInventory)
                        RxUtils.dispose(disposableOfFlashSale)
                        shop_explain_product_container.isVisible = false
                        shop_explain_close_container.isVisible = false
                        binding.liveShowSoldStockContainer.isVisible = false
                        binding.liveShowSoldOutContainer.isVisible = false
                        binding.liveShowFlashSaleStockContainer.isVisible = false
                        product = null
                    } else if (it.id == product?.id) {
                        // The same product is explained again. The card keeps its layout, and only
                        // price, flash sale and stock are refreshed from the stored product.
                        showExplainProductPrice(product!!)
                        handleFlashSale(product!!)
                        productInventoryModel?.let {
                            handleInventory(product!!, it)
                        }
                    } else {
                        // A different product replaces the stored one and fills the card. The
                        // partner config then chooses whether the card opens large, counting down
                        // to the small layout, or opens small directly.
                        product = it
                        product?.let { initProduct(it) }
                        if (routerViewModel.getLiveRoom().getPartnerConfig().enableLiveSellrecommendProductPopup) {
                            showExplainProductBig()
                        } else {
                            showExplainProductSmall()
                        }
                        // An inventory update received earlier is applied now; handleInventory
                        // copies its fields into the product only when the ids match.
                        productInventoryModel?.let {
                            handleInventory(product!!, it)
                        }
                        handleFlashSale(product!!)
                    }

                })


        // Each shelf-list update checks that the explained product is still listed and on shelf.
        // If no match is found, the card is hidden and the product is cleared.
        disposableOfProductUpdate = routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The empty let only serves to reach the elvis branch when find returns null.
                    it.find { it.id == product?.id && it.isOnShelf }?.let {
                    } ?: apply {
                        shop_explain_product_container.isVisible = false
                        shop_explain_close_container.isVisible = false
                        product = null
                    }

                })


        // Only a visible card already in the small layout is laid out again, because
        // showExplainProductSmall takes its end margin from the full-screen flag.
        routerViewModel.switch2FullScreen.observe(this, Observer {
            if (it != null) {
                if (isShowSmallWindow && shop_explain_product_container.visibility == View.VISIBLE) {
                    showExplainProductSmall()
                }
            }
        })

        // Only students have the price row toggled; the filter drops the event for other user
        // types, and the flag is read from the view model rather than from the event.
        disposableOfProductPriceUpdate = routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
                .filter { routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    shop_explain_product_price_container.isVisible = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible
                })

        // The filter stores every inventory update, even when no product is shown, and passes it
        // on to handleInventory only when a product is present. observeOn comes before filter, so
        // the field is written on the main thread.
        disposableOfInventoryChange = routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    productInventoryModel = it
                    product != null
                }
                .subscribe({
                    handleInventory(product!!, it)
                })


        // A stock change applies only when it targets the explained product's flash sale. Zero
        // stock ends the flash-sale display and restores the regular price; any other count
        // updates the badge text with a short pulse.
        disposableOfFlashSaleInfo = routerViewModel.liveRoom.liveShowVM.observableOfFlashSaleCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .filter { product != null }
                .subscribe({ flashSaleInfo ->
                    product!!.let { product ->
                        product.flashSaleInfo?.let {
                            if (it.goodsId == flashSaleInfo.goodsId) {
                                if (flashSaleInfo.stockCount == 0) {
                                    RxUtils.dispose(disposableOfFlashSale)
                                    binding.shopExplainFlashSaleTv.visibility = View.GONE
                                    binding.shopExplainingTv.visibility = View.VISIBLE
                                    binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                                    showExplainProductPrice(product)
                                } else {
                                    binding.liveShowFlashSaleStockTv.text = "x${flashSaleInfo.stockCount}"
                                    // The badge scales to 1.2 over 300 ms and then back to 1 over
                                    // 200 ms.
                                    binding.liveShowFlashSaleStockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction {
                                        binding.liveShowFlashSaleStockTv.animate().scaleX(1f).scaleY(1f).setDuration(200)
                                    }
                                }
                            }
                        }
                    }
                })

    }

    /**
     * Stores the product, fills in its name, image and price, and sets the card's tap action. A
     * registered shop product callback receives the product; otherwise the buy URL opens in the
     * embedded web view. The listener captures this product, so it is set again each time a new
     * product is explained.
     */
    private fun initProduct(product: LPLiveProductModel) {
        this.product = product
        shop_explain_product_container.setOnClickListener {
            if (CallbackManager.getInstance().shopProductCallback != null) {
                CallbackManager.getInstance().shopProductCallback?.onExplainProduct(contextReference, product)
            } else {
                openProductDetail(product.buyUrl)
            }
        }
        shop_explain_product_name.text = product.name
        Glide.with(this).asBitmap().load(product.imgUrl).into(shop_explain_product_icon)

        showExplainProductPrice(product)


    }

    /**
     * With no flash sale, a status other than 1, or no time left, the countdown stops and the
     * plain explaining label returns. Otherwise the flash price becomes the real price and the
     * discount price becomes the crossed-out one. A per-second countdown then runs to zero and
     * restores the regular price through showExplainProductPrice. Exchange goods, where goodType
     * is not 0, then overwrite the price text with voucher and score parts.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFlashSale(model: LPLiveProductModel) {
        model.flashSaleInfo?.let {
            // leftTime is compared with zero below, so a value of zero or less is treated as
            // expired.
            val leftTime = getSecondsBetweenCurrent(it.expireTime)
            if (!(it.status == 1 && leftTime > 0)) {
                RxUtils.dispose(disposableOfFlashSale)
                binding.shopExplainFlashSaleTv.visibility = View.GONE
                binding.shopExplainingTv.visibility = View.VISIBLE
                binding.liveShowFlashSaleStockContainer.visibility = View.GONE
            } else {
                // A flash price of zero or less shows the free label instead of an amount.
                if (it.price <= 0) {
                    binding.shopExplainProductRealPrice.text = getString(R.string.bjy_base_show_shop_free)
                } else {
                    binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.flashSaleInfo.price))
                }
                // The discount price moves to the struck-through field, so both price fields are
                // forced visible.
                binding.shopExplainProductPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.discountPrice))
                binding.shopExplainProductPrice.visibility = View.VISIBLE
                binding.shopExplainProductRealPrice.visibility = View.VISIBLE
                binding.shopExplainFlashSaleTv.text = getDateFromSecond("HH:mm:ss", leftTime)
                // With no flash stock left, the countdown label is hidden, but the timer below
                // still runs.
                if (model.flashSaleInfo.stockCount > 0) {
                    binding.liveShowFlashSaleStockContainer.visibility = View.VISIBLE
                    binding.shopExplainFlashSaleTv.visibility = View.VISIBLE
                    binding.shopExplainingTv.visibility = View.GONE
                    binding.liveShowFlashSaleStockTv.text = "x${model.flashSaleInfo.stockCount}"
                } else {
                    binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                    binding.shopExplainFlashSaleTv.visibility = View.GONE
                    binding.shopExplainingTv.visibility = View.VISIBLE
                }

                // Disposed before restarting, so repeated explain events do not leave two
                // countdowns writing the same label.
                RxUtils.dispose(disposableOfFlashSale)

                // take(leftTime) emits ticks 0 to leftTime - 1, one per second. With leftTime = 5
                // the label shows 4, 3, 2, 1 and 0 seconds left, and on tick 4 the flash display
                // ends and the regular price returns.
                disposableOfFlashSale = Observable.interval(1, TimeUnit.SECONDS).take(leftTime).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    binding.shopExplainFlashSaleTv.text = getDateFromSecond("HH:mm:ss", leftTime - 1 - it)
                    if (it == leftTime - 1) {
                        RxUtils.dispose(disposableOfFlashSale)
                        binding.shopExplainFlashSaleTv.visibility = View.GONE
                        binding.shopExplainingTv.visibility = View.VISIBLE
                        binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                        showExplainProductPrice(model)
                    }

                })

                // When both coupons and score are set, the crossed-out price is hidden and only
                // the two exchange parts are shown. Score alone or coupons alone is appended to
                // the discount price instead.
                if (model.goodType != 0) {

                    if (model.exchangeVoucherNumber > 0 && model.exchangeVoucherScore > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber) +
                                " + " +
                                getString(R.string.bjy_base_product_exchange_score, model.exchangeVoucherScore)
                    } else if (model.exchangeVoucherScore > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.discountPrice)) +
                                " + " + getString(R.string.bjy_base_product_exchange_score, model.exchangeVoucherScore)
                    } else if (model.exchangeVoucherNumber > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(model.discountPrice)) +
                                " + " + getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber)
                    }
                }
            }
        } ?: run {
            // No flash sale at all gets the same reset as the expired case.
            RxUtils.dispose(disposableOfFlashSale)
            binding.shopExplainFlashSaleTv.visibility = View.GONE
            binding.shopExplainingTv.visibility = View.VISIBLE
            binding.liveShowFlashSaleStockContainer.visibility = View.GONE
        }

    }

    /**
     * Copies the inventory update into the product when their ids match; the product id is a
     * string, and the inventory id goes through toString for the comparison. It then drives the
     * sold-stock badge. If a reduce or clearing task is running, the shown stock is computed from
     * the seconds since beginTime, and a one-second timer updates it until the task ends.
     */
    @SuppressLint("SetTextI18n")
    private fun handleInventory(model: LPLiveProductModel, inventoryModel: LPLiveProductInventoryModel) {

        if (model.id == inventoryModel.id.toString()) {
            model.beginTime = inventoryModel.beginTime
            model.isStopTask = inventoryModel.isStopTask
            model.cleaningSeconds = inventoryModel.cleaningSeconds
            model.duration = inventoryModel.duration
            model.reducePercent = inventoryModel.reducePercent
            model.virtualInventory = inventoryModel.virtualInventory
            model.isVirtualInventoryIsOpen = inventoryModel.virtualInventoryIsOpen()
        }

        // Re-enabled on every call, so a product that was sold out becomes tappable again once
        // stock returns; only an open virtual inventory of zero disables them below.
        shop_explain_product_container.isEnabled = true
        shop_explain_product_buy_btn.isEnabled = true
        if (model.isVirtualInventoryIsOpen) {
            if (model.virtualInventory == 0L) {
                binding.liveShowSoldStockContainer.isVisible = false
                binding.liveShowSoldOutContainer.isVisible = true
                shop_explain_product_container.isEnabled = false
                shop_explain_product_buy_btn.isEnabled = false
                disposableOfInventory?.dispose()
            } else {
                binding.liveShowSoldStockContainer.isVisible = true
                binding.liveShowSoldOutContainer.isVisible = false
            }
        } else {
            disposableOfInventory?.dispose()
            binding.liveShowSoldStockContainer.isVisible = false
            binding.liveShowSoldOutContainer.isVisible = false
        }

        // Reduce task: over duration seconds the stock falls linearly by reducePercent of
        // virtualInventory. Example: with virtualInventory 1000, reducePercent 20 and duration
        // 100, it drops 2 per second. Thirty seconds after beginTime it shows 940, and once the
        // task is over it stays at 800.
        if (!model.isStopTask && model.duration > 0 && model.reducePercent > 0) {//减少
            val finishTime = model.beginTime + model.duration
            val leftTime = finishTime - System.currentTimeMillis() / 1000
            var inventory = 0L
            // After the end time, the final reduced stock is shown and no timer starts.
            if (leftTime < 0) {
                inventory = ((100 - model.reducePercent) * model.virtualInventory / 100).toLong()
                binding.liveShowSoldStockTv.text = "x$inventory"
            } else {
                inventory = (model.virtualInventory - model.reducePercent * model.virtualInventory / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
                binding.liveShowSoldStockTv.text = "x$inventory";
                disposableOfInventory?.dispose()
                // take(leftTime) limits the timer to the remaining seconds. Each tick recomputes
                // the stock from the wall clock rather than subtracting, and the label changes and
                // pulses only when the rounded value moves.
                disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS).take(leftTime).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val oldInventory = inventory
                    inventory = (model.virtualInventory - model.reducePercent * model.virtualInventory / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
                    if (inventory != oldInventory) {
                        binding.liveShowSoldStockTv.text = "x$inventory";
                        binding.liveShowSoldStockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction {
                            binding.liveShowSoldStockTv.animate().scaleX(1f).scaleY(1f).setDuration(200)
                        }
                    }
                })
            }
        } else if (!model.isStopTask && model.cleaningSeconds > 0) {//清零
            // Clearing task: the stock falls linearly to zero over cleaningSeconds, and a reduce
            // task takes priority when both are set. Example: with virtualInventory 600 and
            // cleaningSeconds 60 it drops 10 per second, so 15 s after beginTime it shows 450;
            // after the end time it shows 0.
            val finishTime = model.beginTime + model.cleaningSeconds
            val leftTime = finishTime - System.currentTimeMillis() / 1000
            var inventory = 0L
            if (leftTime < 0) {
                inventory = 0;
                binding.liveShowSoldStockTv.text = "x$inventory"
            } else {
                inventory = (model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds)
                binding.liveShowSoldStockTv.text = "x$inventory";
                disposableOfInventory?.dispose()
                disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS).take(leftTime).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val oldInventory = inventory
                    inventory = model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds
                    if (inventory != oldInventory) {
                        binding.liveShowSoldStockTv.text = "x$inventory";
                        binding.liveShowSoldStockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction {
                            binding.liveShowSoldStockTv.animate().scaleX(1f).scaleY(1f).setDuration(200)
                        }
                    }
                })
            }
        } else {
            // A stopped task, or no task, leaves only the static badge state set above.
            disposableOfInventory?.dispose()
        }
    }

    /**
     * Loads the URL into the embedded web view and shows it; the view's opt listener hides it
     * again.
     */
    private fun openProductDetail(s: String) {
        shop_explain_product_detail_webview.setOnOptListener { shop_explain_product_detail_webview.visibility = View.GONE }
        shop_explain_product_detail_webview.resetUrl(s)
        shop_explain_product_detail_webview.visibility = View.VISIBLE
    }

    /**
     * Centres the card with 35 dp side margins and a fixed aspect ratio, then starts a countdown
     * to the small layout. interval(0, 1) fires at once, so the label counts from 15 down to 0,
     * and the switch happens on tick 15, about 15 s later. The close control makes the same switch
     * at once.
     */
    private fun showExplainProductBig() {
        isShowSmallWindow = false
        RxUtils.dispose(disposableOfTimer)
        disposableOfTimer = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            shop_explain_time.text = "${15 - it}s后 关闭"
            if (it == 15L) {
                RxUtils.dispose(disposableOfTimer)
                showExplainProductSmall()
            }
        })

        shop_explain_close_container.setOnClickListener {
            RxUtils.dispose(disposableOfTimer)
            showExplainProductSmall()
        }

        shop_explain_close_small.visibility = View.GONE
        shop_explain_close_container.visibility = View.VISIBLE

        // A width and height of 0 mean match-constraints, so the card is sized by its parent
        // constraints and the dimension ratio.
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginStart = 35f.dp.toInt()
        layoutParams.marginEnd = 35f.dp.toInt()

        // In live-show mode the width is 60% of the screen height, and the "h," prefix makes the
        // height the side computed from the ratio.
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            layoutParams.width = (DisplayUtils.getScreenHeightPixels(context!!) * 0.6).toInt()
            layoutParams.dimensionRatio = "h,1:1.15"
        } else {
            layoutParams.dimensionRatio = "h, 296 : 319.47"
        }
        shop_explain_product_container.layoutParams = layoutParams
        shop_explain_product_container.isVisible = true
        shop_explain_product_container.background = LiveRoomHelper.newRectangleBuilder().solidColor(ContextCompat.getColor(context!!, R.color.base_white)).cornerRadius(15.dp).build()
        shop_explain_product_icon.leftTopRadius = 15.dp
        shop_explain_product_icon.rightTopRadius = 15.dp
        shop_explain_product_icon.invalidate()
    }

    /**
     * Moves the card to the bottom-end corner, with a small close control that only hides the
     * card; the product and timers stay as they are. In live-show mode the size is fixed, and the
     * end margin adds the main video width unless full screen is on. Otherwise a 122 dp wide card
     * takes its height from a ratio that is taller when a buy button label is set.
     */
    private fun showExplainProductSmall() {
        isShowSmallWindow = true
        shop_explain_close_small.isVisible = true
        shop_explain_close_small.setOnClickListener {
            shop_explain_product_container.isVisible = false
        }
        shop_explain_close_container.isVisible = false
        val layoutParams = ConstraintLayout.LayoutParams(122.dp, 0)
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            layoutParams.width = 110.dp
            layoutParams.height = 184.dp
            layoutParams.bottomMargin = 54.dp
            // switch2FullScreen holds a pair, and only its first value is read here.
            if (routerViewModel.switch2FullScreen.value?.first == true) {
                layoutParams.marginEnd = 60.dp
            } else {
                layoutParams.marginEnd = 60.dp + context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_main_video_width)
            }
        } else {
            layoutParams.dimensionRatio = if (TextUtils.isEmpty(routerViewModel.getLiveRoom().getPartnerConfig().productSpeakBtnText)) "h, 13 : 20" else "h, 13 : 22"
            layoutParams.marginEnd = 8.dp
            layoutParams.bottomMargin = 83.dp
        }
        shop_explain_product_container.layoutParams = layoutParams
        shop_explain_product_container.isVisible = true
        shop_explain_product_container.background = LiveRoomHelper.newRectangleBuilder().solidColor(ContextCompat.getColor(context!!, R.color.base_white)).cornerRadius(4.dp).build()
        shop_explain_product_icon.leftTopRadius = 4.dp
        shop_explain_product_icon.rightTopRadius = 4.dp
        shop_explain_product_icon.invalidate()
    }

    /**
     * Writes the regular price state: the discount price, or a free label at zero or less, as the
     * main price, and the original price crossed out. It also shows the configured buy button and
     * applies the student price-visibility and hide-discount flags, then overrides the text for
     * exchange goods. The price text is written only while the fragment has a context.
     */
    @SuppressLint("SetTextI18n")
    fun showExplainProductPrice(product: LPLiveProductModel) {
        context?.let {
            if (product.discountPrice <= 0) {
                shop_explain_product_real_price.text = "免费"
            } else {
                shop_explain_product_real_price.text = String.format(it.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.discountPrice));
            }
            shop_explain_product_price.text = DecimalFormat("0.00").format(product.price).toString()
        }
        // An empty button text in the partner config hides the buy button. A set text also drops
        // the price row background and recolours both prices.
        if (TextUtils.isEmpty(routerViewModel.getLiveRoom().getPartnerConfig().productSpeakBtnText)) {
            shop_explain_product_buy_btn.isVisible = false
        } else {
            shop_explain_product_buy_btn.text = routerViewModel.getLiveRoom().getPartnerConfig().productSpeakBtnText
            shop_explain_product_buy_btn.isVisible = true
            shop_explain_product_price_container.background = null
            shop_explain_product_real_price.setTextColor(Color.parseColor("#FFF73D62"));
            shop_explain_product_price.setTextColor(Color.parseColor("#66FE2C55"));
        }

        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            shop_explain_product_price_container.isVisible = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible
        }

        shop_explain_product_price.isVisible = !product.isDiscountPriceHide

        // Unlike handleFlashSale, only the coupons-plus-score case hides the crossed-out price
        // here; score-only and coupon-only keep it visible.
        if (product.goodType != 0) {
            if (product.exchangeVoucherNumber > 0 && product.exchangeVoucherScore > 0) {
                shop_explain_product_price.visibility = View.GONE
                shop_explain_product_real_price.text = getString(R.string.bjy_base_product_exchange_coupon, product.exchangeVoucherNumber) +
                        " + " +
                        getString(R.string.bjy_base_product_exchange_score, product.exchangeVoucherScore)
            } else if (product.exchangeVoucherScore > 0) {
                shop_explain_product_real_price.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.discountPrice)) +
                        " + " + getString(R.string.bjy_base_product_exchange_score, product.exchangeVoucherScore)
            } else if (product.exchangeVoucherNumber > 0) {
                shop_explain_product_real_price.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.discountPrice)) +
                        " + " + getString(R.string.bjy_base_product_exchange_coupon, product.exchangeVoucherNumber)
            }
        }
    }

    companion object {

        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): ShopExplainFragment {
            return ShopExplainFragment()
        }
    }
}
