/*
 * Loads and holds one listener's home page state as Compose MutableStates. On creation it reads
 * the current user id in viewModelScope and then calls requestListenerInfo. That call fetches the
 * home-page info and the product list together, merges them into one ListenerHomePageDetail and
 * moves pageState from Loading to Content or Error. onFollowClick sends the toggled follow status
 * and hands the reply to ChangeFlowStatusSubscriber, which writes detailState back. The companion
 * object holds a fully filled sample detail built from fixed qualifications, tags and products.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.data.ListenerProduct
import com.ralronex.listener.data.ListenerProductItem
import com.ralronex.listener.data.ListenerQualificationItem
import com.ralronex.listener.data.QualificationBlock
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * listenerId (default -1) goes into all three requests and into the follow EventBus message;
 * entryFrom (default null) is sent only with the home-page info request.
 */
class ListenerHomePageViewModel(val listenerId: Int = -1, val entryFrom: String? = null) : ViewModel() {

    companion object {
        private val qualificationItem = ListenerQualificationItem(
            categoryName = "学历",
            categoryType = 1,
            certificateName = "心理学博士",
            certificateNo = "1912********031",
            issuingAuthority = "清河大学"
        )
        private val qualificationItem1 = ListenerQualificationItem(
            categoryName = "资质",
            categoryType = 2,
            certificateName = "二级心理咨询师",
            certificateNo = "1912********031",
            issuingAuthority = "名整部"
        )
        private val qualificationBlock = QualificationBlock(
            realNameVerified = true,
            realName = "真名字",
            showEmpty = false,
            qualifications = listOf(
                qualificationItem,
                qualificationItem1,
            )
        )
        private val productItem = ListenerProductItem(
            goodId = 1001,
            goodsTitle = "回头客一分钟",
            oldServicePrice = 8F,
            servicePrice = 20F
        )
        val sampleProducts = listOf(
            ListenerProductItem(
                goodId = 2001,
                goodsTitle = "120 分锺疏解情绪压力",
                oldServicePrice = 8F,
                servicePrice = 20F,
                serviceMark = "有效期：30 天",
                discountType = 1,
                discountInfo = 0.2F,
            ),
            ListenerProductItem(
                goodId = 2002,
                goodsTitle = "120 分锺疏解情绪压力",
                oldServicePrice = 8F,
                servicePrice = 20F,
                serviceMark = "有效期：30 天",
                discountType = 2,
                discountInfo = 0.9F,
            )
        )
        private val tags = listOf("夫妻冲突", "亲子冲突", "教育焦虑")
        private val sampleProduct = ListenerProduct(productItem, sampleProducts)
        /**
         * Combines the fixed tags, qualificationBlock and sampleProduct; with serverStatus 0,
         * openChatOrPlaceOrder would take the order branch rather than open chat.
         */
        val sampleDetail = ListenerHomePageDetail(
            serverStatus = 0,
            userIcon = "https://i.pravatar.cc/300",
            userNickname = "大纯仔",
            userAutograph = "❤️人与人之间 应该是相互尊重与相互理解的，☀️我们应该一起努\n力让所\uD83C\uDE36️人都可以认可",
            teacherFiled = tags,
            showServiceCount = "290+",
            serviceEvaluate = 100,
            showRepurCount = "300+",
            userIntroduction = "我是一名倾听师，专注于情绪陪伴与心理疏导。",
            areasOfExpertise = "一家庭与亲子成长\n化解亲子隔阂，引导家长放下焦虑，构建滋养松弛的家庭氛围；陪伴青少年接纳自我，建立内在笃定。\n\n十亲密关系与情感疗愈\n梳理婚姻矛盾，修复情感裂痕，疗愈情感创伤，帮你走出消耗型关系，重塑稳定的自我内核。\n\n十个人成长与情绪调节\n疏导焦虑内耗，接纳高敏感天赋，陪伴中年自我探寻，剥离外界期待，寻得从容通透的生命节奏。",
            listeningStyle = "以岁月沉淀的柔软共情为底色，侧重觉察转念的温和点拨，融合正念、家庭治疗等专业技法，相信倾诉即是疗愈，在对话中自然唤醒内在力量。",
            trainingExperience = "受训于 XXX 心理学课程，完成 800+ 小时专业培训。",
            qualificationBlock = qualificationBlock,
            product = sampleProduct,
        )
    }

    /**
     * Starts as an empty default detail and is replaced only by a successful load or a follow
     * reply; read it through detail.
     */
    val detailState: MutableState<ListenerHomePageDetail> = mutableStateOf(ListenerHomePageDetail())
    /**
     * Stays Loading until the combined request ends; a success whose data is null leaves it
     * unchanged.
     */
    val pageState: MutableState<PageState> = mutableStateOf(PageState.Loading)
    val currentUserId: MutableState<Int> = mutableStateOf(-1)

    init {
        viewModelScope.launch {
            // The user id is stored before the page request starts, so currentUserId is already
            // set when any detail arrives.
            val userId = UserManagerQB.getUser().userId
            currentUserId.value = userId
            requestListenerInfo()
        }
    }

    /**
     * Read-only view of detailState.value; reading it inside composition subscribes to changes,
     * and updates must be written to detailState.
     */
    val detail: ListenerHomePageDetail
        get() = detailState.value

    /** Follows the listener, or unfollows one already followed (flowStatus 1). */
    fun onFollowClick() {
        // Any status other than 1 counts as not followed, so 0 becomes 1 and 1 becomes 0.
        val newStatus = if (detail.flowStatus == 1) 0 else 1
        // The call runs on the io scheduler and the reply is delivered on the main thread, where
        // the subscriber writes Compose state and shows a toast.
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
            .flowListener(1, newStatus, listenerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChangeFlowStatusSubscriber(this, newStatus))
    }

    fun requestListenerInfo() {
        // zipWith emits only after both responses have arrived; if either request fails, the whole
        // chain fails and handleError runs, so products never show without the page info.
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
            .getListenerHomePageInfo(listenerId, entryFrom)
            .zipWith(
                ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
                    .getListenerProducts(listenerId),
                BiFunction<BaseEntity<ListenerHomePageDetail>, BaseEntity<ListenerProduct>, BaseEntity<ListenerHomePageDetail>> { entity1, entity2 ->

                    val teacherInfo =
                        entity1.data?.copy(product = entity2.data ?: ListenerProduct())
                    // When the home page data is null, the products are dropped and entity1 passes
                    // through unchanged. A null product becomes an empty ListenerProduct.
                    if (teacherInfo != null) {
                        // entity1 is reused as the result, so its other response fields reach
                        // handleSuccess along with the merged data.
                        entity1.data = teacherInfo
                    }
                    entity1
                }).subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread()).doOnTerminate {
            }.subscribe(object : CommonSubscriber<BaseEntity<ListenerHomePageDetail>>() {
                // A failure of either request ends in Error; detailState keeps its previous value.
                override fun handleError(e: ApiException?) {
                    pageState.value = PageState.Error
                }

                override fun handleSuccess(entity: BaseEntity<ListenerHomePageDetail>?) {
                    val data = entity?.data ?: return
                    pageState.value = PageState.Content
                    detailState.value = data
                }
            })
    }

}
