/*
 * Exposes NavUriUtils.parse as a top-level NavUri function that returns an android Uri.
 */
package androidx.navigation

import android.net.Uri

fun NavUri(uriString: String): Uri = NavUriUtils.parse(uriString)
