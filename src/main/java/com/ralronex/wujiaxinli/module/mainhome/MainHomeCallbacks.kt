/*
 * One listener object that a home fragment hands to the filter dialog, the banner cycle pager and
 * the music engine. Each callback casts fragment to the class it needs. Playback callbacks
 * therefore need a MainHomeFragmentQB, while banner and filter callbacks need a
 * MainHomeFragmentV3, and a mismatch throws ClassCastException. Playback updates mark the course
 * stashed in the course player as playing in the compose view and feed its progress.
 */
package com.ralronex.wujiaxinli.module.mainhome

import com.ralronex.listener.ui.home.HomeComposeView
import com.ralronex.listener.ui.home.HomePageViewModel
import com.ralronex.player.model.PlayerUiState
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager
import com.ralronex.wujiaxinli.module.dialog.HomeDataFilterDialog
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine

class MainHomeCallbacks(
    val fragment: NewBaseFragment<*>
) : HomeDataFilterDialog.OnFilterSelectedListener,
    CycleViewPager.ImageCycleViewListener, MusicEngine.StateListener {

    /**
     * If the pending stash is not a CourseBean, goodsId is -1. With goodsId -1 or no current item,
     * the method falls through and clears the playing mark with setItemPlaying(0, false).
     */
    override fun onStateChanged(state: PlayerUiState) {
        val qb = fragment as MainHomeFragmentQB
        val id = MusicEngine.coursePlayer.pendingStash
        val goodsId = (id as? CourseBean)?.goodsId ?: -1
        if (goodsId != -1 && state.currentItem != null) {
            val total = state.durationMs
            if (total > 0) {
                val composeView: HomeComposeView = qb.homeComposeView
                // Progress is a 0–1 fraction. For example, 30000 ms played of 120000 ms gives
                // 0.25. The total > 0 check keeps this from dividing by zero.
                val prog = state.positionMs * 1f / total
                // Only update the progress of the item that is currently playing
                val model: HomePageViewModel? = composeView.viewModel
                if (model != null && model.goodsId == goodsId && model.isLoading.value) {
                    composeView.viewModel.progress.value = prog
                }
            }
            // This playing mark is set even when the duration is zero, so a course still shows as
            // playing before its length is known.
            qb.homeComposeView.setItemPlaying(goodsId, true)
            return
        }
        qb.homeComposeView.setItemPlaying(0, false)
    }

    override fun onItemClick(bean: BannerListBean) {
        val v3 = fragment as MainHomeFragmentV3
        ActivityJumpUtils.jumpFromJumpableData(v3.requireContext(), bean)
    }

    override fun applyFilter(filterIds: Int) {
        val v3 = fragment as MainHomeFragmentV3
        // The teacher tabs are rebuilt from the view model's current bottomTags with the selected
        // filter id.
        v3.updateTeacherTabs(v3.homeViewModel.bottomTags, filterIds)
    }
}
