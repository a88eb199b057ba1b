/*
 * Shows a bottom panel, with rounded top corners, holding a switch that controls whether product
 * prices are visible, plus a close button. The switch and liveShowVM.isProductPriceVisible are
 * kept in sync both ways. User toggles write to the view model, and the view model's observable
 * pushes outside changes back onto the switch. Closing is handed to whatever listener was set
 * through setCloseListener.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentProductSettingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class ProductSettingFragment : BasePadFragment() {
    private var _binding: BjyBaseFragmentProductSettingBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it, so only use it
     * while the view exists.
     */
    private val binding
        get() = _binding!!

    private var disposes: CompositeDisposable? = null
    private var closeListener: ((Fragment) -> Unit)? = null

    fun setCloseListener(closeListener: ((Fragment) -> Unit)?) {
        this.closeListener = closeListener
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_product_setting
    }

    override fun init(view: View) {
        super.init(view)
        disposes = CompositeDisposable()
        _binding = BjyBaseFragmentProductSettingBinding.bind(view)
        binding.root.background = DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                .cornerRadii(8.dp, 8.dp, 0, 0)
                .build()
        // The initial state is set before the change listener is attached, so this first
        // assignment does not write back into the view model.
        binding.swPrice.setChecked(routerViewModel.liveRoom.liveShowVM.isProductPriceVisible)
        binding.swPrice.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) {
                routerViewModel.liveRoom.liveShowVM.isProductPriceVisible = isChecked
            }
        }
        binding.ivClose.setOnClickListener {
            // Does nothing unless a listener was registered, so the owner must set one for the
            // panel to close.
            closeListener?.invoke(this@ProductSettingFragment)
        }
        disposes?.addAll(
                routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Runs on the main thread because the switch is a view, and it relies
                            // on the binding still being set.
                            binding.swPrice.isChecked = it
                        }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are disposed before the binding is cleared, so the observer cannot reach a
        // null binding and throw.
        RxUtils.dispose(disposes)
        _binding = null
    }
}
