/*
 * Holds the profile and share fields that IQBMainProvider.shareListener receives: icons, nickname,
 * showRepurCount and showServiceCount, serviceEvaluate, userAutograph, and the URL, title and
 * content to share. All ten fields are non-null and read-only. showRepurCount and showServiceCount
 * are Strings, so they are compared as text, and serviceEvaluate is the only Int. toString, equals
 * and hashCode are written by hand and cover all ten fields, as a data class would generate them.
 */
package com.ralronex.common.provider.service

class ShareListenerInfo(
    val userIcon: String,
    val shareIcon: String,
    val userNickname: String,
    val showRepurCount: String,
    val showServiceCount: String,
    val serviceEvaluate: Int,
    val userAutograph: String,
    val shareUrl: String,
    val shareTitle: String,
    val shareContent: String
) {
    override fun toString(): String {
        return "ShareListenerInfo(userIcon=$userIcon, shareIcon=$shareIcon, userNickname=$userNickname, showRepurCount=$showRepurCount, showServiceCount=$showServiceCount, serviceEvaluate=$serviceEvaluate, userAutograph=$userAutograph, shareUrl=$shareUrl, shareTitle=$shareTitle, shareContent=$shareContent)"
    }

    /**
     * Compares every field with == in declaration order, so two separate instances built from the
     * same values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareListenerInfo) return false
        return userIcon == other.userIcon &&
                shareIcon == other.shareIcon &&
                userNickname == other.userNickname &&
                showRepurCount == other.showRepurCount &&
                showServiceCount == other.showServiceCount &&
                serviceEvaluate == other.serviceEvaluate &&
                userAutograph == other.userAutograph &&
                shareUrl == other.shareUrl &&
                shareTitle == other.shareTitle &&
                shareContent == other.shareContent
    }

    /**
     * Folds the ten field hashes in the order equals uses. Each step computes 31 * result + next
     * hash, and Int overflow wraps around. serviceEvaluate contributes its own value, because
     * Int.hashCode() returns the number itself.
     */
    override fun hashCode(): Int {
        var result = userIcon.hashCode()
        result = 31 * result + shareIcon.hashCode()
        result = 31 * result + userNickname.hashCode()
        result = 31 * result + showRepurCount.hashCode()
        result = 31 * result + showServiceCount.hashCode()
        result = 31 * result + serviceEvaluate.hashCode()
        result = 31 * result + userAutograph.hashCode()
        result = 31 * result + shareUrl.hashCode()
        result = 31 * result + shareTitle.hashCode()
        result = 31 * result + shareContent.hashCode()
        return result
    }
}
