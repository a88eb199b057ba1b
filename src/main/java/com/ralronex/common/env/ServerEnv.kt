package com.ralronex.common.env

/** The server environment: ONLINE (production) or PRE (staging, sent as the "stage" cookie). */
enum class ServerEnv {
    ONLINE,
    PRE;

    companion object
}
