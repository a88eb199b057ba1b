/*
 * Binds live-show product rows to a RecyclerView and picks one of four row layouts from the
 * sorting flag, the viewer's role and each product's shelf state. Callers pass a list through
 * setData and then patch single products in place with the update methods, which change the list
 * items and notify only the rows that changed. Each bind sets the name, order, sold count and
 * price, then hands the row to handleInventory and handleFlashSale, which may start one-second
 * RxJava timers that keep rewriting the row's stock and countdown texts. Those timers live in
 * disposeMap and disposableOfFlashSale, and they are disposed when the adapter is detached from
 * its RecyclerView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.getDateFromSecond
import com.baijiayun.bjyutils.getSecondsBetweenCurrent
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.MultiTransformation
import com.baijiayun.glide.load.resource.bitmap.CenterCrop
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Role checks, the explained product and the price-visibility switch are read from liveRoom at
 * bind time, so a change there shows only after the affected rows are rebound. isSorting puts
 * every row in the drag-sort layout for the adapter's whole life.
 */
class ProductAdapter(
    val context: Context, val liveRoom: LiveRoom, private val isSorting: Boolean, val callback: ProductCallback, private val isMultiClass: Boolean
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Only setData replaces this reference. The update methods change fields of its items in
     * place, and itemMove, topFirst and downLast reorder it, so the list passed in must be
     * mutable.
     */
    var productList: List<LPLiveProductModel>? = null
        private set
    /**
     * Inventory countdown subscriptions, keyed by product id. Each product has at most one entry,
     * and a new timer for an id disposes the old one first.
     */
    private val disposeMap = HashMap<String, Disposable>()
    /**
     * A single flash-sale countdown shared by the whole adapter. Starting a countdown for one row
     * disposes the previous one, so at most one row ticks at a time.
     */
    private var disposableOfFlashSale: Disposable? = null
    /**
     * The row whose views disposableOfFlashSale writes to. handleFlashSale uses it to stop that
     * timer when the same recycled holder is rebound to a product with no flash sale.
     */
    private var flashSaleHolder: ViewHolder? = null


    /**
     * The last sold-count update received. setData applies it again to each new list, so a list
     * fetched before the update does not show old counts.
     */
    private var productModel: LPLiveProductModel? = null
    /**
     * The last inventory update received; setData applies it again in the same way.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null


    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ON_SALE = 0
        private const val ON_SALE_STUDENT = 1
        private const val NO_SHELF = 2
        private const val SORT_DRAG = 3
    }

    /**
     * @param isOnSale 是否刷新对应条目
     */
    fun updateSoldCountChange(liveProductModel: LPLiveProductModel, isOnSale: Boolean = true) {
        // Stores the update so setData can apply it again, then copies the three sale counters
        // into the first list item whose id matches. The break leaves any later item with the same
        // id unchanged. With no list yet, only the stored copy is kept.
        this.productModel = liveProductModel
        productList?.run {
            for ((index, item) in this.withIndex()) {
                if (item.id == liveProductModel.id) {
                    item.totalSaleCount = liveProductModel.totalSaleCount
                    item.virtualSaleCount = liveProductModel.virtualSaleCount
                    item.roomSaleCount = liveProductModel.roomSaleCount
                    if (isOnSale) {
                        notifyItemChanged(index)
                    }
                    break
                }
            }
        }
    }

    /**
     * The inventory model's id is numeric and is compared as text, so an inventory id of 42
     * matches a product id of "42". The copied fields are also read by any running inventory timer
     * for that item, because those timers reread the same item object on each tick.
     */
    fun updateSoldInventoryChange(lpLiveProductInventoryModel: LPLiveProductInventoryModel, isOnSale: Boolean = true) {
        this.productInventoryModel = lpLiveProductInventoryModel
        productList?.run {
            for ((index, item) in this.withIndex()) {
                if (item.id == lpLiveProductInventoryModel.id.toString()) {
                    item.beginTime = lpLiveProductInventoryModel.beginTime
                    item.isStopTask = lpLiveProductInventoryModel.isStopTask
                    item.cleaningSeconds = lpLiveProductInventoryModel.cleaningSeconds
                    item.duration = lpLiveProductInventoryModel.duration
                    item.reducePercent = lpLiveProductInventoryModel.reducePercent
                    item.virtualInventory = lpLiveProductInventoryModel.virtualInventory
                    item.isVirtualInventoryIsOpen = lpLiveProductInventoryModel.virtualInventoryIsOpen()
                    if (isOnSale) {
                        notifyItemChanged(index)
                    }
                    break
                }
            }
        }
    }

    /**
     * 重置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(productList: List<LPLiveProductModel>?) {
        // The list is set first so the updates applied again below can find their items. The
        // sold-count update uses its default notify and the inventory update skips it. The full
        // refresh at the end redraws every row either way.
        this.productList = productList
        productModel?.run {
            updateSoldCountChange(this)
        }
        productInventoryModel?.run {
            updateSoldInventoryChange(this, false)
        }

        notifyDataSetChanged()
    }

    /**
     * This method does not stop at the first match. Every item whose flash-sale goodsId equals the
     * incoming one gets the new stock count and a row refresh. Items without flash-sale info are
     * skipped.
     */
    fun updateFlashSaleCountChange(flashSaleInfo: LPLiveProductModel.FlashSaleInfo) {
        productList?.run {
            for ((index, item) in this.withIndex()) {
                if (item.flashSaleInfo != null && item.flashSaleInfo.goodsId.equals(flashSaleInfo.goodsId)) {
                    item.flashSaleInfo.stockCount = flashSaleInfo.stockCount
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Called during drag sorting. Collections.swap writes through set, so the list must support
     * it. Swapping positions 0 and 1 in [A, B, C] gives [B, A, C] and animates one move.
     */
    fun itemMove(positionA: Int, positionB: Int) {
        productList?.run {
            Collections.swap(this, positionA, positionB)
            notifyItemMoved(positionA, positionB)
        }
    }

    /**
     * A null list counts as empty, so no row is bound before setData.
     */
    override fun getItemCount(): Int {
        return if (productList == null) 0 else productList!!.size
    }

    /**
     * Sorting mode wins over role. Teachers and assistants get ON_SALE only when isOnShelf is
     * true, so false or a missing item gives NO_SHELF. Every other user gets ON_SALE_STUDENT
     * whatever the shelf state.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isSorting -> {
                SORT_DRAG
            }
            liveRoom.isTeacherOrAssistant -> {
                if (productList?.get(position)?.isOnShelf == true
                ) ON_SALE else NO_SHELF
            }
            else -> {
                ON_SALE_STUDENT
            }
        }
    }

    /**
     * Stops every inventory timer and the flash-sale timer and drops the stored holder. This keeps
     * timers from writing to the views of a RecyclerView the adapter no longer serves.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for ((key, value) in disposeMap) {
            value.dispose()
        }
        disposeMap.clear()
        RxUtils.dispose(disposableOfFlashSale)
        flashSaleHolder = null

    }

    /**
     * Runs for fresh and recycled holders alike, so every view state and click listener a row uses
     * is set again here. showProductPrice draws the price before handleFlashSale runs, and
     * handleFlashSale may overwrite it with the flash price while a sale is running.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val liveProductModel = productList!![position]
        //name
        viewHolder.tvProductName.text = liveProductModel.name
        //order
        viewHolder.tvOrder.text = initOrder(liveProductModel.serialNumber)
        //price
        showProductPrice(viewHolder, liveProductModel)
        //explaining
        if (liveProductModel.id == liveRoom.liveShowVM.explainProduct.id) {
            // Marks the row of the product currently being explained with a label and an overlay.
            // Every other row hides both, which also clears them on recycled holders.
            viewHolder.tvExplainLabel.visibility = View.VISIBLE
            viewHolder.explainLayer.visibility = View.VISIBLE
        } else {
            viewHolder.tvExplainLabel.visibility = View.GONE
            viewHolder.explainLayer.visibility = View.GONE
        }
        //show sellcount
        if (liveProductModel.showSold) {
            // The virtual count is added to whichever real counter soldCountType selects. With
            // roomSaleCount 10, totalSaleCount 40 and virtualSaleCount 5, the ROOM_SALE_COUNT type
            // shows 15 and any other type shows 45.
            val soldCount: Int = if (liveProductModel.soldCountType == LPConstants.LiveSoldCountType.ROOM_SALE_COUNT) {
                liveProductModel.roomSaleCount + liveProductModel.virtualSaleCount
            } else {
                liveProductModel.totalSaleCount + liveProductModel.virtualSaleCount
            }
            viewHolder.tvProductSellCount.visibility = View.VISIBLE
            viewHolder.tvProductSellCount.text = viewHolder.tvProductSellCount.context.getString(R.string.bjy_base_sold_count, soldCount)
        } else {
            viewHolder.tvProductSellCount.visibility = View.GONE
        }
        // The image is center-cropped before its corners are rounded by 4dp, so the rounding
        // applies to the cropped bitmap. The placeholder shows while the image loads.
        val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(getDp(4))))
            .placeholder(R.drawable.live_show_ic_empty_sell_list)
        Glide.with(context).asBitmap().load(liveProductModel.imgUrl).apply(options).into(viewHolder.ivIcon)
        // Inventory is handled before flash sale, and both run for every view type, so stock and
        // countdown also appear in sorting rows and teacher rows.
        handleInventory(viewHolder, liveProductModel)
        handleFlashSale(viewHolder, liveProductModel)
        when (viewHolder.itemViewType) {
            ON_SALE -> bindOnSale(viewHolder, liveProductModel)
            // Students get only the buy button, which hands the product to the host.
            ON_SALE_STUDENT -> viewHolder.tvBuy.setOnClickListener {
                callback.onOpenBrowserToBuy(liveProductModel)
            }
            NO_SHELF -> {
                // The same click sends the shelf request to the room and tells the host about the
                // change.
                viewHolder.tvChangeShelfStateOrTop.setOnClickListener {
                    liveRoom.liveShowVM.requestChangeSaleState(liveProductModel.id, true)
                    callback.onProductShelfStateChanged(liveProductModel, true)
                }
                viewHolder.tvDetailOrDown.setOnClickListener {
                    callback.onOpenProductDetail(liveProductModel)
                }
            }
            // Sorting rows get their top and bottom moves wired here.
            SORT_DRAG -> {
                bindSortDrag(viewHolder)
            }
        }
    }


    /**
     * Draws the virtual stock of one row. For a product with a running reduction, it also starts a
     * timer keyed by product id that lowers the shown count each second. There are two reduction
     * modes: a percentage drop over duration seconds, which is checked first, and a clear-to-zero
     * over cleaningSeconds. A product that matches both gets only the first. beginTime must be in
     * epoch seconds, since it is compared with currentTimeMillis / 1000.
     */
    @SuppressLint("SetTextI18n")
    private fun handleInventory(holder: ViewHolder, goodsItem: LPLiveProductModel) {
        // Enabled again on every bind because a recycled holder may still be disabled from a
        // sold-out product.
        holder.tvBuy.isEnabled = true

        if (goodsItem.isVirtualInventoryIsOpen) {
            // Zero stock shows the sold-out view, disables buying and stops any running countdown
            // for this product. Any other count shows as "x" followed by the number.
            if (goodsItem.virtualInventory == 0L) {
                holder.stockContainer.visibility = View.GONE
                holder.soldOutContainer.visibility = View.VISIBLE
                holder.tvBuy.isEnabled = false
                disposeMap[goodsItem.id]?.dispose()
            } else {
                holder.stockContainer.visibility = View.VISIBLE
                holder.soldOutContainer.visibility = View.GONE
                holder.stockTv.text = "x${goodsItem.virtualInventory}"
            }
        } else {
            // With virtual inventory off, both stock views are hidden and any countdown is
            // stopped. The reduction branches below are still checked.
            disposeMap[goodsItem.id]?.dispose()
            holder.stockContainer.visibility = View.GONE
            holder.soldOutContainer.visibility = View.GONE
        }
        if (!goodsItem.isStopTask && goodsItem.duration > 0 && goodsItem.reducePercent > 0f) {//百分比更新
            val percent = goodsItem.reducePercent
            // timeLong is the number of seconds left until beginTime + duration. With beginTime
            // 1000, duration 600 and the clock at 1300, it is 300.
            val timeEnd = goodsItem.beginTime + goodsItem.duration
            val timeLong = timeEnd - System.currentTimeMillis() / 1000
            if (timeLong < 0) {
                // Once the window has passed, the final share is shown, truncated. For example, 30
                // percent off 200 gives (100 - 30) * 200 / 100 = 140, shown as x140.
                val showInventory = ((100 - percent) * goodsItem.virtualInventory / 100f).toLong()
                holder.stockTv.text = "x${showInventory}"
                return
            }
            // The stock drops linearly over the window and is rounded to the nearest whole number.
            // With stock 200, percent 30, duration 600 and 300 seconds elapsed, the result is 200
            // - 30 * 200 / 100 / 600 * 300 = 170.
            var showInventory = (goodsItem.virtualInventory - goodsItem.reducePercent * goodsItem.virtualInventory / 100 / goodsItem.duration * (System.currentTimeMillis() / 1000 - goodsItem.beginTime)).roundToLong()
            holder.stockTv.text = "x${showInventory}"

            // Any earlier timer for this id is disposed before the new one is stored, so a rebind
            // never leaves two timers on one product.
            disposeMap[goodsItem.id]?.dispose()
            // Emits once per second for timeLong ticks, so it finishes when the window ends. The
            // text changes, with a 1.2x pulse of 300 ms followed by 200 ms back, only when the
            // rounded count actually moves.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(timeLong).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { aLong ->
                    if (goodsItem.duration == 0L) {
                        // The item object is shared with the list, so an inventory update that
                        // sets duration to 0 is seen on the next tick and ends this timer.
                        disposeMap[goodsItem.id]?.dispose()
                    } else {
                        val old = showInventory
                        showInventory = (goodsItem.virtualInventory - goodsItem.reducePercent * goodsItem.virtualInventory / 100 / goodsItem.duration * (System.currentTimeMillis() / 1000 - goodsItem.beginTime)).roundToLong()
                        if (showInventory != old) {
                            holder.stockTv.text = "x$showInventory"
                            holder.stockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                                .withEndAction {
                                    holder.stockTv.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                                }
                        }
                    }
                }
            // Stored so the next bind, inventory change or detach can dispose it.
            disposeMap[goodsItem.id] = disposable
            return
        }

        // Clear-to-zero mode: the stock falls from virtualInventory to 0 across cleaningSeconds,
        // and x0 is shown once the end has passed.
        if (!goodsItem.isStopTask && goodsItem.cleaningSeconds > 0) {//定时清空更新
            val timeEnd = goodsItem.beginTime + goodsItem.cleaningSeconds
            val timeLong = timeEnd - System.currentTimeMillis() / 1000
            if (timeLong < 0) {
                val showInventory = 0L
                holder.stockTv.text = "x${showInventory}"
                return
            }
            // Uses whole-number arithmetic and multiplies before dividing. Stock 100,
            // cleaningSeconds 400 and 100 seconds elapsed give 100 - 100 * 100 / 400 = 75.
            var showInventory = (goodsItem.virtualInventory - (System.currentTimeMillis() / 1000 - goodsItem.beginTime) * goodsItem.virtualInventory / goodsItem.cleaningSeconds)
            holder.stockTv.text = "x${showInventory}"

            disposeMap[goodsItem.id]?.dispose()
            // Works like the percentage timer. An inventory update that sets cleaningSeconds to 0
            // disposes it on the next tick.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(timeLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    if (goodsItem.cleaningSeconds == 0) {
                        disposeMap[goodsItem.id]?.dispose()
                    } else {
                        val old = showInventory
                        showInventory = (goodsItem.virtualInventory - (System.currentTimeMillis() / 1000 - goodsItem.beginTime) * goodsItem.virtualInventory / goodsItem.cleaningSeconds)
                        if (showInventory != old) {
                            holder.stockTv.text = "x$showInventory"
                            holder.stockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                                .withEndAction {
                                    holder.stockTv.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                                }
                        }
                    }
                }
            disposeMap[goodsItem.id] = disposable
            return
        }
        // No reduction is running for this product, so any timer left from an earlier bind of this
        // id is stopped.
        disposeMap[goodsItem.id]?.dispose()
    }


    /**
     * Overlays a running flash sale on the row: a countdown text, the flash price in place of the
     * normal one, and the flash stock. The shared disposableOfFlashSale drives the countdown, and
     * flashSaleHolder records its row. The sale is shown only when status is 1 and the value
     * getSecondsBetweenCurrent returns for expireTime is positive. Otherwise the flash views are
     * hidden and the normal price stays.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFlashSale(holder: ViewHolder, goodsItem: LPLiveProductModel) {
        if (goodsItem.flashSaleInfo == null) {
            // The shared timer would keep writing to a recycled holder that was showing the
            // countdown, so the timer is stopped when this holder is the one it targets.
            if (flashSaleHolder === holder) RxUtils.dispose(disposableOfFlashSale)
            holder.flashSaleTv.visibility = View.GONE
            holder.flashSaleStockContainer.visibility = View.GONE
        }
        goodsItem.flashSaleInfo?.run {
            val time = getSecondsBetweenCurrent(this.expireTime)
            if (goodsItem.flashSaleInfo.status == 1 && time > 0) {
                holder.flashSaleTv.visibility = View.VISIBLE
                // Cash goods (goodType 0) show the flash price as the real price, or the free
                // label at zero or below, with discountPrice struck through as the former price.
                if (goodsItem.goodType == 0) {
                    if (goodsItem.flashSaleInfo.price <= 0) {
                        holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                    } else {
                        holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.flashSaleInfo.price))
                    }
                    holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.discountPrice))
                    holder.tvProductPrice.visibility = View.VISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    holder.tvProductPriceScore.visibility = View.GONE
                } else {
                    holder.tvProductPrice.visibility = View.INVISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    holder.tvProductPriceScore.visibility = View.VISIBLE
                    // The voucher and score cases mirror showProductPrice, with the flash price
                    // taking the place of discountPrice.
                    if (goodsItem.exchangeVoucherNumber > 0 || goodsItem.exchangeVoucherScore > 0) {
                        if (goodsItem.exchangeVoucherNumber > 0) {//抵用券
                            if (goodsItem.exchangeVoucherScore > 0) {//抵用券 + 积分
                                holder.tvRealPrice.text = context.getString(R.string.bjy_base_product_exchange_coupon, goodsItem.exchangeVoucherNumber)
                                holder.tvProductPriceScore.text =
                                    "+ " + context.getString(R.string.bjy_base_product_exchange_score, goodsItem.exchangeVoucherScore)
                            } else {//抵用券
                                if (goodsItem.flashSaleInfo.price <= 0) {
                                    holder.tvRealPrice.text = ""
                                    holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_coupon, goodsItem.exchangeVoucherNumber)
                                } else {
                                    holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.flashSaleInfo.price))
                                    holder.tvProductPriceScore.text =
                                        "+ " + context.getString(R.string.bjy_base_product_exchange_coupon, goodsItem.exchangeVoucherNumber)
                                }
                            }
                        } else {//积分
                            if (goodsItem.flashSaleInfo.price <= 0) {
                                holder.tvRealPrice.text = ""
                                holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_score, goodsItem.exchangeVoucherScore)
                            } else {
                                holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.flashSaleInfo.price))
                                holder.tvProductPriceScore.text =
                                    "+ " + context.getString(R.string.bjy_base_product_exchange_score, goodsItem.exchangeVoucherScore)
                            }
                        }
                    } else {//价格
                        // With no vouchers and no score, the row is drawn like a cash product: the
                        // flash price over a struck-through discountPrice, with the score line
                        // hidden.
                        if (goodsItem.flashSaleInfo.price <= 0) {
                            holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                        } else {
                            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.flashSaleInfo.price))
                        }
                        holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(goodsItem.discountPrice))
                        holder.tvProductPrice.visibility = View.VISIBLE
                        holder.tvRealPrice.visibility = View.VISIBLE
                        holder.tvProductPriceScore.visibility = View.GONE
                    }
                }
                // The first countdown text is drawn here, before the first tick one second later.
                holder.flashSaleTv.text = getDateFromSecond("HH:mm:ss", time)
                // Only stock above zero starts a countdown. Each new start disposes the timer of
                // whichever row had it before.
                if (goodsItem.flashSaleInfo.stockCount > 0) {
                    RxUtils.dispose(disposableOfFlashSale)
                    // Tick n, counting from 0, shows time - 1 - n seconds. For time 5 the ticks
                    // show 4, 3, 2, 1 and 0.
                    disposableOfFlashSale = Observable.interval(1, TimeUnit.SECONDS).take(time).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe { aLong ->
                        holder.flashSaleTv.text = getDateFromSecond("HH:mm:ss", time - 1 - aLong)
                        // On the last tick, when n equals time - 1, the timer stops itself, hides
                        // the flash views and redraws the normal price.
                        if (aLong == time - 1) {
                            RxUtils.dispose(disposableOfFlashSale)
                            holder.flashSaleTv.visibility = View.GONE
                            holder.flashSaleStockContainer.visibility = View.GONE
                            showProductPrice(holder, goodsItem)
                        }
                    }
                    // Recorded so a later bind of this holder without a flash sale can stop the
                    // timer.
                    flashSaleHolder = holder
                    holder.flashSaleStockContainer.visibility = View.VISIBLE
                    holder.flashSaleStockTv.text = "x${goodsItem.flashSaleInfo.stockCount}"
                } else {
                    // A flash sale with no stock left is treated as over: the countdown stops, the
                    // flash views are hidden and the normal price is drawn over the flash price
                    // written above.
                    RxUtils.dispose(disposableOfFlashSale)
                    holder.flashSaleTv.visibility = View.GONE
                    holder.flashSaleStockContainer.visibility = View.GONE
                    showProductPrice(holder, goodsItem)
                }
            } else { //清空抢购
                // For an inactive or expired sale, the flash views are hidden and the price is
                // left as showProductPrice drew it.
                RxUtils.dispose(disposableOfFlashSale)
                holder.flashSaleTv.visibility = View.GONE
                holder.flashSaleStockContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a negative serial number as "0"; for example, -1 becomes "0" and 7 stays "7".
     */
    private fun initOrder(order: Int): String {
        return if (order < 0) "0" else order.toString()
    }

    /**
     * Holds the row's views, looked up once per inflation. Which views are visible, and what the
     * shared buttons say, depends on the view type set up in onCreateViewHolder.
     * tvChangeShelfStateOrTop and tvDetailOrDown serve either as shelf and detail actions or as
     * the top and bottom sort moves.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.live_show_product_icon)
        var tvOrder: TextView = itemView.findViewById(R.id.live_show_product_order)
        var tvProductName: TextView = itemView.findViewById(R.id.live_show_product_name)
        var tvProductSellCount: TextView = itemView.findViewById(R.id.live_show_product_sell_count)
        var tvBuy: TextView = itemView.findViewById(R.id.live_show_product_buy)
        var tvRealPrice: TextView = itemView.findViewById(R.id.live_show_product_real_price)
        var tvProductPrice: TextView = itemView.findViewById(R.id.live_show_product_price)
        var optContainer: RelativeLayout = itemView.findViewById(R.id.live_show_product_opt_container)
        var tvDetailOrDown: TextView = itemView.findViewById(R.id.live_show_product_check_detail_or_down)
        var tvChangeShelfStateOrTop: TextView = itemView.findViewById(R.id.live_show_product_change_shelf_state_or_top)
        var tvProductExplain: TextView = itemView.findViewById(R.id.live_show_product_explain)
        var tvDragTip: TextView = itemView.findViewById(R.id.tv_drag_tip)
        var tvExplainLabel: TextView = itemView.findViewById(R.id.live_show_explain_label)
        var explainLayer: View = itemView.findViewById(R.id.live_show_explain_layer)
        var container: View = itemView.findViewById(R.id.container)
        var stockContainer: View = itemView.findViewById(R.id.live_show_sold_stock_container)
        var soldOutContainer: View = itemView.findViewById(R.id.live_show_sold_out_container)
        var stockTv: TextView = itemView.findViewById(R.id.live_show_sold_stock_tv)
        var flashSaleTv: TextView = itemView.findViewById(R.id.live_show_flash_sale_tv)
        var flashSaleStockTv: TextView = itemView.findViewById(R.id.live_show_flash_sale_stock_tv)
        var flashSaleStockContainer: View = itemView.findViewById(R.id.live_show_flash_sale_stock_container)
        var tvProductPriceScore: TextView = itemView.findViewById(R.id.live_show_product_price_score)

        init {
            // Applied once per holder, so the original-price text is drawn crossed out on every
            // bind.
            tvProductPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 显示价格
     */
    @SuppressLint("SetTextI18n")
    internal fun showProductPrice(holder: ViewHolder, liveProductModel: LPLiveProductModel) {
        //price
        if (liveProductModel.goodType == 0) {
            // Draws the normal price for a row; handleFlashSale calls it again to restore the row
            // when a sale ends. For cash goods (goodType 0), visibility changes only for a Student
            // viewer: the room-wide isProductPriceVisible switch hides both price texts, and
            // isDiscountPriceHide hides only the crossed-out original. Other roles keep whatever
            // visibility the holder already had.
            if (liveRoom.currentUser.type === LPConstants.LPUserType.Student) {
                if (liveRoom.liveShowVM.isProductPriceVisible) { //价格显示
                    //是否显示原价
                    holder.tvProductPrice.visibility = View.VISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    if (liveProductModel.isDiscountPriceHide) {
                        holder.tvProductPrice.visibility = View.GONE
                    }
                } else {
                    holder.tvProductPrice.visibility = View.GONE
                    holder.tvRealPrice.visibility = View.GONE
                }
            }
            // A discountPrice of zero or less shows the free label. Otherwise
            // DecimalFormat("0.00") pads the value to two places, so 12.5 becomes 12.50 inside the
            // price prefix string. price fills the crossed-out view the same way.
            if (liveProductModel.discountPrice <= 0) {
                holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
            } else {
                holder.tvRealPrice.text = String.format(
                    context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.discountPrice)
                )
            }
            holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.price))
        } else {
            // Non-cash goods set the original-price slot to INVISIBLE rather than GONE, so it
            // keeps its layout space while the score line is shown.
            holder.tvProductPrice.visibility = View.INVISIBLE
            holder.tvRealPrice.visibility = View.VISIBLE
            holder.tvProductPriceScore.visibility = View.VISIBLE
            // There are three cases. Vouchers with score put the vouchers in the main line and "+
            // score" below. Vouchers alone or score alone go in the second line, after
            // discountPrice when it is above zero, or with an empty main line otherwise.
            if (liveProductModel.exchangeVoucherNumber > 0 || liveProductModel.exchangeVoucherScore > 0) {
                if (liveProductModel.exchangeVoucherNumber > 0) {//抵用券
                    if (liveProductModel.exchangeVoucherScore > 0) {//抵用券 + 积分
                        holder.tvRealPrice.text = context.getString(R.string.bjy_base_product_exchange_coupon, liveProductModel.exchangeVoucherNumber)
                        holder.tvProductPriceScore.text =
                            "+ " + context.getString(R.string.bjy_base_product_exchange_score, liveProductModel.exchangeVoucherScore)
                    } else {//抵用券
                        if (liveProductModel.discountPrice <= 0) {
                            holder.tvRealPrice.text = ""
                            holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_coupon, liveProductModel.exchangeVoucherNumber)
                        } else {
                            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.discountPrice))
                            holder.tvProductPriceScore.text =
                                "+ " + context.getString(R.string.bjy_base_product_exchange_coupon, liveProductModel.exchangeVoucherNumber)
                        }
                    }
                } else {//积分
                    if (liveProductModel.discountPrice <= 0) {
                        holder.tvRealPrice.text = ""
                        holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_score, liveProductModel.exchangeVoucherScore)
                    } else {
                        holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.discountPrice))
                        holder.tvProductPriceScore.text =
                            "+ " + context.getString(R.string.bjy_base_product_exchange_score, liveProductModel.exchangeVoucherScore)
                    }
                }
            } else {//价格
                // With neither vouchers nor score, the row is drawn like a cash product, including
                // the Student-only visibility rules.
                if (liveRoom.currentUser.type === LPConstants.LPUserType.Student) {
                    if (liveRoom.liveShowVM.isProductPriceVisible) { //价格显示
                        //是否显示原价
                        holder.tvProductPrice.visibility = View.VISIBLE
                        holder.tvRealPrice.visibility = View.VISIBLE
                        if (liveProductModel.isDiscountPriceHide) {
                            holder.tvProductPrice.visibility = View.GONE
                        }
                    } else {
                        holder.tvProductPrice.visibility = View.GONE
                        holder.tvRealPrice.visibility = View.GONE
                    }
                }
                if (liveProductModel.discountPrice <= 0) {
                    holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                } else {
                    holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.discountPrice))
                }
                holder.tvProductPrice.text = String.format(
                    context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(liveProductModel.price)
                )
            }
        }
    }

    /**
     * Wires the teacher-side row of a product that is on shelf. The shelf button is enabled and
     * white unless this product is the one being explained; then it is disabled and greyed, so the
     * explained product cannot be taken off shelf from its row.
     */
    private fun bindOnSale(holder: ViewHolder, liveProductModel: LPLiveProductModel) {
        //explain
        holder.tvChangeShelfStateOrTop.setEnabled(TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || liveProductModel.id != liveRoom.liveShowVM.explainProduct.id)
        holder.tvChangeShelfStateOrTop.setTextColor(
            ResourcesCompat.getColor(
                context.resources, if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || liveProductModel.id != liveRoom.liveShowVM.explainProduct.id) {
                    R.color.base_white
                } else {
                    R.color.base_assistant_text_color
                }, null
            )
        )
        // The explain button offers to explain and names the product with the partner's custom
        // label or a built-in default. On the row being explained, it offers to cancel instead.
        if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvProductExplain.text = context.getString(
                R.string.bjy_base_show_shop_explain,
                if (!TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) liveRoom.partnerConfig.productCustomRename else "商品"
            )
        } else {
            holder.tvProductExplain.text = if (liveProductModel.id == liveRoom.liveShowVM.explainProduct.id) {
                context.getString(
                    R.string.bjy_base_show_shop_cancel_explain//取消讲解
                )
            } else {
                context.getString(
                    R.string.bjy_base_show_shop_explain,
                    if (!TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) liveRoom.partnerConfig.productCustomRename else "商品"
                )
            }
        }
        //1 下架
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            liveRoom.liveShowVM.requestChangeSaleState(liveProductModel.id, false)
            callback.onProductShelfStateChanged(liveProductModel, false)
        }
        //2 check
        holder.tvDetailOrDown.setOnClickListener {
            callback.onOpenProductDetail(liveProductModel)
        }
        //3 讲解商品
        holder.tvProductExplain.setOnClickListener {
            // While isProductVisible is false, explaining is refused with a toast. Otherwise the
            // click toggles: the explained row sends an empty id, and any other row sends its own
            // id.
            if (!liveRoom.liveShowVM.isProductVisible) {
                ToastCompat.showToast(context, context.getString(R.string.bjy_base_show_shop_explain_before), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) && TextUtils.equals(liveProductModel.id, liveRoom.liveShowVM.explainProduct.id)) {
                liveRoom.liveShowVM.requestExplainProduct("")
            } else {
                liveRoom.liveShowVM.requestExplainProduct(liveProductModel.id)
            }
        }
    }


    /**
     * Wires the top and bottom buttons of a sorting row. Clicks read bindingAdapterPosition at
     * click time, so they act on the row's current place. They redraw the whole list, because
     * moving one item can change which rows are first and last. The list must be an ArrayList at
     * runtime or the casts fail.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindSortDrag(holder: ViewHolder) {
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            topFirst(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        holder.tvDetailOrDown.setOnClickListener {
            downLast(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }

        when {
            // The single-item case is checked first because that row is both first and last, so
            // both moves are disabled. Otherwise the first row can only move down, the last row
            // only up, and middle rows both ways. For example, with 3 items, position 0 disables
            // top and position 2 disables bottom.
            itemCount == 1 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
                holder.tvDetailOrDown.isEnabled = false
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            }
            holder.bindingAdapterPosition == 0 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            }
            holder.bindingAdapterPosition == itemCount - 1 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.isEnabled = false
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            }
            else -> {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            }
        }
    }

    /**
     * Does the static per-type setup once per inflated holder, since RecyclerView reuses holders
     * only within one view type. Per-product state is left to onBindViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.bjy_base_show_item_product, viewGroup, false)
        val viewHolder = ViewHolder(view)

        // In multi-class mode, the row background becomes a solid drawable in the color of the
        // base_theme_window_bg_color theme attribute.
        if (isMultiClass) {
            viewHolder.container.background = DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(viewHolder.container.context, R.attr.base_theme_window_bg_color)).build()
        }

        when (viewType) {
            ON_SALE -> {
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.tvProductExplain.visibility = View.VISIBLE
                viewHolder.tvDragTip.visibility = View.GONE
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_not_on_sale)//下架
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            ON_SALE_STUDENT -> {
                viewHolder.optContainer.visibility = View.GONE
                viewHolder.tvBuy.visibility = View.VISIBLE
            }
            NO_SHELF -> {
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.tvProductExplain.visibility = View.GONE
                viewHolder.tvDragTip.visibility = View.GONE
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_on_sale)//上架
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.bjy_show_bg_enable_on_sale)
                // Enabled explicitly because this shared button can be disabled in other cases.
                // ON_SALE rows get their enabled state from bindOnSale at each bind.
                viewHolder.tvChangeShelfStateOrTop.isEnabled = true
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            SORT_DRAG -> {
                viewHolder.optContainer.visibility = View.VISIBLE
                viewHolder.tvBuy.visibility = View.GONE
                viewHolder.tvProductExplain.visibility = View.GONE
                viewHolder.tvDragTip.visibility = View.VISIBLE
                // Sorting rows reuse the shelf and detail buttons as the move-to-top and
                // move-to-bottom actions.
                viewHolder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_sort_top)
                viewHolder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                viewHolder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                viewHolder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_sort_bottom)
            }
        }
        return viewHolder
    }


    /**
     * Moves the item to the front: [A, B, C] with position 2 becomes [C, A, B].
     */
    private fun topFirst(list: ArrayList<LPLiveProductModel>, position: Int) {
        list.add(0, list.removeAt(position))
    }

    /**
     * Moves the item to the end: [A, B, C] with position 0 becomes [B, C, A].
     */
    private fun downLast(list: ArrayList<LPLiveProductModel>, position: Int) {
        list.add(list.removeAt(position))
    }

    /**
     * Host hooks. The row click listeners above call onOpenProductDetail, onOpenBrowserToBuy and
     * onProductShelfStateChanged with the row's product.
     */
    interface ProductCallback {
        fun onOpenProductDetail(lpLiveProductModel: LPLiveProductModel?)
        fun onOpenBrowserToBuy(lpLiveProductModel: LPLiveProductModel?)
        fun onBackToShop(shopFragment: Fragment)
        fun onProductShelfStateChanged(liveProductModel: LPLiveProductModel?, shelfOn: Boolean)
        fun onExplainProduct(liveProductModel: LPLiveProductModel?)
    }


}
