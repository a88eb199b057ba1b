/*
 * Sealed hierarchy of five singleton screen objects, so a when over Screen can be exhaustive.
 */
package com.ralronex.registration.ui

sealed class Screen {
    object MyRegistered : Screen()
    object MyAddress : Screen()
    object AddAddress : Screen()
    object Registered : Screen()
    object Unregistered : Screen()
}
