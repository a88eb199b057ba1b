/*
 * Runs one of many unrelated tasks chosen by an integer kind and returns its result, so one class
 * can serve as the lambda for many call sites. The constructor fixes both the target and the kind,
 * and invoke casts target to the type that kind expects. Some branches build and return objects (a
 * video view, a memory cache, a decoded GIF, a dialog, a drawable), some read a value, and the
 * rest run side effects and return Unit. No state is kept between calls, so each invoke builds its
 * objects anew.
 */
package app.live.callbacks

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.Picture
import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavDestinationImpl
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

import coil3.ExtrasKt
import coil3.ImageLoader
import coil3.Image_androidKt
import coil3.RealImageLoader
import coil3.decode.DecodeResult
import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.gif.AnimatedTransformation
import coil3.gif.GifDecoder
import coil3.gif.ImageRequestsKt
import coil3.gif.MovieDrawable
import coil3.gif.PixelOpacity
import coil3.gif.internal.FrameDelayRewritingSourceKt
import coil3.gif.internal.`UtilsKt$animatable2CompatCallbackOf$1`
import coil3.memory.EmptyStrongMemoryCache
import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.RealStrongMemoryCache
import coil3.memory.RealWeakMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.request.ImageRequests_androidKt
import coil3.request.Options
import coil3.util.BitmapsKt

import com.evdedex.edu.component.AgoraEduHeadComponent
import com.evdedex.edu.component.AgoraEduSettingPopupComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.groupclassui.container.SyncContainer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment
import com.baijiayun.videoplayer.ui.utils.PiPHelper
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.weldemex.live.chat.ChatMessageAdapter
import com.weldemex.live.viewmodel.base.AbsRoomViewModel
import com.weldemex.live.viewmodel.bjy.BJYLiveChatViewModel
import com.weldemex.live.viewmodel.bjy.BJYLiveViewModel
import com.weldemex.live.widgets.GestureNoticeView
import com.weldemex.live.widgets.MyBjyLPVideoVIew
import com.weldemex.live.widgets.SpeakerView
import com.ralronex.baselib.widget.LoadingDialog
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.course.data.Order

import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0

import outline.StringOutline

/**
 * Pairing a kind with a target of another type fails with ClassCastException, and a null target
 * fails the non-null cast, on the first invoke rather than at construction.
 */
class TaskDispatcher(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Reads the current user's number fresh on each call rather than caching it.
            0 -> (target as BJYLiveChatViewModel).room.currentUser.number
            1 -> {
                // Each invoke creates a new video view on the view model's context, set to a
                // texture view with a fit aspect ratio, and returns it typed as the base
                // LPVideoView.
                val model: AbsRoomViewModel = target as BJYLiveViewModel
                val view: LPVideoView = MyBjyLPVideoVIew(model.context)
                view.setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
                view.setAspectRatio(LPConstants.LPAspectRatio.Fit)
                view
            }

            // Kinds 2 to 8 hand the target to a static helper on its own class and return that
            // helper's result unchanged.
            2 -> TextAnnotatedStringNode.d(target as TextAnnotatedStringNode)
            3 -> TextStringSimpleNode.a(target as TextStringSimpleNode)
            4 -> DefaultThreePaneScaffoldNavigator.a(target as DefaultThreePaneScaffoldNavigator)
            5 -> SnapshotStateObserver.b(target as SnapshotStateObserver)
            6 -> NavBackStackEntry.a(target as NavBackStackEntry)
            7 -> NavDestinationImpl.b(target as String)
            8 -> SavedStateRegistryController.Companion.a(target as SavedStateRegistryOwner)
            9 -> GestureNoticeView.lazyInit(target as GestureNoticeView)
            // Kinds 10, 11 and 12 behave the same: they run the CallbackDispatcher and discard its
            // result, returning Unit.
            10 -> {
                (target as CallbackDispatcher).invoke()
                Unit
            }

            11 -> {
                (target as CallbackDispatcher).invoke()
                Unit
            }

            12 -> {
                (target as CallbackDispatcher).invoke()
                Unit
            }

            13 -> SpeakerView.lazyInit(target as SpeakerView)
            14 -> CollectionsKt.J(target as Pair<*, *>)
            // Builds a memory cache sized as a share of app memory: 0.2 by default, 0.15 on
            // low-RAM devices.
            15 -> {
                val builder = target as ImageLoader.Builder
                val memoryBuilder = MemoryCache.Builder()
                val context: Context = builder.a
                var percent = 0.2
                // Any exception, including the NullPointerException from a missing
                // ActivityManager, is swallowed and leaves percent at 0.2.
                try {
                    val systemService = ContextCompat.getSystemService(context, ActivityManager::class.java)
                    // Use a smaller share of memory on low-RAM devices
                    if (systemService!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // With only 0.2 or 0.15 possible this check never fails, but it guards any edit to
                // the percentages.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                memoryBuilder.a = coil3.memory.a_2(percent, context)
                val weakCache = RealWeakMemoryCache()
                // The factory stored just above is read back and run once here to get the byte
                // limit.
                val sizeFactory = memoryBuilder.a ?: throw IllegalStateException("maxSizeBytesFactory == null")
                val longValue = (sizeFactory.invoke() as Number).toLong()
                // A positive limit gives a real strong cache; a limit of 0 or less gives an empty
                // strong cache, so only the weak cache keeps images.
                val strongCache: StrongMemoryCache = if (longValue > 0L) RealStrongMemoryCache(longValue, weakCache)
                else EmptyStrongMemoryCache(weakCache)
                // Both caches share the same weak cache instance, so entries dropped from the
                // strong side can still be found while weakly reachable.
                RealMemoryCache(strongCache, weakCache)
            }

            16 -> {
                val decoder = target as GifDecoder
                val imageSource: ImageSource = decoder.a
                val options: Options = decoder.b
                // use closes the wrapped source even if decodeStream throws.
                val movie: Movie? = FrameDelayRewritingSourceKt.a(imageSource, true).use {
                    Movie.decodeStream(it.source().u0())
                }
                // A null movie or one with zero width or height is rejected before any drawable is
                // built.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // The bitmap config is the first match of three: RGB_565 for an opaque movie when
                // the option flag is true, else ARGB_8888 when the config check passes, else the
                // config given in the options.
                val drawable = MovieDrawable(
                    movie,
                    if (movie.isOpaque && (ExtrasKt.b(options, ImageRequests_androidKt.g) as Boolean))
                        Bitmap.Config.RGB_565
                    else if (BitmapsKt.a(ImageRequests_androidKt.a(options))) Bitmap.Config.ARGB_8888
                    else ExtrasKt.b(options, ImageRequests_androidKt.b) as Bitmap.Config,
                    options.c
                )
                val repeatCountKey = ImageRequestsKt.a
                // A repeat count of -2 leaves the drawable's default; -1 and any value of 0 or
                // more are stored, and anything below -1, such as -3, throws.
                if ((ExtrasKt.b(options, repeatCountKey) as Number).toInt() != -2) {
                    val intValue = (ExtrasKt.b(options, repeatCountKey) as Number).toInt()
                    if (intValue < -1) {
                        val message = StringOutline.concat(intValue, "Invalid repeatCount: ")
                        throw IllegalArgumentException(message.toString())
                    }
                    drawable.s0 = intValue
                }
                // An animation callback is registered only when at least one of the start and end
                // hooks is set.
                val onStart = ExtrasKt.b(options, ImageRequestsKt.c) as Function0<*>?
                val onEnd = ExtrasKt.b(options, ImageRequestsKt.d) as Function0<*>?
                if (onStart != null || onEnd != null) {
                    drawable.registerAnimationCallback(`UtilsKt$animatable2CompatCallbackOf$1`(onStart, onEnd))
                }
                val transformation = ExtrasKt.b(options, ImageRequestsKt.b) as AnimatedTransformation?
                drawable.t0 = transformation
                val frameMovie: Movie = drawable.V
                // With a transformation and a non-empty movie, the transformation draws onto a
                // Picture the size of the movie, and its returned opacity is stored; otherwise the
                // picture is cleared and opacity is UNCHANGED.
                if (transformation != null && frameMovie.width() > 0 && frameMovie.height() > 0) {
                    val picture = Picture()
                    val canvas = picture.beginRecording(frameMovie.width(), frameMovie.height())
                    drawable.v0 = transformation.a(canvas)
                    picture.endRecording()
                    drawable.u0 = picture
                    drawable.w0 = true
                } else {
                    drawable.u0 = null
                    drawable.v0 = PixelOpacity.UNCHANGED
                    drawable.w0 = false
                }
                // Invalidating makes the drawable redraw with the settings just applied.
                drawable.invalidateSelf()
                // The result is reported as not sampled.
                DecodeResult(Image_androidKt.b(drawable), false)
            }

            // The disk cache can be null, and that null is returned as is.
            17 -> (target as RealImageLoader).a.d.value as DiskCache?
            18 -> {
                (target as AgoraEduHeadComponent).g0?.invoke()
                Unit
            }

            // Kinds 18 and 19 run an optional callback only if one is set, and return Unit either
            // way.
            19 -> {
                (target as AgoraEduSettingPopupComponent).Z?.invoke()
                Unit
            }

            20 -> SyncContainer.h0(target as SyncContainer)
            21 -> ChatViewModel.f(target as ChatViewModel)
            22 -> LiveShowVideoFragment.j3(target as LiveShowVideoFragment)
            23 -> RechargeDialogFragment.r2(target as RechargeDialogFragment)
            24 -> RewardNavigationDialogFragment.m1(target as RewardNavigationDialogFragment)
            25 -> PiPHelper.g(target as PiPHelper)
            // Each call creates a new loading dialog for the activity; it is returned, not shown
            // here.
            26 -> {
                val activity = target as ExchangeCourseActivity
                LoadingDialog.create(activity)
            }

            27 -> {
                val adapter = target as ChatMessageAdapter
                // A new drawable is built on each call, with the color resolved from the adapter's
                // context.
                ColorDrawable(ContextCompat.getColor(adapter.context, com.weldemex.live.R.color.live_half_transparent))
            }

            28 -> (target as PagerState).currentPage
            else -> {
                // Every kind not matched above, negative ones included, lands here, so target must
                // be an Order.
                val order = target as Order
                // Only the exact string "open" leads to the agreement page; any other value, null
                // included, shows a toast instead.
                if (order.hasAgreement == "open") {
                    // The page URL joins the server base URL, the classroom id, the current user
                    // token and refund=1.
                    val url = AppServerConfig.getBaseUrl() + "/classroom/" + order.classroomId +
                        "/agreement?platform=mobile&token=" + UserManagerKT.getToken() + "&refund=1"
                    ARouter.e()
                    // Opens the web view route with the URL passed as the "url" extra.
                    ARouter.b("/weldemex/webview").withString("url", url).navigation()
                } else {
                    ToastUtil.show(0, "\u73ed\u7ea7\u65e0\u534f\u8bae")
                }
                // Both paths return Unit, so the caller gets no sign of which one ran.
                Unit
            }
        }
    }
}
