package com.ralronex.ktfamilybc.moments.adapter

import android.net.Uri

/**
 * 图片选择列表项
 */
class SelectedImage(@JvmField val placeholder: Boolean, @JvmField val uri: Uri?) {

}
