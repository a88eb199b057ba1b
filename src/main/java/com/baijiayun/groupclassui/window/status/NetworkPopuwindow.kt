/*
 * Displays a class's device and network figures in a popup: brand and model, IP address, and up-
 * and down-link audio and video bitrates and loss rates, each paired with an icon tinted by
 * quality. Construction builds a StatusBarPresenter with this window as its view, gives it the
 * router, subscribes it, styles the inflated layout and hands that layout to the base popup.
 * Figures then arrive through the StatusBarContract.View overrides. Each writes into the same
 * layout either a formatted value with its quality tint, or a placeholder with the unknown tint.
 * onDestroy destroys the presenter again.
 */
package com.baijiayun.groupclassui.window.status

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.NetworkUtils
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

import java.util.Locale

/**
 * Owns both its content view and its presenter; the router passed in is used only to configure
 * that presenter.
 */
class NetworkPopuwindow(context: Context?, router: IRouter) :
    BaseAutoArrangePopupWindow(context), StatusBarContract.View {
    /**
     * Inflated without a parent on first access, which happens inside initView during
     * construction; every later lookup by id searches this same view tree, so the layout has to
     * contain all the ids used below.
     */
    private val container by lazy {
        View.inflate(context, R.layout.bjy_group_network_window, null)
    }
    /**
     * Created lazily with this window as its view, so presenter and window refer to each other; a
     * presenter handed in through setPresenter is never used.
     */
    private val presenter by lazy {
        StatusBarPresenter(this, context)
    }

    init {
        initView(router)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(router: IRouter) {
        // The presenter receives the router before subscribe is called, and from then on it holds
        // this window as the view whose show methods it can call.
        presenter.setRouter(router)
        presenter.subscribe()
        setDirectionMode(1)
        container?.run {
            // Inside run, a bare context would mean the container's own context, so the window's
            // context is named explicitly for the radius dimension, the stroke color and the theme
            // color.
            background = DrawableBuilder()
                .cornerRadius(this@NetworkPopuwindow.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(this@NetworkPopuwindow.context, R.color.base_bg_stroke_10))
                .strokeWidth(1)
                    .solidColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            this@NetworkPopuwindow.context,
                            R.attr.base_theme_brand_container_color
                        )
                    )
                .build()
        }

        // The device label is Build.BRAND and Build.MODEL joined by one space; it and the IP
        // address below are read once here and never refreshed while the window lives.
        container.findViewById<TextView>(R.id.window_network_device_type_value)
            .setText(Build.BRAND.plus(" ").plus(Build.MODEL))
        container.findViewById<TextView>(R.id.window_network_device_ip_value)
            .setText(NetworkUtils.getIPAddress(context))
        // Registers the finished, styled container as the popup's content through the base class.
        createView(container, false)
    }

    /**
     * Maps the four graded qualities to their color resources and applies the color as a filter;
     * any other value falls into the empty branch and leaves the icon's previous tint in place.
     */
    private fun updateNetworkStatusIcon(
        icon: AppCompatImageView,
        quality: LPConstants.MediaNetworkQuality
    ) {
        when (quality) {
            LPConstants.MediaNetworkQuality.EXCELLENT ->
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_excellent
                    )
                )
            LPConstants.MediaNetworkQuality.GOOD ->
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_good
                    )
                )
            LPConstants.MediaNetworkQuality.BAD ->
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_bad
                    )
                )
            LPConstants.MediaNetworkQuality.TERRIBLE ->
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_terrible
                    )
                )
            else -> {}
        }
    }

    /**
     * Destroys the presenter subscribed in initView; nothing in this class calls it, so the
     * window's owner has to.
     */
    fun onDestroy() {
        presenter.destroy()
    }

    /**
     * Left empty: the window keeps the presenter it built itself.
     */
    override fun setPresenter(presenter: StatusBarContract.Presenter) {}
    override fun initViewDataHashMap() {}
    /**
     * Shows the popup relative to the anchor through the base class, passing WRAP_CONTENT as the
     * size argument.
     */
    override fun show(anchor: View) {
        showWithViewOfDirection(anchor, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Downlink audio bitrate; the five other show methods below follow the same shape.
     */
    override fun showDownAudioBitrate(
        bitrate: Double,
        audioNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        // A value at or below -1.0 counts as missing: the text becomes the placeholder, the icon
        // gets the unknown tint, and the early return leaves the quality argument unused. Anything
        // above is printed as given, so -0.5 shows as -0.50kbps.
        if (bitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value)
                .setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            return
        }
        // Locale.CHINA keeps the decimal point a period whatever the device locale; %.2f rounds to
        // two places with no grouping, so 1234.567 becomes 1234.57kbps.
        container.findViewById<TextView>(R.id.window_network_audio_down_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", bitrate).plus("kbps"))
        val icon = container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon)
        updateNetworkStatusIcon(icon, audioNetWorkQuality)
    }

    @SuppressLint("SetTextI18n")
    override fun showDownLinkLossRate(
        lossRate: Double,
        downLinkNetStatus: LPConstants.MediaNetworkQuality
    ) {
        // Same missing-value rule as the bitrates, applied to the downlink loss rate.
        if (lossRate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value)
                .setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            return
        }
        // The number is shown as given with a percent sign appended and no scaling from a
        // fraction, so 0.05 displays as 0.05% and 3.456 as 3.46%.
        container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", lossRate).plus("%"))
        val icon =
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon)
        updateNetworkStatusIcon(icon, downLinkNetStatus)
    }

    /**
     * Downlink video bitrate, formatted and tinted like the audio one.
     */
    override fun showDownVideoBitrate(
        bitrate: Double,
        videoNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (bitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value)
                .setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            return
        }
        container.findViewById<TextView>(R.id.window_network_video_down_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", bitrate).plus("kbps"))
        val icon =
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon)
        updateNetworkStatusIcon(icon, videoNetWorkQuality)
    }

    /**
     * Uplink audio bitrate; the same missing-value rule and tinting helper apply.
     */
    override fun showUpAudioBitrate(
        bitrate: Double,
        audioNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (bitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value).setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )

            return
        }
        container.findViewById<TextView>(R.id.window_network_audio_up_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", bitrate).plus("kbps"))
        val icon = container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon)
        updateNetworkStatusIcon(icon, audioNetWorkQuality)
    }

    /**
     * Uplink loss rate, shown like the downlink one with a percent sign appended.
     */
    @SuppressLint("SetTextI18n")
    override fun showUpLinkLossRate(
        lossRate: Double,
        upLinkNetStatus: LPConstants.MediaNetworkQuality
    ) {
        if (lossRate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value)
                .setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            return
        }
        container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", lossRate).plus("%"))
        val icon =
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon)
        updateNetworkStatusIcon(icon, upLinkNetStatus)
    }

    /**
     * Uplink video bitrate; a missing value again leaves the quality argument unused.
     */
    override fun showUpVideoBitrate(
        bitrate: Double,
        videoNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (bitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value)
                .setText("- -")
            container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            return
        }
        container.findViewById<TextView>(R.id.window_network_video_up_link_value)
            .setText(String.format(Locale.CHINA, "%.2f", bitrate).plus("kbps"))
        val icon = container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon)
        updateNetworkStatusIcon(icon, videoNetWorkQuality)
    }

    /**
     * The status-bar texts and the worst-quality summary belong to the contract but have no place
     * in this window, so these overrides do nothing.
     */
    override fun showClassName(className: String) {}
    override fun showClassTime(classTime: String) {}
    override fun showResetStatusBarText() {}
    override fun updateWorstNetworkQuality(
        quality: LPConstants.MediaNetworkQuality?,
        otherQuality: LPConstants.MediaNetworkQuality?
    ) {
    }
}
