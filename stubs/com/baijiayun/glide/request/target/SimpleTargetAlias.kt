// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.request.target.SimpleTarget: handed on to the served Glide 4 class.
package com.baijiayun.glide.request.target

typealias SimpleTarget<Z> = com.bumptech.glide.request.target.SimpleTarget<Z>
