package androidx.compose.animation.core

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import coil3.gif.AnimatedImageDecoder
import coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`
import com.hyphenate.easeim.modules.repositories.`EaseRepository$fetchAnnouncement$1`
import com.hyphenate.easeim.modules.view.ui.widget.`ChatViewPager$fetchIMToken$1`
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.briroza.compose.core.utils.openUrl
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.course.ui.clock.ClockCalendarViewModel
import com.ralronex.course.ui.orders.UIState
import com.ralronex.course.ui.recite.ReciteViewModel
import com.ralronex.listener.ui.home.HomePageViewModel
import com.ralronex.listener.ui.home.courseInfoList
import com.ralronex.listener.ui.home.teacherInfo

/**
 * caseIndex picks one of the branches below, and any index not listed runs the final else branch.
 * The casts are checked only on invoke, so wrong captures fail there with ClassCastException
 * rather than at construction.
 */
class b(val first: Any?, val second: Any?,val caseIndex:Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0->AnimateAsStateKt.a(
                first as kotlinx.coroutines.channels.Channel<*>,second
            )
            1-> LazyStaggeredGridItemProviderKt.b(
                first as androidx.compose.runtime.State<*>,
                second as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
            )
            2-> TextFieldSelectionState.b(
                first as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
                second as androidx.compose.foundation.text.Handle
            )
            3-> TextFieldSelectionState_androidKt.c(
                first as kotlinx.coroutines.CoroutineScope,
                second as kotlin.jvm.functions.Function1<*, *>
            )
            4->ComposerImpl.a(
                first as androidx.compose.runtime.ComposerImpl,
                second as androidx.compose.runtime.MovableContentStateReference
            )
            5->Recomposer.d(
                first as androidx.collection.MutableScatterSet<*>,
                second as androidx.compose.runtime.ControlledComposition
            )
            6-> CompositionErrorContextImpl.b(
                first as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
                second
            )
            7-> NavController.NavControllerNavigatorState.a(
                first as androidx.navigation.NavController.NavControllerNavigatorState,
                second as androidx.navigation.NavBackStackEntry
            )
            8 -> DialogHostKt.d(
                first as androidx.navigation.compose.DialogNavigator,
                second as androidx.navigation.NavBackStackEntry
            )
            // Returns a one-element list pairing the fetcher factory with its class reference.
            9->listOf(
                Pair(
                    (first as coil3.fetch.Fetcher.Factory<*>),
                    (second as kotlin.jvm.internal.ClassReference)
                )
            )
            10-> {
                val animatedImageDecoder = (first as AnimatedImageDecoder)
                val remaining = second as kotlin.jvm.internal.Ref.BooleanRef
                val source =
                    coil3.gif.internal.FrameDelayRewritingSourceKt.a(
                        animatedImageDecoder.a,
                        animatedImageDecoder.c
                    )
                // use closes the source after decoding, also when decoding throws.
                source.use { source ->
                    val result =
                        coil3.decode.StaticImageDecoderKt.a(source, animatedImageDecoder.b, true)

                    // Without a direct decoder source, copy the whole stream into a direct buffer.
                    val toUse = result ?: run {
                        val bufferedSource = source.source()
                        val buffer = bufferedSource.use {
                            // Buffers up to the end of the stream first, so the size read next is
                            // the whole length and not just the bytes that had arrived.
                            bufferedSource.request(Long.MAX_VALUE)
                            val directBuffer =
                                java.nio.ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                            // Each read copies at most the remaining capacity, so the loop runs
                            // until the okio buffer is drained.
                            while (!bufferedSource.buffer.exhausted()) {
                                bufferedSource.buffer.read(directBuffer)
                            }
                            (directBuffer as java.nio.Buffer).flip()
                            directBuffer
                        }
                        // The direct buffer was flipped above, so createSource sees position 0 and
                        // a limit equal to the copied byte count.
                        ImageDecoder.createSource(buffer)
                    }

                    // The BooleanRef is passed by reference, so anything the listener writes to it
                    // stays visible through the same Ref after decoding.
                    ImageDecoder.decodeDrawable(
                        toUse,
                        `AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(
                            animatedImageDecoder,
                            remaining
                        )
                    )
                }
            }
            11->{
                val liveActivity = first as com.weldemex.live.LiveActivity
                val e = second as Exception
                var i = com.weldemex.live.LiveActivity.defaultValue
                // Copies the user and room identifiers together with the full stack trace as one
                // plain-text clip, then shows a toast.
                val clipboard = liveActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val userId = com.ralronex.common.user.UserManagerKT.getUserId()
                val roomId = liveActivity.roomParam.roomParam
                val userNumber = liveActivity.roomParam.lessonParam
                val userName = liveActivity.roomParam.speakerViewLazy
                val text =
                    "userId:$userId, roomId:$roomId, userNumber:$userNumber, userName:$userName"
                val message = "$text \n ${android.util.Log.getStackTraceString(e)}"
                clipboard.setPrimaryClip(
                    android.content.ClipData.newPlainText(
                        "Label",
                        message
                    )
                )
                com.ralronex.common.utils.ToastUtil.showToast(0,"复制成功")
                Unit
            }
            12-> com.hyphenate.easeim.modules.repositories.EaseRepository.b(
                first as String,
                second as String
            )
            13->`EaseRepository$fetchAnnouncement$1`.a(
                first as String,
                second as com.hyphenate.easeim.modules.repositories.EaseRepository
            )
            14-> com.hyphenate.easeim.modules.view.ui.widget.AnnouncementView.a(
                first as String,
                second as com.hyphenate.easeim.modules.view.ui.widget.AnnouncementView
            )
            15->`ChatViewPager$fetchIMToken$1`.b(
                first as com.hyphenate.easeim.modules.view.ui.widget.ChatViewPager,
                second as java.io.IOException
            )
            // Precondition: suffixes must be at least as long as the state's array, or indexing
            // throws.
            16-> {
                val state = first as State<*>
                val suffixes = second as Array<String>
                val lists = state.value as Array<List<*>>
                // Appends the matching suffix to every number of each list.
                lists.mapIndexed { index, list ->
                    val suffix = suffixes[index]
                    // toInt truncates toward zero. For example, lists [[1.0, 2.7]] with suffixes
                    // ["kg"] give [["1kg", "2kg"]].
                    list.map { (it as Number).toInt().toString() + suffix }
                }.toTypedArray()
            }
            17-> {
                val refreshState = first as UltraSwipeRefreshState
                val viewModel = second as ClockCalendarViewModel
                // The refresh state is updated before the reload is started.
                refreshState.k(true)
                viewModel.refresh()
                Unit
            }
            18-> {
                val refreshState = first as UltraSwipeRefreshState
                val uiState = second as UIState
                refreshState.k(true)
                // The refresh work itself belongs to the UI state's callback.
                uiState.onRefresh.invoke()
                Unit
            }
            19-> {
                val order = first as com.ralronex.course.data.Order
                val context = second as android.content.Context
                // Navigates with the order's classroom id and isFreeze set to true.
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/learn/learnhistory")
                    .withString("onlyClassroomId", order.classroomId)
                    .withBoolean("isFreeze",true)
                    .navigation(context)
                Unit
            }
            20-> {
                val onStartAudioRecord =
                    first as (String, Uri, Int) -> Unit
                val vm = second as ReciteViewModel


                // The same file name is used on every call, so each recording points at the same
                // cached path.
                val uri =
                    android.net.Uri.parse("${ReciteViewModel.audioCacheDir}/recite.wav")
                // The third parameter is an Int, so this is integer division that drops the
                // remainder: 2500 becomes 2.
                onStartAudioRecord(vm.uiState.openId, uri, vm.uiState.audioDuration / 1000)
                Unit
            }
            21-> {
                (first as (Set<String>)->Unit)((second as com.ralronex.invoice.ui.contract.InvoiceUIState).selectedList)
                Unit
            }
            22-> {
                (first as com.ralronex.invoice.ui.detail.InvoiceDetailViewModel).requestDetail(second as String)
                Unit
            }
            23-> {
                val context = (first as android.content.Context)
                val invoiceDetail = second as com.ralronex.invoice.data.InvoiceDetail
                // A missing download URL is passed on as an empty string instead of skipping the
                // call.
                openUrl(context,invoiceDetail.invoiceDownloadUrl?:"")
                Unit
            }
            24-> {
                (first as (String)->Unit)((second as com.ralronex.listener.data.ExerciseOrder).id)
                Unit
            }
            25-> {
                val _teacher = (first as com.ralronex.listener.data.ExerciseOrder)
                val context = (second as android.content.Context)
                // Passes the order's userId and userImId as route extras.
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/linking")
                    .withInt("teacherId",_teacher.userId)
                    .withString("im_id",_teacher.userImId)
                    .navigation(context)
                Unit
            }
            26-> {
                val courses = courseInfoList
                (first as (com.ralronex.listener.data.CourseInfo)->Unit)((second as com.ralronex.listener.data.CourseInfo))
                Unit
            }
            27-> {
                val refreshState = first as UltraSwipeRefreshState
                val viewModel = second as HomePageViewModel
                refreshState.k(true)
                // The refreshing flag is raised before loading starts, so it is already true while
                // loadHomeData runs.
                viewModel.refreshing.value = true
                viewModel.loadHomeData()
                Unit
            }
            28-> {
                val vm = first as HomePageViewModel
                val context = second as Context
                // Uses the first module with a non-empty testMoreUrl. Nothing opens when homeData
                // or modules is null or when no module has one.
                vm.homeData?.modules?.firstOrNull { !it.testMoreUrl.isNullOrEmpty() }?.testMoreUrl
                    ?.let {
                        QBMainProvider.openWebPage(context, it)
                    }
                Unit
            }
            else-> {
                val teacher = teacherInfo
                (first as (com.ralronex.listener.data.TeacherInfo)->Unit)((second as com.ralronex.listener.data.TeacherInfo))
                Unit
            }
        }
    }
}
