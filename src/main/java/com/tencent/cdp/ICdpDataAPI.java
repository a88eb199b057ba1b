package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.mediator.appinstall.AppInstallProtocol;
import com.tencent.cdp.core.mediator.autotrack.AutoTrackProtocol;

import org.json.JSONObject;

/**
 * Public SDK surface that adds the auto-track and app-install protocols. Common properties are
 * attached to every event. Auto-track event properties are attached only to the auto-track type
 * they were registered for, and they can be cleared per type or removed one property name at a
 * time.
 */
public interface ICdpDataAPI extends AutoTrackProtocol, AppInstallProtocol {

    /**
     * 移除自采集事件的公共属性
     * @param eventType 自采集事件类型
     */
    public void clearAutoTrackEventProperties(AutoTrackEventType eventType);

    /**
     * 清除事件的公共属性
     */
    public void clearCommonProperties();

    /**
     * 禁用 JavaScriptBridge
     */
    public void disableJavaScriptBridge();

    /**
     * 开启 JavaScriptBridge
     * @param allow 是否开启
     */
    public void enableJavaScriptBridge(boolean allow);

    /**
     * 日志开启开关
     * @param enable true 开启  false 不开启
     */
    public void enableLog(boolean enable);

    /**
     * 获取自采集事件的公共属性
     * @param eventType 自采集事件类型
     * @return 自采集事件的公共属性
     */
    public JSONObject getAutoTrackEventProperties(AutoTrackEventType eventType);

    /**
     * 获取公共属性
     * @return 公共属性
     */
    public JSONObject getCommonProperties();

    /**
     * 获得服务器URL地址
     * @return 服务器 URL
     */
    public String getServerUrl();


    /**
     * 注册自采集事件的公共属性，会被附加到指定自采集事件中
     * @param eventType 自采集事件类型
     * @param properties 自定义的公共属性
     */
    public void registerAutoTrackEventProperties(AutoTrackEventType eventType, JSONObject properties);

    /**
     * 注册公共属性，会被附加到所有的事件当中
     * @param properties 期望注册的公共属性
     */
    public void registerCommonProperties(JSONObject properties) ;

    /**
     * 设置服务器 URL 地址
     * @param serverUrl 日志上报地址
     */
    public void setServerUrl(final String serverUrl);

    /**
     * 自定义事件跟踪
     * @param eventName 事件名称
     * @param properties 事件属性
     */
    public void track(String eventName, JSONObject properties) ;

    /**
     * 移除自采集事件的公共属性
     * @param eventType 自采集事件类型
     * @param property 事件属性
     */
    public void unregisterAutoTrackEventProperty(AutoTrackEventType eventType, String property);

    /**
     * 删除通用属性
     * @param property 属性名称
     */
    public void unregisterCommonProperty(String property) ;

}
