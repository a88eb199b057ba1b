/*
 * Preview that renders the certificate upload screen with no arguments.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.runtime.Composable

internal val uploadCertificatePreview: @Composable () -> Unit = {
    UploadCertificateScreen()
}
