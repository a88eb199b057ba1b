/*
 * Holds the process-wide capture customisation. getDocConfig() parses the shared custom config
 * into a DocConfig once, using fastjson, and caches it. The singleton instance carries the
 * optional fragment classes. OCRActivity.onDestroy clears all of this so that the next session
 * starts fresh.
 */
package com.veldavan.face.ocr;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

public class OCRCustomConfigUtil {
    public static DocConfig docConfig = null;
    public static OCRCustomConfigUtil instance = null;
    public static boolean isInit = false;
    public Class contentFragmentClass;
    public Class takePhotoFragmentClass;

    public static DocConfig getDocConfig() {
        // isInit is set after the first parse whether or not it succeeds. It only goes back to
        // false when OCRActivity.onDestroy resets it, which makes the next call parse again.
        if (!isInit) {
            synchronized (OCRCustomConfigUtil.class) {
                docConfig = JSON.toJavaObject(CustomConfigUtil.customConfig, DocConfig.class);
                isInit = true;
            }
        }
        // If parsing yields null, an empty DocConfig is cached instead, so callers always receive
        // a non-null object.
        if (docConfig == null) {
            docConfig = new DocConfig();
        }
        return docConfig;
    }

    public static OCRCustomConfigUtil getInstance() {
        if (instance == null) {
            synchronized (OCRCustomConfigUtil.class) {
                if (instance == null) {
                    instance = new OCRCustomConfigUtil();
                }
            }
        }
        return instance;
    }
}
