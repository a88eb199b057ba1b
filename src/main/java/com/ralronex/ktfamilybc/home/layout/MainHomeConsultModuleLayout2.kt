/*
 * Shows the student's consultation service: the remaining and total count, and a banner of
 * reserved teachers with actions to book, join and cancel. fetchStudentReservedInfo requests the
 * data off the main thread and passes a 200 response to bindReservedInfo, which fills the views,
 * picks the starting page and dismisses the loading dialog. BannerViewHolder decides for each
 * page, from the reservation time, whether joining or cancelling is offered. A confirmed cancel
 * runs cancelReserve, whose success triggers a new fetch; both requests' disposables are kept and
 * disposed on detach.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldemex.commonlib.util.ShowImageUtils
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.qbbenefit.QbBenefitRouteActivity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.databinding.FbcItemHomeConsultBinding
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnConsultModule2Binding
import com.ralronex.qbbenefit.data.ReservedTeacherInfo
import com.ralronex.qbbenefit.data.StudentReservedInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import com.zhouwei.mzbanner.holder.MZViewHolder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

class MainHomeConsultModuleLayout2 : ConstraintLayout {

    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    /**
     * Initialized right after the super call and before either constructor body runs, so initViews
     * can already use it; passing this as root attaches the inflated layout to this view.
     */
    private val binding: FbcLayoutLearnConsultModule2Binding =
        FbcLayoutLearnConsultModule2Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Created on first use; shown by cancelReserve and dismissed at the end of each fetch or
     * cancel path, so after a successful cancel it stays up through the refetch.
     */
    private val loadingDialog by lazy {
        LoadDialog.create(context)
    }

    /**
     * Set this before fetchStudentReservedInfo or a click on the book button: it is sent as a list
     * in the request and joined with commas in the route, so an empty list gives an empty
     * parameter.
     */
    @JvmField
    var classIds = listOf<String>()
    private var reservedDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null

    private fun initViews() {
        binding.moduleName.text = "家庭评估咨询"
        binding.doReserve.setOnClickListener {
            QbBenefitRouteActivity.startRoute(context, "teacherList?classIds=${classIds.joinToString(",")}")
        }
        val bannerView = binding.bannerView.also {
            it.setIndicatorRes(
                R.drawable.fbc_shape_home_banner_dot_normal,
                R.drawable.fbc_shape_home_banner_dot_checked
            )
        }
        (bannerView.indicatorContainer.parent as? View)?.also {
            // With dp as 2dp, the box gets 6dp of padding left and right and 4dp top and bottom
            // around the indicator dots.
            val dp = DisplayUtils.dp2px(context, 2f)
            it.setPadding(dp * 3, dp * 2, dp * 3, dp * 2)
            it.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)

            (it.layoutParams as? RelativeLayout.LayoutParams)?.also { layoutParams ->
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Only applied when the box uses RelativeLayout params: width wraps the dots, the
                // box is centered 5dp above the bottom, and the params are assigned back so the
                // change takes effect.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams.bottomMargin = DisplayUtils.dp2px(context, 5f)
            }?.also { layoutParams ->
                it.layoutParams  = layoutParams
            }
        }
    }

    /**
     * Does not show the loading dialog itself, but each branch dismisses it.
     */
    fun fetchStudentReservedInfo() {
        val observable: Observable<BaseEntity<StudentReservedInfo>> =
            ApiUtil.getInstance().createApi(BenefitApi::class.java)
                .getStudentReservedInfo(mapOf("classIds" to classIds)).subscribeOn(Schedulers.io())
        observable.doOnSubscribe {
            reservedDisposable = it
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe({
                // Only code 200 binds the data; any other code or an error just dismisses the
                // dialog and leaves the current views unchanged.
                if (it.code == 200) {
                    bindReservedInfo(it.data!!)
                } else {
                    loadingDialog.dismiss()
                }
            }, {
                loadingDialog.dismiss()
            })
    }

    private fun bindReservedInfo(data: StudentReservedInfo) {
        binding.reserveCount.text = "服务剩余" + data.remainCount + "/" + data.totalCount + "次"
        val zxTeaList = data.zxTeaList
        // An empty list hides the whole banner, and the dialog is still dismissed below.
        if (zxTeaList.isEmpty()) {
            binding.bannerViewContainer.visibility = View.GONE
        } else {
            binding.bannerViewContainer.visibility = View.VISIBLE
            // A single teacher gets neither looping nor an indicator; two or more get both.
            binding.bannerView.setCanLoop(zxTeaList.size > 1)
            binding.bannerView.setIndicatorVisible(zxTeaList.size > 1)
            // 86,400,000 ms, which is one day between automatic page turns.
            binding.bannerView.setDelayedTime(1000 * 60 * 60 * 24)
            binding.bannerView.setPages(zxTeaList) {
                return@setPages BannerViewHolder()
            }
            
            (binding.bannerView.indicatorContainer.parent as? View)?.also {
                // Hides the styled indicator box from initViews as well, so its background does
                // not show for a single page.
                if (zxTeaList.size > 1) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            // Exceptions from choosing the page are printed and ignored, so the dialog dismissal
            // below still runs.
            try {
                var firstReservedPosition: Int? = null
                var firstIdlePosition: Int? = null

                // Finds the start page: the first teacher with status 1 ends the search, otherwise
                // the first with status 0 is kept. For statuses [0, 2, 1] the page is 2; for [2,
                // 0, 0] it is 1; with neither status the pager is left as it is.
                run loop@{
                    zxTeaList.forEachIndexed { index, teacher ->
                        if (teacher.zixunStatus == 1) {
                            firstReservedPosition = index
                            return@loop
                        }

                        if (teacher.zixunStatus == 0 && firstIdlePosition == null) {
                            firstIdlePosition = index
                        }
                    }
                }

                if (firstReservedPosition != null) {
                    firstReservedPosition?.also {
                        binding.bannerView.viewPager.currentItem = it
                    }
                } else if (firstIdlePosition != null) {
                    firstIdlePosition?.also {
                        binding.bannerView.viewPager.currentItem = it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loadingDialog.dismiss()
    }

    inner class BannerViewHolder : MZViewHolder<ReservedTeacherInfo> {

        private lateinit var binding: FbcItemHomeConsultBinding

        /**
         * Inflates with the outer layout's context and hides bottomLine on every page.
         */
        override fun createView(context: Context): View {
            binding =
                FbcItemHomeConsultBinding.inflate(LayoutInflater.from(this@MainHomeConsultModuleLayout2.context))
            binding.bottomLine.visibility = View.GONE
            return binding.root
        }

        override fun onBind(context: Context, position: Int, data: ReservedTeacherInfo) {
            binding.teacherName.text = data.teacherName
            binding.teacherSign.text = data.teacherautograph
            ShowImageUtils.loadUrlImage2(
                context,
                binding.teacherAvatar,
                data.teacherIcon,
                com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
            )

            // zixunTime must be in yyyy-MM-dd HH:mm:ss form; the parsed date drives the cancel
            // button's visibility, the join state and both click handlers.
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data.zixunTime)!!
            binding.cancelReserve.visibility =
                if (System.currentTimeMillis() >= date.time) View.GONE else View.VISIBLE

            binding.reserveTime.setTextColor(
                context.getColor(com.ralronex.baselib.R.color.theme_green)
            )
            // Color and background are reset first so the join styling below applies only when
            // this bind finds the join window open.
            binding.reserveTime.delegate.setBackgroundColor(0)
            if (data.zixunStatus == 2) {
                binding.reserveTime.text = "已结束"
            } else {
                binding.reserveTime.text = data.showTime
                // True from 300,000 ms (five minutes) before the start and at any time after it:
                // for a 10:00 start, at 9:56 the difference is 240,000 and joining is offered.
                val needJoin = date.time - System.currentTimeMillis() <= 1000 * 60 * 5
                if (needJoin) {
                    binding.reserveTime.text = "进入咨询室"
                    binding.reserveTime.setTextColor(Color.WHITE)
                    binding.reserveTime.delegate.setBackgroundColor(
                        context.getColor(com.ralronex.baselib.R.color.theme_green)
                    )
                }
            }

            // Ended reservations (status 2) ignore clicks; otherwise the join window is checked
            // again at click time, and outside it the click does nothing.
            binding.reserveTime.setOnClickListener {
                if (data.zixunStatus == 2) {
                    return@setOnClickListener
                }
                val needJoin = date.time - System.currentTimeMillis() <= 1000 * 60 * 5
                if (needJoin) {
                    // The reservation's consult room.
                    QbBenefitRouteActivity.startRoute(context, "consultRoom?zixunId=${data.zixunId}")
                    return@setOnClickListener
                }
            }

            binding.cancelReserve.setOnClickListener {

                // Needs at least 7,200,000 ms (two hours) before the start; at 90 minutes before,
                // 5,400,000 falls short and a toast is shown instead of the dialog.
                val needCancel = date.time - System.currentTimeMillis() >=  1000 * 60 * 60 * 2
                if (!needCancel) {
                    ToastUtil.showToast(0, "离预约时间小于两小时无法取消")
                    return@setOnClickListener
                }

                // Confirmed, the reservation is cancelled.
                val dialog = CommonDialogV2(context, "确定取消预约吗？", "请与专家沟通取消预约原由", "确定")
                dialog.sureListener = View.OnClickListener { cancelReserve(data) }
                dialog.show()
            }
        }
    }

    fun cancelReserve(info: ReservedTeacherInfo) {
        loadingDialog.show()
        val observable: Observable<BaseEntity<Any>> =
            ApiUtil.getInstance().createApi(BenefitApi::class.java)
                .cancelReserve(info.zixunId).subscribeOn(Schedulers.io())
        observable.doOnSubscribe {
            cancelDisposable = it
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe({
                // A non-200 response shows the server message before the failure path; an error
                // takes the failure path without a message.
                if (it.code == 200) {
                    handleCancelResult(true)
                } else {
                    ToastUtil.showToast(0, it.msg)
                    handleCancelResult(false)
                }
            }, {
                handleCancelResult(false)
            })
    }

    /**
     * Success shows a toast and refetches, leaving the dialog to that fetch to dismiss; failure
     * dismisses it right away.
     */
    private fun handleCancelResult(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showToast(0, "取消成功")
            fetchStudentReservedInfo()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Disposing both subscriptions stops their callbacks from updating views or dialogs once this
     * view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelDisposable?.dispose()
        reservedDisposable?.dispose()
    }

}
