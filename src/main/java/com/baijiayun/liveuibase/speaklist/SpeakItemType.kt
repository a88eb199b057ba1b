package com.baijiayun.liveuibase.speaklist

/** What a speaker-list item shows. */
enum class SpeakItemType { PPT }
