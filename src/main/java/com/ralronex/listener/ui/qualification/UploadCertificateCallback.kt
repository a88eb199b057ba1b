/*
 * Routes one callback value into UploadCertificateViewModel by kind. With 0, each picked Uri is
 * appended as a new UploadFile and a null array is ignored. With 1, the value sets certificateNo.
 * With any other kind, it sets issuingAuthority from a String.
 */
package com.ralronex.listener.ui.qualification

import android.net.Uri

class UploadCertificateCallback(
        private val model: UploadCertificateViewModel,
        private val kind: Int,
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            when (kind) {
                0 -> @Suppress("UNCHECKED_CAST") (value as Array<Uri>?)?.let {
                    model.uploadFiles.addAll(it.map { u -> UploadCertificateViewModel.UploadFile(u) })
                }
                1 -> model.certificateNo = value as String
                else -> model.issuingAuthority = value as String
            }
        }
    }
