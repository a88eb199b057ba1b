package com.briroza.compose.core.permission

/** Marks the permission-state API of this package, which callers opt in to. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi
