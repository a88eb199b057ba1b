// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.load.resource.bitmap.CenterCrop: handed on to the served Glide 4 class.
package com.baijiayun.glide.load.resource.bitmap

typealias CenterCrop = com.bumptech.glide.load.resource.bitmap.CenterCrop
