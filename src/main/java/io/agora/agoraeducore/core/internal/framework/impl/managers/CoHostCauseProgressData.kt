/*
 * One user's co-host progress entry, with an optional payload and timestamp.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

internal data class CoHostCauseProgressData(
    val userUuid: String,
    val payload: Map<String, Any>?,
    val ts: Long?
)
