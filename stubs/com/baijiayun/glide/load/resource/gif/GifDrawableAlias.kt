// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.load.resource.gif.GifDrawable: handed on to the served Glide 4 class.
package com.baijiayun.glide.load.resource.gif

typealias GifDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
