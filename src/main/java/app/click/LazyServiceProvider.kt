/*
 * Maps a fixed integer code to one object that is built on each call, so a single Function0 class
 * can stand in for many different factory lambdas. Each call to invoke runs the matching branch
 * again. Codes 0 to 27 delegate to library or app factories. Code 28 builds a disk cache sized
 * from the device's storage. Any other code returns CacheStrategy.a. The class keeps no state
 * between calls beyond whatever the delegated factories hold themselves.
 */
package app.click

import android.os.StatFs
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.text.SpanStyleKt
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.savedstate.internal.SavedStateRegistryImpl
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.disk.DiskCache
import coil3.disk.RealDiskCache
import coil3.disk.UtilsKt
import coil3.network.CacheStrategy
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.weldemex.live.viewmodel.bjy.BJYLiveChatViewModel
import com.weldemex.live.viewmodel.bjy.BJYPlaybackChatViewModel
import com.weldemex.live.widgets.SYDanmakuView
import com.ralronex.listener.data.api.NetworkClient
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceIn
import okio.FileSystem

/**
 * type is set at construction and never validated, so a negative or too-large code silently falls
 * through to the else branch.
 */
class LazyServiceProvider(val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> LiveShowCardPicturePreviewDialog.q0()
        1 -> BJYLiveChatViewModel()
        2 -> BJYPlaybackChatViewModel()
        3 -> NetworkClient.provideRetrofit()
        4 -> NetworkClient.provideCourseApi()
        5 -> TransitionKt.d()
        6 -> ReceiveContentConfigurationKt.a()
        7 -> ContextMenuArea_androidKt.a()
        8 -> TextContextMenuProviderKt.a()
        9 -> TextContextMenuProviderKt.b()
        10 -> PlatformSelectionBehaviors_androidKt.b()
        11 -> SelectionContainerKt.b()
        12 -> SelectionRegistrarKt.a()
        13 -> TextSelectionColorsKt.a()
        14 -> CompositionErrorContextKt.a()
        15 -> InspectionTablesKt.a()
        16 -> SpanStyleKt.a()
        17 -> ViewModelLazy.a()
        18 -> LocalLifecycleOwnerKt.a()
        19 -> LocalViewModelStoreOwner.a()
        20 -> NavBackStackEntryImpl.c()
        21 -> NavBackStackEntryImpl.b()
        22 -> SavedStateRegistryImpl.b()
        23 -> LiveShowErrorFragment.n2()
        24 -> SYDanmakuView.createDanmakuContext()
        // Casts UtilsKt.a.value to DiskCache; a value of any other type throws ClassCastException
        // here.
        25 -> (UtilsKt.a.value as DiskCache)
        // Fetcher targets are sorted with a descending comparator before mapping. The resulting
        // pairs therefore follow that comparator's order rather than the registry's order. Each
        // pair holds a target's a() result and its type().
        26 -> 
            (ServiceLoaderComponentRegistry.a.value as List<FetcherServiceLoaderTarget<Any>>)
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`<FetcherServiceLoaderTarget<Any>>())
                .map { it.a() to it.type() }
        // Decoders follow the same sort-then-map pattern, but only each target's factory() result
        // is kept.
        27 -> 
            (ServiceLoaderComponentRegistry.b.value as List<DecoderServiceLoaderTarget>)
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`<DecoderServiceLoaderTarget>())
                .map { it.factory() }
        // Builds a new RealDiskCache in a directory named coil3_disk_cache under FileSystem.W. Its
        // size is 2% of the filesystem's total bytes (block count times block size, not free
        // space), clamped to 10–250 MiB. For example, 64 GiB gives about 1.3 GiB, which is capped
        // to 250 MiB. 1 GiB gives about 20.5 MiB, which is kept. 256 MiB gives about 5.1 MiB,
        // which is raised to 10 MiB.
        28 -> {
            val sharedDiskCache = UtilsKt.a
            val builder = DiskCache.Builder()
            builder.a = FileSystem.V
            builder.b = 10485760L
            builder.c = EmptyCoroutineContext
            val cacheDir = FileSystem.W.e("coil3_disk_cache")
            val maxSize = try {
                // mkdir runs first because StatFs needs an existing path. Its result is ignored,
                // so a directory that already exists is fine.
                val stats = StatFs(cacheDir.toFile().apply { mkdir() }.absolutePath)
                val available = stats.blockCountLong * stats.blockSizeLong
                (available * 0.02).toLong().coerceIn(
                    minimumValue = 10L * 1024 * 1024,
                    maximumValue = 250L * 1024 * 1024,
                )
            } catch (e: Exception) {
                // If creating the directory or querying StatFs throws, the builder's preset of
                // 10485760 bytes is used instead. That value equals the 10 MiB floor.
                builder.b
            }
            RealDiskCache(maxSize, builder.c, builder.a, cacheDir)
        }
        else -> CacheStrategy.a
    }
}
