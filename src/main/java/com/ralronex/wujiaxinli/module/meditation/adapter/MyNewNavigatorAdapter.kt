/*
 * Supplies the tab titles and line indicator for a CommonNavigator linked to a ViewPager2. Tapping
 * a title moves the pager to that page with smooth scrolling. The title list is set from outside,
 * and the count stays 0 while it is null. All colors come from the single theme color given to the
 * constructor.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyNewNavigatorAdapter(
    bindViewPager: ViewPager2,
    lineHeight: Float,
    themeColor: Int
) : CommonNavigatorAdapter() {
    /**
     * Must hold at least getCount() entries before title views are built, because getTitleView
     * dereferences it with !!.
     */
    @JvmField
    var titles: ArrayList<String>? = null
    var viewPager: ViewPager2

    private var lineHeight = 0f
    private var titleTextSize = 15f

    private var themeColor = 0

    /**
     * Copies the constructor arguments into the mutable fields.
     */
    init {
        viewPager = bindViewPager
        this.lineHeight = lineHeight
        this.themeColor = themeColor
    }

    override fun getCount(): Int {
        return if (titles == null) 0 else titles!!.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // Only the line height depends on the constructor. Width and corner radius use fixed
        // inputs.
        indicator.lineHeight = UIUtil.a(lineHeight.toDouble(), context).toFloat()
        indicator.lineWidth = UIUtil.a(20.0, context).toFloat()
        indicator.roundRadius = UIUtil.a(1.5, context).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.0f)
        indicator.setColors(themeColor)
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        // 未选中时使用主题色的 66% 透明度
        titleView.normalColor = Color.argb(
            (Color.alpha(themeColor) * 0.66f).toInt(),
            Color.red(themeColor),
            Color.green(themeColor),
            Color.blue(themeColor)
        )
        titleView.selectedColor = themeColor
        // index must be within titles, otherwise this throws.
        titleView.text = titles!![index]
        titleView.textSize = titleTextSize
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setOnClickListener(ClickActionListener(this, index))
        return titleView
    }

    /**
     * Each title view gets its own listener holding its index, so a click always targets that
     * page.
     */
    private class ClickActionListener(private val parent: MyNewNavigatorAdapter, private val index: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            parent.viewPager.setCurrentItem(index, true)
        }
    }
}
