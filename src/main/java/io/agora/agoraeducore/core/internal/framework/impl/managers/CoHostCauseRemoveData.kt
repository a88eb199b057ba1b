/*
 * One user's accepted co-host removal, with an optional payload and timestamp.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

internal data class CoHostCauseRemoveData(
    val userUuid: String,
    val payload: Map<String, Any>?,
    val ts: Long?,
)
