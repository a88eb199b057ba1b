/*
 * Holds one compile-time colour int that Java reaches as Constants.DEFAULT_COLOR.
 */
package com.baijiayun.bjyutils.drawable

class Constants {
    companion object {
        const val DEFAULT_COLOR = -0x459738
    }
}
