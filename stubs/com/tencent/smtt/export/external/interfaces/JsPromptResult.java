// Stand-in for the X5 (TBS) web view SDK, handed on to android.webkit: the answer to a page's prompt.
package com.tencent.smtt.export.external.interfaces;

public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult promptResult;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        super(result);
        this.promptResult = result;
    }

    public void confirm(String value) {
        promptResult.confirm(value);
    }
}
