/*
 * Names the three capture stages. Each toString() returns the same text as the constant's name, so
 * the stages can be logged or compared as strings.
 */
package com.veldavan.face.ocr;

public class OCRConst {
    public enum OCRStage {
        DTFOCRVerifyFront("DTFOCRVerifyFront"), DTFOCRVerifyBack("DTFOCRVerifyBack"), DTFOCRVerifyTransition("DTFOCRVerifyTransition");

        public final String value;

        private OCRStage(String str) {
            this.value = str;
        }

        public final String toString() {
            return this.value;
        }
    }
}
