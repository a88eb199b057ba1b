// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.load.MultiTransformation: handed on to the served Glide 4 class.
package com.baijiayun.glide.load

typealias MultiTransformation<T> = com.bumptech.glide.load.MultiTransformation<T>
