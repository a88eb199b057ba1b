package com.baijiayun.liveuibase.error

import androidx.lifecycle.ViewModel

/**
 * The error that the room's error page shows, kept per activity: the room fills it before the
 * page is shown, the page reads it.
 */
class ErrorFragmentModel : ViewModel() {
    var title: String = ""
    var content: String = ""
    var shouldShowTechContact: Boolean = false
    var handlerWay: ErrorType = ErrorType.ERROR_HANDLE_FINISH
}
