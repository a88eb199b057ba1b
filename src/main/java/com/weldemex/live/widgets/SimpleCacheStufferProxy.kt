package com.weldemex.live.widgets

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

// 置空实现
class SimpleCacheStufferProxy : BaseCacheStuffer.Proxy()
