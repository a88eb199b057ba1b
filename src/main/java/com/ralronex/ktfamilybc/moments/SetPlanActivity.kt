/*
 * Lets the user switch each reminder channel on or off, with notice types 1, 2 and 3 shown as the
 * app push, SMS and phone call rows. onCreate wires the listeners and observes the view model's
 * two LiveData streams, then requests the current statuses and passes the result to
 * GetNoticeChannelStatusSubscriber along with the view model. The noticeChannelStatuses observer
 * stores the list in channelStatusList, which toggleChannel and onResume both read and which
 * toggles change in place before redrawing. Turning on app push needs the system notification
 * permission, so pendingNotificationCheck carries that intent across a trip to the settings page.
 */
package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.NoticeChannelStatus
import com.ralronex.ktfamilybc.api.RetrofitApi
import com.ralronex.ktfamilybc.databinding.FbcActivitySetPlanBinding
import com.ralronex.ktfamilybc.moments.dailog.NoticeTimeSelectDialog
import com.ralronex.ktfamilybc.moments.viewmodel.GetNoticeChannelStatusSubscriber
import com.ralronex.ktfamilybc.moments.viewmodel.SaveNoticeChannelStatusSubscriber
import com.ralronex.ktfamilybc.moments.viewmodel.SetPlanViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SetPlanActivity : EdgeToEdgeActivity() {
    val viewModel by viewModels<SetPlanViewModel>()
    lateinit var binding: FbcActivitySetPlanBinding
    val loadDialog by lazy { LoadDialog.create(this) }
    @JvmField
    var channelStatusList: List<NoticeChannelStatus>? = null
    /**
     * Set only when the user is sent to the settings page, and read and cleared in onResume.
     */
    private var pendingNotificationCheck = false

    /**
     * These three lazy values are built by SetPlanIntentReader with selectors 1, 2 and 3, and each
     * is computed only when first read.
     */
    private val noticeTime by lazy(SetPlanIntentReader(this, 1) as () -> String?)
    val keyClassId by lazy(SetPlanIntentReader(this, 2) as () -> Int)
    val keyTurnId by lazy(SetPlanIntentReader(this, 3) as () -> Int)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            FbcActivitySetPlanBinding.inflate(
                layoutInflater,
                null,
                false
            )
        setContentView(binding.root)
        // When the value is null, the layout's own text stays in place.
        noticeTime?.also { s ->
            binding.noticeTime.text = s
        }

        binding.closeImage.setOnClickListener {
            finish()
        }
        binding.noticeTimeTag.setOnClickListener {
            SetPlanDescActivity.start(this)
        }
        // the time picks a new one: hours and minutes start at the shown "HH:mm"; its Done saves it
        binding.noticeTime.setOnClickListener {
            // For example, "08:30" gives [8, 30], while "abc" gives one DEFAULT_INDEX and
            // getOrElse fills the minutes with DEFAULT_INDEX too.
            val shown = binding.noticeTime.text.split(":").map { it.trim().toIntOrNull() ?: NoticeTimeSelectDialog.DEFAULT_INDEX }
            NoticeTimeSelectDialog(this, arrayListOf(shown[0], shown.getOrElse(1) { NoticeTimeSelectDialog.DEFAULT_INDEX }), LearningCircleListeners(this)).show()
        }

        binding.apply {
            // Each touch listener returns false, so the event is not consumed and can still reach
            // the view's other handlers.
            firstLayout.setOnTouchListener { _, _ ->
                if (!NotificationManagerCompat.from(this@SetPlanActivity)
                        .areNotificationsEnabled()
                ) {
                    // 推送需要系统通知权限，先引导用户去设置页开启
                    AlertDialog.Builder(this@SetPlanActivity).setTitle("需要用户权限")
                        .setMessage("如未获得用户权限，消息推送功能可能无法正常使用。")
                        .setNegativeButton("设置") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package URI opens this app's own details page, and NEW_TASK
                            // starts that page in a separate task.
                            intent.setData(Uri.parse("package:$packageName"))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            // When the user comes back, onResume uses this flag to finish turning
                            // on app push.
                            pendingNotificationCheck = true

                        }.setPositiveButton("取消") { _, _ -> }.show()
                } else {
                    // With the permission already granted, the channel is flipped right away.
                    toggleChannel(1)
                }
                false
            }

            secondLayout.setOnTouchListener { _, _ ->
                toggleChannel(2)
                false
            }

            thirdLayout.setOnTouchListener { _, _ ->
                toggleChannel(3)
                false
            }

            saveButton.setOnClickListener {
                loadDialog.show()
                ToastUtil.showToast(0, "保存成功")
                loadDialog.dismiss()
            }

            // Each fresh list replaces the stored one, and every row is redrawn from it.
            viewModel.noticeChannelStatuses.observe(this@SetPlanActivity) { result ->
                loadDialog.dismiss()
                channelStatusList = result
                updateChannelViews(result)
            }

            viewModel.apiError.observe(this@SetPlanActivity) {
                loadDialog.dismiss()
                ToastUtil.showToast(0, "网络异常，请稍后再试-$it")
            }
        }

        // Shown before the request starts, and closed by whichever observer fires first, the
        // success one or the error one.
        loadDialog.show()
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .getUserNoticeType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(StaticInitAction(0))
            .subscribe(GetNoticeChannelStatusSubscriber(viewModel))
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * noticeTime may be null, in which case the time view keeps its layout default.
         */
        fun start(context: Context, keyClassId: Int, keyTurnId:Int, noticeTime: String?) {
            val intent = Intent(context, SetPlanActivity::class.java)
            intent.putExtra("key_notice_time", noticeTime)
            intent.putExtra("key_class_id",keyClassId)
            intent.putExtra("key_turn_id",keyTurnId)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so each trip to settings is handled only once.
        if (pendingNotificationCheck) {
            pendingNotificationCheck = false
            val areNotificationsEnabled =
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            // App push is switched on only if permission is now granted and its entry is currently
            // off (0); if the list has not loaded yet, nothing happens.
            if (areNotificationsEnabled && channelStatusList?.find { it.noticeType == 1 }?.status == DEFAULT_STATE) {
                toggleChannel(1)
            }
        }

    }

    /**
     * Rebuilds every row from the given list: visibility, dimming and the switch icon.
     */
    fun updateChannelViews(notificationStatus: List<NoticeChannelStatus>) {
        // 先隐藏所有渠道
        binding.apply {
            // Hiding all rows first keeps any type that is missing from the list hidden.
            firstLayout.visibility = View.GONE
            secondLayout.visibility = View.GONE
            thirdLayout.visibility = View.GONE
        }

        // 根据 notification 状态逐个更新按钮
        notificationStatus.forEach { plan ->
            val (button, layout) = when (plan.noticeType) {
                1 -> binding.appPush to binding.firstLayout
                2 -> binding.smsNotice to binding.secondLayout
                3 -> binding.phoneCall to binding.thirdLayout
                else -> null to null
            }

            // A noticeType other than 1 to 3 maps to a null pair, so that entry is skipped.
            layout?.apply {
                visibility = View.VISIBLE
                // An autoCloseStatus of 3 marks a closed round, and the row is dimmed to half
                // opacity, matching the refusal in toggleChannel.
                if (plan.autoCloseStatus == 3) {
                    alpha = 0.5f
                }
            }

            // A status of 1 shows the open icon, and any other value shows the closed one.
            button?.setImageResource(
                if (plan.status == 1) R.mipmap.fbc_ic_switch_open
                else R.mipmap.fbc_ic_switch_close
            )

        }
    }

    /**
     * Asks the server to flip one channel and updates the local entry only after a result is
     * posted. It does nothing if the list is not loaded or has no entry of that type.
     */
    private fun toggleChannel(noticeType: Int) {
        // 确保渠道状态已加载
        channelStatusList?.let {
            val channel = it.find { plan -> plan.noticeType == noticeType }
            // This is the same closed-round test that dims the row in updateChannelViews.
            val isClosed = channel?.autoCloseStatus == 3
            if (isClosed) {
                ToastUtil.showToast(0, "当前轮次已结束，无法开启提醒")
                return
            } else {
                channel?.let {
                    loadDialog.show()
                    // 调用 API 修改通知状态
                    val newStatus = if (it.status == DEFAULT_STATE) 1 else DEFAULT_STATE
                    var id = it.id
                    var saveNoticeChannelStatus =
                        MutableLiveData<Any?>()
                    ApiUtil.getInstance().createApi(RetrofitApi::class.java)
                        .changeNoticeType(id,newStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(StaticInitAction(0))
                        .subscribe(
                            SaveNoticeChannelStatusSubscriber(
                                saveNoticeChannelStatus
                            )
                        )
                    // channel is the same object held in channelStatusList, so changing its status
                    // here is what the redraw then shows.
                    saveNoticeChannelStatus.observe(this@SetPlanActivity) { _ ->
                        loadDialog.dismiss()
                        // 本地更新状态
                        channel.status = newStatus
                        channelStatusList?.let { list ->
                            updateChannelViews(list) // 更新视图
                        }
                    }
                }
            }
        }
    }
}
