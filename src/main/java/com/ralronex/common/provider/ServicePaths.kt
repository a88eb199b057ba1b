/*
 * ARouter paths under which each provider object looks up its cross-module service.
 */
package com.ralronex.common.provider

const val SERVICE_QB_MAIN_PACKAGE = "/qbmain/service/qbmain"
const val SERVICE_FAMILY_BC = "/family/service/moments"
const val SERVICE_KT_MAIN="/main/service/ktmain"

// 阿里巴巴一键登录
const val SERVICE_ALIYUN_ONEKEY_LOGIN = "/alionekey/service/login"
