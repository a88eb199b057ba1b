/*
 * Hosts the home screen composable inside a classic View hierarchy so View-based code can embed
 * it. The view model is obtained during composition. Outside code then pushes playback loading
 * state into that view model through setItemPlaying, which only has an effect after Content has
 * run at least once.
 */
package com.ralronex.listener.ui.home

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.theme.RalroNexTheme
import kotlin.jvm.JvmOverloads

/**
 * 首页 View 容器
 *
 * 使用 AbstractComposeView，可嵌入到 View 层级中
 */
class HomeComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Stays uninitialized until the first composition assigns it.
     */
    lateinit var viewModel: HomePageViewModel
    lateinit var meditationPlayListener: OnActionListener



    /**
     * Composition is disposed when the view tree's lifecycle owner is destroyed, not when the view
     * is detached.
     */
    init {
        // 当 View 的 lifecycle owner 销毁时，自动释放 Compose 资源
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        // Returns the instance scoped to the nearest ViewModelStoreOwner, so recompositions
        // reassign the same object.
        viewModel = viewModel<HomePageViewModel>()
        RalroNexTheme(false) {
            HomeScreenQB(
                viewModel, onCourseClick = {}, onMoreCourseClick = { }
            )
        }
    }

    /**
     * 设置正在播放的冥想 item，用于更新播放/加载状态
     * @param goodsId 正在播放的 goodsId
     * @param isLoadingState 是否正在加载
     */
    fun setItemPlaying(goodsId: Int, isLoadingState: Boolean) {
        // Calls made before the first composition are dropped silently instead of throwing.
        if (::viewModel.isInitialized) {
            val model = viewModel
            // Only the stored goodsId can show loading. For example, if the stored id is 5, a call
            // with (7, true) still sets isLoading to false.
            if (model.goodsId == goodsId) {
                model.isLoading.value = isLoadingState
            } else {
                model.isLoading.value = false
            }
        }
    }

    /**
     * 设置播放监听器
     */
    fun setOnMeditationPlayListener(listener: OnActionListener) {
        this.meditationPlayListener = listener
    }

}
