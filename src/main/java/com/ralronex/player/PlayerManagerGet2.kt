package com.ralronex.player

/**
 * Suspending map callback used by [PlayerManager]'s get; it ignores the map and yields null.
 */
internal val nullResultHandler: suspend (Map<String, String>) -> Any? = { null }
