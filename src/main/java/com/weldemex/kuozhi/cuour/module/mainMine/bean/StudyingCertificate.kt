/*
 * Carries one integer registration date, defaulting to zero when absent.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.bean

data class StudyingCertificate(val registrationDate: Int = 0)
