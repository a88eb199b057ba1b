package com.weldemex.kuozhi.cuour.module.zxing.bean;

import java.io.Serializable;

/**
 * The question a scanned question code points at, as the code scan screen receives it.
 */
public class ZXingQuestionBean implements Serializable {
}
