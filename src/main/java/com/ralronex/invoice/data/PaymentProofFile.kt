package com.ralronex.invoice.data

import com.ralronex.common.env.AppServerConfig

/** The payment-proof file that the order list's "付款凭证" link opens, on the H5 host. */
val PAYMENT_PROOF_FILE_URL: String
    get() = AppServerConfig.buildPsyH5Url("/payment-proof/index.html")
