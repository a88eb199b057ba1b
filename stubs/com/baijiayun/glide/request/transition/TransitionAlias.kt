// Stand-in for the SDK's shaded Glide name com.baijiayun.glide.request.transition.Transition: handed on to the served Glide 4 class.
package com.baijiayun.glide.request.transition

typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
