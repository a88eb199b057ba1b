package com.ralronex.listener

/** Routes of the listener app's profile screens, as the "user/..." paths that open them. */
object Route {
    const val BASIC_INFO = "user/BasicInfo"
    const val NORMAL_INFO = "user/NormalInfo"
    const val NICKNAME_EDIT = "user/NicknameEdit"
    const val AUTOGRAPH_EDIT = "user/AutographEdit"
    const val INTRODUCTION_EDIT = "user/IntroductionEdit"
    const val MY_QUALIFICATIONS = "user/MyQualifications"
    const val UPLOAD_CERTIFICATE = "user/UploadCertificate"
    const val AUDIT_STATUS = "user/AuditStatusScreen"
}
