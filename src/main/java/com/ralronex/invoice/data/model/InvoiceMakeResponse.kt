package com.ralronex.invoice.data.model

/**
 * What the make-invoice flow hands back to its caller when it ends; its callers pass only null.
 */
class InvoiceMakeResponse
