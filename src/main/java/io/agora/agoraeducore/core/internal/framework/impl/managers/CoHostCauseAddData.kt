/*
 * Names one user, by id, whose co-host add was accepted.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

internal data class CoHostCauseAddData(
    val userUuid: String
)
