/*
 * Shows a live-show coupon panel with two tabs: coupons still to be claimed (index 0) and coupons
 * the user already holds (index 1). The view model's coupon streams fill waitList and myList, and
 * the adapter is fed only the list of the tab currently selected, which the index field tracks.
 * Tapping a coupon either claims it, then refetches both lists, or uses it, which closes the panel
 * and opens the product list. Subscriptions live in separate disposables that onDestroyView
 * disposes.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livecore.models.LPCouponGainModel
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.models.LPCouponManagerModel
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentCouponListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CouponListFragment : BasePadFragment() {

    private var _binding: BjyBaseFragmentCouponListBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!
    private var disposableOfCouponMyList: Disposable? = null
    private var disposableOfCouponAll: Disposable? = null
    private val couponAdapter by lazy { CouponAdapter() }
    private val disposables = CompositeDisposable()

    /**
     * Backing data for the two tabs; the tab click handlers hand these lists to the adapter, so
     * async callbacks can refill a list while the other tab is on screen.
     */
    private val waitList = arrayListOf<LPCouponInfoModel>()
    private val myList = arrayListOf<LPCouponInfoModel>()


    /**
     * Batch numbers allowed in the wait tab, taken from the latest coupon change event; while
     * null, fetchCouponAll keeps no coupons, because the null-safe contains never equals true.
     */
    private var showIds: Array<String>? = null

    override fun getLayoutId(): Int = R.layout.bjy_base_fragment_coupon_list

    /**
     * Clears the composite and disposes the three single subscriptions so no callback touches the
     * adapter or lists after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        RxUtils.dispose(disposableOfCouponAll)
        RxUtils.dispose(disposableOfCouponMyList)
        RxUtils.dispose(disposableOfGainCoupon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentCouponListBinding.bind(view)

        val receiveArguments = arguments
        // Missing arguments or a missing key both give the wait tab (0).
        index = receiveArguments?.getInt(INDEX, 0) ?: 0

        // Setting a listener makes the inner container clickable, so taps on the panel are
        // consumed here rather than reaching the root container, which closes the fragment.
        binding.liveShowCouponContainer.setOnClickListener { v ->
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        binding.liveShowCouponRootContainer.setOnClickListener { v ->
            routerViewModel.actionCloseFragmentWithAnim.setValue(this@CouponListFragment)
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = couponAdapter

        // This config hides the wait tab and its divider and forces the gained tab, overriding any
        // index passed in arguments.
        if (routerViewModel.liveRoom.partnerConfig.enableControlHiddenCouponUncalimedList){
            binding.waitGainTv.visibility = View.GONE
            binding.viewDiv.visibility = View.GONE
            index = 1
        }

        // Initial tab state must match index, because later callbacks use index to decide which
        // list to push to the adapter.
        if (index == 0) {
            binding.hasGainedTv.isSelected = false
            binding.waitGainTv.isSelected = true
            couponAdapter.isWaitGainCoupon = true
        } else {
            binding.waitGainTv.isSelected = false
            binding.hasGainedTv.isSelected = true
            couponAdapter.isWaitGainCoupon = false

        }


        binding.waitGainTv.setOnClickListener { v ->
            binding.hasGainedTv.isSelected = false
            binding.waitGainTv.isSelected = true
            couponAdapter.isWaitGainCoupon = true
            couponAdapter.setDatas(waitList)
            index = 0
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        binding.hasGainedTv.setOnClickListener { v ->
            binding.waitGainTv.isSelected = false
            binding.hasGainedTv.isSelected = true
            couponAdapter.isWaitGainCoupon = false
            couponAdapter.setDatas(myList)
            index = 1
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        binding.closeIv.setOnClickListener { v ->
            routerViewModel.actionCloseFragmentWithAnim.setValue(this@CouponListFragment)
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        // On each coupon change event the wait list is rebuilt from the full coupon cache, keeping
        // only batch numbers in the event's showIds; e.g. showIds [A, C] over cache [A, B, C]
        // gives [A, C].
        disposables.add(routerViewModel.liveRoom.liveShowVM
                .observableOfCouponChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { couponManagerModel: LPCouponManagerModel ->
                    this.waitList.clear()
                    showIds = couponManagerModel.showIds


                    for (couponInfoModel in routerViewModel.liveRoom.liveShowVM
                            .couponAll) {
                        if (couponManagerModel.showIds.contains(couponInfoModel.couponBatchNo)) {
                            this.waitList.add(couponInfoModel)
                        }
                    }
                    // Off the wait tab the list is only stored; it is shown when the user switches
                    // tabs.
                    if (index == 0) {
                        couponAdapter.setDatas(waitList)
                    }
                }
        )

        // Any coupon list update triggers a fresh fetch of all coupons, filtered by the last
        // stored showIds.
        disposables.add(routerViewModel.liveRoom.liveShowVM
                .observableOfCouponListUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fetchCouponAll()
                })

        // Prefills myList from the cached coupons so the gained tab has data on its first click,
        // even before fetchMyCouponList returns.
        myList.clear()
        for (model in routerViewModel.liveRoom.liveShowVM
                .myCouponList) {
            val info = model.couponInfo
            info.useState = model.useState
            info.isExpired = model.isExpired
            myList.add(info)
        }
        // expired coupons are ordered as use state 2
        myList.sortWith(Comparator { o1: LPCouponInfoModel, o2: LPCouponInfoModel ->
            (if (o1.isExpired) 2 else o1.useState).compareTo(
                if (o2.isExpired) 2 else o2.useState
            )
        })
        couponAdapter.setOnItemClickListener(object : CouponAdapter.OnItemClickListener {
            override fun gainCoupon(couponInfoModel: LPCouponInfoModel) {

                disposableOfGainCoupon = routerViewModel.liveRoom.liveShowVM
                        .gainCoupon(couponInfoModel.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { couponGainModel: LPCouponGainModel ->
                            LPLogger.d("coupon", LPJsonUtils.toString(couponGainModel))
                            // A hasPrize of 1 is treated as success and refetches both lists so
                            // the claimed coupon moves between tabs.
                            if (couponGainModel.hasPrize == 1) {
                                //成功
                                ToastCompat.showToast(this@CouponListFragment.context, "领取成功", Toast.LENGTH_SHORT)
                                fetchData()
                            } else {
                                // Error types 6 and 7 get their own messages; any other value gets
                                // the generic failure text.
                                when (couponGainModel.errorType) {
                                    6 -> ToastCompat.showToast(context, "请勿重复领取", Toast.LENGTH_SHORT)
                                    7 -> ToastCompat.showToast(context, "领取上限", Toast.LENGTH_SHORT)
                                    else -> ToastCompat.showToast(context, "领取失败", Toast.LENGTH_SHORT)
                                }
                            }
                        }
            }

            override fun useCoupon(couponInfoModel: LPCouponInfoModel) {
                // Using a coupon needs the product to be visible; otherwise only a toast is shown
                // and no request is made.
                if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                    routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                } else {
                    // AutoDispose ties this request to ON_DESTROY, so unlike the claim request it
                    // needs no field of its own.
                    routerViewModel.liveRoom
                            .liveShowVM
                            .getObservableOfUseCoupon(couponInfoModel.couponBatchNo)
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponListFragment, Lifecycle.Event.ON_DESTROY)))
                            .subscribe { productResModel: LPResSellProductModel ->
                                routerViewModel.actionCloseFragmentWithAnim.setValue(this@CouponListFragment)
                                // The panel is closed first, then the product response is passed
                                // on for the product list to show.
                                routerViewModel.action2ProductList.setValue(productResModel)
                            }
                }
            }
        })
        // Requests both lists once the view and listeners are ready; results come back on the main
        // thread.
        fetchData()
    }

    /**
     * Holds only the latest claim request; onDestroyView disposes it.
     */
    private var disposableOfGainCoupon: Disposable? = null
    /**
     * 0 means the wait tab, 1 the gained tab; set from arguments, the partner config and the tab
     * clicks.
     */
    private var index = 0

    /**
     * Refreshes both tabs; each fetch updates the adapter only if its tab is the one selected.
     */
    private fun fetchData() {
        fetchCouponAll()
        fetchMyCouponList()
    }

    /**
     * Each call replaces disposableOfCouponAll, so onDestroyView disposes only the subscription
     * from the most recent call.
     */
    private fun fetchCouponAll() {
        disposableOfCouponAll = routerViewModel.liveRoom.liveShowVM
                .observableOfCouponAll
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.waitList.clear()
                    for (couponInfoModel in routerViewModel.liveRoom.liveShowVM
                            .couponAll) {
                        if (this.showIds?.contains(couponInfoModel.couponBatchNo) == true) {
                            this.waitList.add(couponInfoModel)
                        }
                    }
                    if (index == 0) {
                        couponAdapter.setDatas(waitList)
                    }
                }
    }

    /**
     * Rebuilds the gained list the same way as the prefill in onViewCreated: each coupon's info
     * gets its use state and expiry flag copied in, then the list is sorted.
     */
    private fun fetchMyCouponList() {
        disposableOfCouponMyList = routerViewModel.liveRoom.liveShowVM.observableOfMyCouponList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.myList.clear()
                    for (model in routerViewModel.liveRoom.liveShowVM
                            .myCouponList) {
                        val info = model.couponInfo
                        info.useState = model.useState
                        info.isExpired = model.isExpired
                        // model.couponInfo is the same object as info, so the copied state is
                        // included.
                        this.myList.add(model.couponInfo)
                    }
                    myList.sortWith(Comparator { o1: LPCouponInfoModel, o2: LPCouponInfoModel ->
                        (if (o1.isExpired) 2 else o1.useState).compareTo(
                            if (o2.isExpired) 2 else o2.useState
                        )
                    })
                    // Pushed to the adapter only while the gained tab is selected.
                    if (index == 1) {
                        couponAdapter.setDatas(myList)
                    }
                }
    }

    companion object {

        const val INDEX = "index"

        /**
         * Stores the starting tab in arguments, read in onViewCreated under INDEX; the partner
         * config can still force the gained tab.
         */
        fun newInstance(index: Int = 0): CouponListFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            val fragment = CouponListFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
