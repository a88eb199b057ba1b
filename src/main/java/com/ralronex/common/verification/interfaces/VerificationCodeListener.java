/*
 * Receives the id and data strings of a passed verification.
 */
package com.ralronex.common.verification.interfaces;

public interface VerificationCodeListener {
    void onVerificationPassed(String id, String data);
}
