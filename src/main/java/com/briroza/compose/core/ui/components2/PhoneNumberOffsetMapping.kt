package com.briroza.compose.core.ui.components2

import androidx.compose.ui.text.input.OffsetMapping

// 定义一个类，实现 OffsetMapping 接口
class PhoneNumberOffsetMapping : OffsetMapping {
    // 当原始文本中的索引需要映射到格式化后的文本中的索引时调用此方法
    override fun originalToTransformed(offset: Int): Int {
        // 如果原始索引小于等于3，返回原始索引（不做变换）
        if (offset <= 3) return offset
        // 如果原始索引小于等于7，返回原始索引加1（一个空格的索引偏移）
        if (offset <= 7) return offset + 1
        // 其他情况下，返回原始索引加2（两个空格的索引偏移）
        return offset + 2
    }

    // 当格式化后的文本中的索引需要映射回原始文本中的索引时调用此方法
    override fun transformedToOriginal(offset: Int): Int {
        // 如果格式化后的索引小于等于3，返回原始索引（不做变换）
        if (offset <= 3) return offset
        // 如果格式化后的索引小于等于8，返回原始索引减1（去掉一个空格的索引偏移）
        if (offset <= 8) return offset - 1
        // 其他情况下，返回原始索引减2（去掉两个空格的索引偏移）
        return offset - 2
    }
}
