package com.ralronex.wujiaxinli.module.web.system;

import com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler;

/**
 * js事件脚本生成工具类
 */

public class JsBuildUtil {
    /**
     * @param json 需要传递的json数据
     * @return 调用 naEventDispatchFunction 的 js 脚本
     */
    public static String buildDispatchScript(String json) {
        // Example: json {"a":1} gives javascript:naEventDispatchFunction('{\"a\":1}'), which hands the page {"a":1}.
        return "javascript:naEventDispatchFunction('" + BaseBridgeHandler.escapeJsString(json) + "')";
    }
}
