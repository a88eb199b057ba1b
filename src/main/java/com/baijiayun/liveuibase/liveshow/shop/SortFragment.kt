/*
 * Shows the products currently on sale as a list the user can reorder by dragging, and saves that
 * order to the live room. init binds the views, builds a ProductAdapter, attaches drag handling
 * and fills the list from productsOnSale, while observeActions keeps the rows in step with live
 * updates on the main thread. A drag goes through MoveCallback to the adapter's itemMove, and
 * MoveAdapterObserver reacts to the move notifications the adapter reports by resetting the up and
 * down buttons of the two rows involved. Saving sends the adapter's productList and, when the
 * result is true, returns to the shop view.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSortBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SortFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {

    /**
     * Kept in a field so that onDestroy can unregister the same instance that init registers.
     */
    private val moveAdapterObserver = MoveAdapterObserver()
    var adapter: ProductAdapter? = null
    var binding: BjyShowFragmentShopSortBinding? = null
    /**
     * Holds the pending save request so that a repeated tap, or onDestroy, can dispose of it.
     */
    private var disposeOfSort: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_sort
    }

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSortBinding.bind(view)
        binding?.apply {
            ivSortBack.setOnClickListener {
                callback.onBackToShop(this@SortFragment)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
            ivSortSave.setOnClickListener {
                adapter?.let {
                    // Drops any earlier save still in flight, so only the latest order's result
                    // shows a toast.
                    RxUtils.dispose(disposeOfSort)
                    disposeOfSort = routerViewModel.liveRoom.liveShowVM
                            .requestSortOnSellProducts(it.productList)
                            .subscribe({
                                // Only a result equal to true counts as success; any other value
                                // leaves the user on this page with no message.
                                if (it == true) {
                                    ToastCompat.showToast(contextReference, "保存成功", Toast.LENGTH_SHORT)
                                    callback.onBackToShop(this@SortFragment)
                                }
                            }, {
                                // If the error has no message, Kotlin's toString on a null String
                                // shows the text "null".
                                ToastCompat.showToast(contextReference, it.message.toString(), Toast.LENGTH_SHORT)
                            })
                }
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
            // Both click listeners read adapter only when tapped, so building the adapter after
            // them is fine.
            adapter = ProductAdapter(
                    contextReference,
                    routerViewModel.liveRoom,
                    true,
                    callback,
                    routerViewModel.isSupportLiveShow
            )
            // Registered before the first setData, so every move reported after setup reaches the
            // observer.
            adapter?.registerAdapterDataObserver(moveAdapterObserver)
            recyclerSortResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSortResult.adapter = adapter
            ItemTouchHelper(MoveCallback()).attachToRecyclerView(recyclerSortResult)
            // Fills the list from the products on sale at the time the fragment is created; later
            // changes arrive through observeActions.
            updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
            if (routerViewModel.isSupportLiveShow) {
                val shape = DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                        .cornerRadius(8.dp)
                        .build()
                container.background = shape
            }
        }
    }


    override fun observeActions() {
        super.observeActions()
        // The event's own value is ignored; every emission rereads productsOnSale and replaces the
        // whole list.
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding?.apply {
                        updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
                    }
                })
        // Sold count, inventory and flash sale changes are passed to the adapter as they arrive,
        // without reloading the list.
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateSoldCountChange(it);
                })
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateSoldInventoryChange(it)
                })
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfFlashSaleCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateFlashSaleCountChange(it)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here to match the registration in init.
        adapter?.unregisterAdapterDataObserver(moveAdapterObserver)
        RxUtils.dispose(disposeOfSort)
    }

    /**
     * Toggles the empty icon and text, and calls setData in both cases, so an empty list also
     * clears the old rows.
     */
    private fun updateSortResult(productList: List<LPLiveProductModel>) {
        binding?.apply {
            if (productList.isEmpty()) {
                ivSortEmptyIcon.visibility = View.VISIBLE
                tvSortEmptyDesc.visibility = View.VISIBLE
            } else {
                ivSortEmptyIcon.visibility = View.GONE
                tvSortEmptyDesc.visibility = View.GONE
            }
            adapter?.setData(productList)
        }
    }

    inner class MoveAdapterObserver : RecyclerView.AdapterDataObserver() {

        /**
         * Only the rows at the old and new positions are refreshed. For example, with 3 items
         * moving a row from 1 to 0, the row now at 0 gets its up button disabled and the row at 1
         * gets both buttons enabled.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // A move to the same position changes no edge, so nothing is refreshed.
            if (fromPosition == toPosition) return
            binding?.apply {
                val fromVH = recyclerSortResult.findViewHolderForAdapterPosition(fromPosition)
                        as ProductAdapter.ViewHolder
                val toVH = recyclerSortResult.findViewHolderForAdapterPosition(toPosition)
                        as ProductAdapter.ViewHolder
                adapter?.let {
                    // The last valid index is itemCount - 1, which is compared against position to
                    // find the bottom row.
                    updateVHEnableStatus(fromVH, fromPosition, it.itemCount - 1)
                    updateVHEnableStatus(toVH, toPosition, it.itemCount - 1)
                }
            }
        }

        // The first item cannot move further up and the last item cannot move further down.
        private fun updateVHEnableStatus(vh: ProductAdapter.ViewHolder, position: Int, listSize: Int) {
            if (position == 0) {
                vh.tvChangeShelfStateOrTop.isEnabled = false
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
                vh.tvDetailOrDown.isEnabled = true
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
            } else if (position == listSize) {
                vh.tvChangeShelfStateOrTop.isEnabled = true
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                vh.tvDetailOrDown.isEnabled = false
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
            } else {
                // Rows between the first and last can move both ways, so both buttons are enabled
                // with white text.
                vh.tvChangeShelfStateOrTop.isEnabled = true
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                vh.tvDetailOrDown.isEnabled = true
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
            }
        }
    }

    inner class MoveCallback : ItemTouchHelper.Callback() {

        /**
         * Allows vertical dragging only; the swipe flags are 0, so rows cannot be swiped away.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Passes the adapter positions of the dragged row and the row it passes over.
            // Returning true tells ItemTouchHelper to treat the move as done.
            adapter?.itemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        /**
         * Left empty because getMovementFlags allows no swipe direction.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }


}
