/*
 * Declares no members, so implementing it adds nothing to a type.
 */
package com.weldemex.commonlib.view.webview.system;

public interface Constants {
}
