/*
 * Binding adapters and a time formatter for data-bound layouts. The "imageUrl" adapter loads a URL
 * into an ImageView, cropped to a circle. The "setCircleBackgroundByUserNumber" adapter colours a
 * RoundImageView from a user number. Both adapters are JvmStatic members of the companion, so the
 * data binding code can call them as static methods.
 */
package com.baijiayun.liveuibase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.R

import java.text.SimpleDateFormat
import java.util.Locale

class DatabindingUtils {

    @SuppressLint("ConstantLocale")
    companion object {

        /**
         * The formatter is built on first use with the default locale of that moment and then
         * reused, so a later locale change does not affect it; the lint suppression above covers
         * this.
         */
        private val simpleDataFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }

        /**
         * time is read as epoch milliseconds and printed as a 24-hour clock, for example "14:05".
         */
        fun formatTime(time: Long): String {
            return simpleDataFormat.format(time)
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImg(imageView: ImageView, s: String?) {
            // The error drawable replaces the image when the load fails.
            val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
                    .error(R.drawable.base_ic_baijiayun_logo)
            // A null URL starts no request, so the view keeps whatever image it already has.
            s?.let {
                Glide.with(imageView.context)
                        .load(it)
                        .apply(requestOptions)
                        .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter("setCircleBackgroundByUserNumber")
        fun setCircleBackgroundByUserNumber(imageView: RoundImageView, userNumber: String) {
            // The value from ColorUtil.getColor is passed to HSVToColor, which reads it as hue,
            // saturation and value.
            imageView.setCircleBackgroundColor(
                    Color.HSVToColor(ColorUtil.getColor(userNumber))
            )
        }
    }
}
