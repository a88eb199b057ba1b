/*
 * Screen for writing and publishing a post of a given CircleType: it reads its launch values
 * lazily, shows a hint chosen by type, an image grid and an optional recite preview, then sends
 * the post through submitContent. Several fields are public because other classes share them:
 * OssTokenSubscriber and PublishMomentsTask dismiss loadDialog, PublishMomentsTask reads audioUrl
 * and audioDuration, and PublishAudioCallback updates views through binding. PublishMomentsTask
 * calls submitContent on the main thread once its uploads succeed; submitContent builds the
 * request map, posts it and, on success, broadcasts an event and closes the screen.
 */
package com.ralronex.ktfamilybc.moments

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.provider.service.ReciteShareData
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.RetrofitApi
import com.ralronex.ktfamilybc.databinding.FbcActivityPublishBinding
import com.ralronex.ktfamilybc.moments.adapter.SelectedImage
import com.ralronex.ktfamilybc.moments.adapter.SelectedImageAdapter
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class PublishActivity : EdgeToEdgeActivity() {


    companion object {
        const val defaultType = 0
    }

    /**
     * Each launch value is read once, on first access, and a null from the reader passes through;
     * the !! here throws on first access if no dialog is supplied.
     */
    val loadDialog by lazy { getIntentData<LoadDialog>(1)!! }
    private val classId by lazy { getIntentData<Int>(2) }
    private val lessonId by lazy { getIntentData<Int>(3) }
    private val targetId by lazy { getIntentData<Int>(4) }
    private val turnId by lazy { getIntentData<Int>(5) }
    private val taskDay by lazy { getIntentData<String>(6) }
    private val imageUri by lazy { getIntentData<Uri>(7) }
    /**
     * Drives the title, the hint chosen by ordinal and the circleType request field; the !! fails
     * if the value is absent.
     */
    val circleType by lazy { getIntentData<CircleType>(8)!! }
    /**
     * When present, it seeds the audio fields and fills the recite preview in onCreate.
     */
    private val reciteShareData by lazy { getIntentData<ReciteShareData>(0) }

    /** The launch value PublishIntentReader reads for [selector] (its loading dialog for 1). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getIntentData(selector: Int): T? = PublishIntentReader(this, selector).invoke() as T?

    var audioUrl: String? = null
    /**
     * audioUrl and this duration start from reciteShareData in onCreate; PublishMomentsTask later
     * uploads audioUrl as a local file path and passes this duration to submitContent as the audio
     * length.
     */
    var audioDuration: Int = 0

    lateinit var binding: FbcActivityPublishBinding
    lateinit var selectedImageAdapter: SelectedImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override in this class brackets its super call with the manager's
        // matching pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = FbcActivityPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        reciteShareData?.apply {
            audioUrl = this.audioUri
            // Qualified with this@PublishActivity because inside apply the bare name would resolve
            // to ReciteShareData's own audioDuration.
            this@PublishActivity.audioDuration = this.audioDuration.toInt()
        }

        binding.closeIV.setOnClickListener(PublishClickListener(this, 0))
        selectedImageAdapter = SelectedImageAdapter()
        // The SelectedImage(true, null) entry is added first; a launch image is inserted at index
        // 0 ahead of it, so the list becomes [launch image, true entry].
        selectedImageAdapter.addData(SelectedImage(true, null))
        imageUri?.let {
            selectedImageAdapter.addData(0, SelectedImage(false, it))
        }
        binding.mRecyclerView.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(this@PublishActivity, 3)
            adapter = selectedImageAdapter
        }
        selectedImageAdapter.setOnItemClickListener(PublishItemClickListener(this))
        // One PublishItemClickListener type handles both whole-item clicks and child-view clicks.
        selectedImageAdapter.setOnItemChildClickListener(PublishItemClickListener(this))
        binding.publishButton.setOnClickListener(PublishClickListener(this, 1))

        binding.titleText.text = circleType.title()
        // Matching is on ordinal, so reordering CircleType changes which hint each type gets; only
        // ordinals 3 and 6 make the image grid visible, and any ordinal outside 0 to 8 sets no
        // hint.
        when (circleType.ordinal) {
            0, 5 -> {
                binding.editText.setHint("请花点时间写下你在练习中注意到的任何想法、情绪和感受，以及练习后的感受。")
            }

            1 -> {
                binding.editText.setHint("这节课程学完啦，快记录一下心得吧。")
            }

            2 -> {
                binding.editText.setHint("【念爱人好】爱人…，我感到…\n【念孩子好】孩子…，我感到…\n【念家人好】长辈…，我感到…\n【念自己好】我…，我感到…")
            }

            3 -> {
                binding.editText.setHint("每天微笑打卡，新的一天，新的开始。")
                binding.mRecyclerView.visibility = View.VISIBLE
            }

            4, 8 -> {
                binding.editText.setHint("发生的事：\n情绪感受：\n内心想法：\n行为反应：\n结果（短期/长期)：\n你有什么觉察发现：")
            }

            6 -> {
                binding.editText.setHint("分享你本周的成长瞬间，让学习圈的小伙伴们感受到你的能量与灵感吧～")
                binding.mRecyclerView.visibility = View.VISIBLE
            }

            7 -> {
                binding.editText.setHint("分享你的感受或收获，让大家感受到这段宣言给你的启发吧~")
            }

            else -> {
            }
        }

        // createFromAsset throws if the font asset is missing, which would stop onCreate.
        val fontFace =
            Typeface.createFromAsset(assets, "fonts/second_symbol.ttf")
        binding.audioDuration.typeface = fontFace

        reciteShareData?.run {
            binding.reciteContainer.visibility = View.VISIBLE
            // Shows the duration followed by two prime marks (U+2032), for example "12 ′′".
            binding.audioDuration.text = "${this.audioDuration} \u2032\u2032"
            Glide.with(binding.reciteImage)
                .load(this.imageUrl)
                .into(binding.reciteImage)
            binding.reciteText.text = this.text
        }

        binding.audioContainer.setOnClickListener(PublishClickListener(this, 2))
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    /**
     * 提交数据
     */
    fun submitContent(
        content: String,
        images: ArrayList<UploadImageInfo>?,
        audioUrl: String?,
        audioLength: Int,
    ) {
        // A checked switch sends privacyStatus 1 and an unchecked one sends 0; this reads a view,
        // so callers must already be on the main thread.
        val privacyStatus = if (binding.allowCommentSwitch.isChecked) 1 else 0
        // classId and turnId are always included, even when null, unlike the optional keys added
        // below.
        val params = mutableMapOf<String, Any?>(
            "circleType" to circleType.value,
            "classId" to classId,
            "turnId" to turnId,
            "privacyStatus" to privacyStatus
        )
        if (content.isNotEmpty()) {
            params["content"] = content
        }
        // Only the value -1 leaves lessonId or targetId out of the request.
        if (lessonId != -1) {
            params["lessonId"] = lessonId
        }
        if (targetId != -1) {
            params["targetId"] = targetId
        }
        if (taskDay != null) {
            params["taskDay"] = taskDay!!
        }
        // audioLength is sent only together with audioUrl, so a duration with no uploaded file is
        // dropped.
        if (audioUrl != null) {
            params["audioUrl"] = audioUrl
            params["audioLength"] = audioLength
        }

        // Each uploaded image becomes an imgUrl, imgWidth and imgHeight map; for example, two
        // images give a two-element JSON array string under imageInfo.
        val imageInfoList = images?.map {
            mapOf(
                "imgUrl" to it.url,
                "imgWidth" to it.width,
                "imgHeight" to it.height,
            )
        }
        // A null or empty list leaves the imageInfo key out entirely.
        if (!imageInfoList.isNullOrEmpty()) {
            val json = JSONArray(imageInfoList).toString()
            params["imageInfo"] = json
        }

        // The request runs on the IO scheduler and delivers results on the main thread, where
        // showing toasts and calling finish() are allowed.
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .uploadInfo(params.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(DismissDialogAction(this, 0))
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                // An error only shows its message and leaves the screen open with the entered
                // content.
                override fun handleError(e: ApiException?) {
                    ToastUtil.showToast(defaultType, e?.message)
                }

                // On success the screen shows a toast, posts MessageEvent 204 to default EventBus
                // subscribers and closes.
                override fun handleSuccess(response: BaseEntity<Any>?) {
                    ToastUtil.showToast(defaultType, "发布成功")
                    EventBus.getDefault().post(MessageEvent<Any>(204))
                    finish()
                }
            })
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


}
