// Stand-in for the SDK's shaded copy of Glide (com.baijiayun.glide.*): the names that the room
// screens import, handed on to the served Glide 4 (com.bumptech.glide) classes.
@file:Suppress("unused")

package com.baijiayun.glide.request

typealias RequestOptions = com.bumptech.glide.request.RequestOptions
