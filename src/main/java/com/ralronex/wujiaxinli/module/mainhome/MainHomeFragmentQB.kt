package com.ralronex.wujiaxinli.module.mainhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralronex.listener.ui.home.HomeComposeView
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.module.main.vm.MainViewModel
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine

/**
 * Home tab of the counselling app: the home page (HomeComposeView) with the playing meditation
 * marked, reloaded when the main screen asks for another subject.
 */
class MainHomeFragmentQB : NewBaseFragment<IPresenter>() {

    lateinit var homeComposeView: HomeComposeView
    private val callbacks = MainHomeCallbacks(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity())[MainViewModel::class.java].homeRequest.observe(this) {
            if (::homeComposeView.isInitialized) {
                runCatching { homeComposeView.viewModel }.getOrNull()?.requestHomeData()
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        homeComposeView = HomeComposeView(inflater.context)
        MusicEngine.addStateListener(callbacks)
        return homeComposeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MusicEngine.removeStateListener(callbacks)
    }
}
