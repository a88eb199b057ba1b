// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.load.engine.DiskCacheStrategy: handed on to the served Glide 4 class.
package com.baijiayun.glide.load.engine

typealias DiskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy
