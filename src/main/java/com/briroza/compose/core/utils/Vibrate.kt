package com.briroza.compose.core.utils

import android.content.Context
import com.ralronex.baselib.utils.VibratorUtils

/** One short buzz, as a press or release of the record button gives. */
fun vibrate(context: Context) {
    VibratorUtils.vibrateByType(context, 1)
}
