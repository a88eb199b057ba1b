package com.baijiayun.liveuibase.error

/** What the error page's button does: leave the room, reconnect, enter again, or (login conflict) enter again. */
enum class ErrorType {
    ERROR_HANDLE_FINISH, ERROR_HANDLE_RECONNECT, ERROR_HANDLE_REENTER, ERROR_HANDLE_CONFLICT
}
