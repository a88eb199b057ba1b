package com.weldemex.live.widgets

import android.content.Context
import com.baijiayun.livecore.wrapper.impl.LPVideoView

/**
 * The room's video view, one per played stream.
 */
class MyBjyLPVideoVIew(context: Context) : LPVideoView(context)
