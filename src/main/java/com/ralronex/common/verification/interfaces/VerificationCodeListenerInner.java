/*
 * Adds a close callback so one listener handles both page events.
 */
package com.ralronex.common.verification.interfaces;

public interface VerificationCodeListenerInner extends VerificationCodeListener {
    void onClose();
}
