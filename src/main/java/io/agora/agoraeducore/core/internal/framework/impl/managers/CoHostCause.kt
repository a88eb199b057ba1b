/*
 * Carries one co-host change: a process id, an action type, and optional lists of add or remove
 * entries, both in progress and accepted.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

internal data class CoHostCause(
    val processUuid: String,
    val addProgress: List<CoHostCauseProgressData>?,
    val removeProgress: List<CoHostCauseProgressData>?,
    val addAccepted: List<CoHostCauseAddData>?,
    val removeAccepted: List<CoHostCauseRemoveData>?,
    val actionType: Int
)
