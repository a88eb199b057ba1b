package com.ralronex.common.alarm

/**
 * @param exceptionTitle 异常标题
 */
class CustomException(exceptionTitle: String) : Exception(exceptionTitle)
