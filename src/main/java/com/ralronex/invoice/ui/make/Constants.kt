package com.ralronex.invoice.ui.make

import com.ralronex.common.env.AppServerConfig

/**
 * Links of the make-invoice screen. The template's address is not in the code that came with the
 * screen; it is served by the app's own API server.
 */
object Constants {
    val STANDARD_SPECIFIED_DEVICE_CES_DOWNLOAD_ULR: String
        get() = AppServerConfig.getServerUrl() + "/honor-api/invoice/template"
}
