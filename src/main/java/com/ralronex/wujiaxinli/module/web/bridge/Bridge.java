/*
 * Carries one call from the web page: business and action names and a raw Gson body, filled
 * through the SerializedName fields. getBody converts the body to a fastjson object on its first
 * call and caches it. Asynchronous replies go back through a JsPromptResult, which must be set
 * before onCallback is called.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;

import app.compose.ComposeHelpers;

public class Bridge {

	@SerializedName("business")
	private String business;

	@SerializedName("action")
	private String action;

	@SerializedName("body")
	private JsonElement body;

	/* body parsed lazily by getBody() */
	private JSONObject jsonBody;

	/**
	 * Set by the caller through setAsync; false means the call is treated as synchronous.
	 */
	private boolean isAsync = false;

	/**
	 * 异步回调通道
	 **/
	private JsPromptResult jsPromptResult;

	public String getAction() {
		return action;
	}

	/**
	 * Returns null when no body was sent; later calls reuse the first parse.
	 */
	public JSONObject getBody() {
		if(jsonBody == null && body != null) {
			this.jsonBody = JSON.parseObject(body.toString());
		}

		return jsonBody;
	}

	public String getBusiness() {
		return business;
	}

	public JsPromptResult getJsPromptResult() {
		return jsPromptResult;
	}

	public boolean isAsync(){
		return isAsync;
	}

	/**
	 * Logs the result, then confirms the stored prompt so the page receives it; setCallbackPipe or
	 * setJsPromptResult must run first, and both store the same field.
	 */
	public void onCallback(String result) {
		ComposeHelpers.logConcat(":onJsPrompt result:", result, "SY-hybrid");
		this.jsPromptResult.confirm(result);
	}

	public void setAsync(boolean async) {
		isAsync = async;
	}

	public void setCallbackPipe(JsPromptResult jsPromptResult) {
		this.jsPromptResult = jsPromptResult;
	}

	public void setJsPromptResult(JsPromptResult jsPromptResult) {
		this.jsPromptResult = jsPromptResult;
	}

}
