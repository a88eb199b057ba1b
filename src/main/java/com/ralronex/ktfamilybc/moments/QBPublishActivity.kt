/*
 * Shows a practice screen where the user writes a reflection on a lesson and submits it. onCreate
 * reads the ids from intent extras, requests the lesson's info to fill the title and practice
 * count, then focuses the text field. The submit button shares the `submitted` flag with the
 * upload callback: until an upload succeeds it uploads, and afterwards it closes the screen. On
 * upload success the layout switches to a success state and a second request fills in a quote.
 * Each lifecycle override calls monitor hooks before and after `super`.
 */
package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.Insets
import com.baijiayun.audio.LiveRoomHelper
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.applyTopInset
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.LearnInfo
import com.ralronex.ktfamilybc.api.RetrofitApi
import com.ralronex.ktfamilybc.databinding.FbcActivityQbpublishBinding
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

class QBPublishActivity :
    EdgeToEdgeActivity() {    private lateinit var binding: FbcActivityQbpublishBinding


    /**
     * Each extra is read on first access; a missing extra yields `defaultCode` (0).
     */
    val classroomId by lazy { intent.getIntExtra("classroomId", defaultCode) }
    val lessonId by lazy { intent.getIntExtra("lessonId", defaultCode) }
    val meditationLessonId by lazy { intent.getIntExtra("meditationLessonId", defaultCode) }
    val turnId by lazy { intent.getIntExtra("turnId", defaultCode) }
    val courseId by lazy { intent.getIntExtra("courseId", defaultCode) }
    /**
     * Both requests use this value to choose between `meditationLessonId` and `lessonId`.
     */
    val circleType by lazy { CircleType.getCircleType(intent.getIntExtra("circleType", defaultCode)) }
    /**
     * Held in seconds and shown and sent as whole minutes rounded up, so 61 becomes ceil(1.017) =
     * 2, 60 becomes 1 and 0 stays 0.
     */
    private val studyDurationSeconds by lazy { intent.getIntExtra("studyDuration", defaultCode) }
    /**
     * Set to true only in the upload success callback, after which the submit button finishes the
     * activity instead of uploading again.
     */
    var submitted = false
    /**
     * One dialog serves the initial load, the upload and the quote request.
     */
    val loadDialog: LoadDialog by lazy {
        LoadDialog.create(this@QBPublishActivity)
    }

    override fun onApplyWindowInsets(root: View, insets: Insets) {
        // 通用做法：全屏沉浸时顶部由子 View 自己避让（如标题栏 paddingTop），
        // 内容区域只为底部导航栏和左右留出空间
        root.setPadding(insets.left, 0, insets.right, insets.bottom)
        // The top inset goes to the back button rather than to the root, whose top padding stays
        // 0.
        applyTopInset(insets.top, binding.backImage)
    }

    companion object {
        const val defaultCode = 0
    }


    /**
     * The monitor's pre hook must run before `super.onCreate` and its post hook after setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // `binding` is lateinit, so any access before this assignment throws.
        binding = FbcActivityQbpublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.submitButton.setOnClickListener {
            // After a successful upload, a further tap closes the screen.
            if (submitted) {
                finish()
            } else {
                submitContent()
            }
        }
        binding.studyTime.text = ceil(studyDurationSeconds.toFloat() / 60.0f).toInt().toString()
        loadDialog.show()
        val params: MutableMap<String, Int?> = mutableMapOf()
        params["classroomId"] = classroomId
        params["type"] = circleType.type
        params["turnId"] = turnId
        // Quiet-heart and meditation circles send `meditationLessonId` as the lesson id; every
        // other type sends `lessonId`.
        if (circleType == CircleType.CIRCLE_TYPE_QUIET_HEART || circleType == CircleType.CIRCLE_TYPE_MEDITATION) {
            params["lessonId"] = meditationLessonId
        } else {
            params["lessonId"] = lessonId
        }
        ApiUtil.getInstance().createApi(RetrofitApi::class.java).getLearnComment(params.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<LearnInfo>>() {
                // If the initial load fails, the screen closes.
                override fun handleError(e: ApiException) {
                    loadDialog.dismiss()
                    ToastUtil.showToast(0, e.msg)
                    finish()
                }

                override fun handleSuccess(data: BaseEntity<LearnInfo>) {
                    loadDialog.dismiss()
                    // When `data` is null, the title and count keep their layout values, but the
                    // focus step below still runs.
                    data.data?.let {
                        // A total of 0 or less hides the count row.
                        if (it.practiceTotal > 0) {
                            binding.studyCountContainer.visibility = View.VISIBLE
                            binding.studyCount.text = it.practiceTotal.toString()
                        } else {
                            binding.studyCountContainer.visibility = View.GONE
                        }
                        binding.titleText.text = (it.title + "练习")
                    }
                    // Focus and the soft keyboard are requested 500 ms later.
                    binding.contentEdit.postDelayed(Runnable {
                        binding.contentEdit.requestFocus()
                        val imm =
                            baseContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.contentEdit, InputMethodManager.SHOW_FORCED)
                    }, 500)

                }
            })
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }


    /**
     * 功能描述：提交内容
     */
    private fun submitContent() {
        val content = binding.contentEdit.text.toString()
        // Only an empty string is rejected, so whitespace-only text is uploaded.
        if (content.isEmpty()) {
            ToastUtil.showToast(0, "请输入心得感悟")
            return
        }
        // Carries the same ids and lesson-id choice as the load request, plus the text,
        // `courseId`, a fixed `video` = false and the rounded minutes.
        val params: HashMap<String, Any?> = HashMap()
        params["content"] = content
        if (circleType == CircleType.CIRCLE_TYPE_QUIET_HEART || circleType == CircleType.CIRCLE_TYPE_MEDITATION) {
            params["lessonId"] = meditationLessonId
        } else {
            params["lessonId"] = lessonId
        }
        params["turnId"] = turnId
        params["classroomId"] = classroomId
        params["type"] = circleType.type
        params["courseId"] = courseId
        params["video"] = false
        params["studyTime"] = ceil(studyDurationSeconds / 60.0F).toInt()
        // On success this dialog stays visible until the quote request terminates; on failure the
        // error handler dismisses it.
        loadDialog.show()
        ApiUtil.getInstance().createApi(RetrofitApi::class.java).uploadInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                // `submitted` stays false, so tapping submit again retries the upload.
                override fun handleError(e: ApiException) {
                    loadDialog.dismiss()
                    ToastUtil.showToast(0, e.msg)
                }

                // The success UI and flag are applied before the quote request, so they hold even
                // if that request fails.
                override fun handleSuccess(data: BaseEntity<Any>?) {
                    // 通过 EventBus 发送 204 事件
                    LiveRoomHelper.postMessageEvent(204, EventBus.getDefault())
                    binding.submitButton.text = "完成"
                    binding.publishContainer.visibility = View.GONE
                    binding.publishSuccessContainer.visibility = View.VISIBLE
                    binding.bgView.setImageResource(R.mipmap.fbc_bg_qb_publish_success)
                    binding.root.setBackgroundColor(Color.parseColor("#FFF3FFF7"))
                    submitted = true
                    // Dismissing the loading dialog here in `doOnTerminate` covers both success
                    // and error of the quote request.
                    ApiUtil.getInstance().createApi(RetrofitApi::class.java).getDictum()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate {
                            loadDialog.dismiss()
                        }
                        .subscribe(object : CommonSubscriber<BaseEntity<Map<String?, String?>>>() {
                            // Quote errors are ignored, and the quote view keeps its layout text.
                            override fun handleError(e: ApiException) {
                            }

                            override fun handleSuccess(data: BaseEntity<Map<String?, String?>>?) {
                                data?.data?.let {
                                    // Only the "title" entry of the returned map is displayed.
                                    binding.soulSoup.text = it["title"]
                                }
                            }
                        })
                }
            })
    }
}
