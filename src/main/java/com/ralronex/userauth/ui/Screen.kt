/*
 * Sealed set of four screens, so `when` checks on Screen can be exhaustive.
 */
package com.ralronex.userauth.ui

sealed class Screen {
     class Login : Screen()
     class SetPassword : Screen()
     class ChangePassword : Screen()
     class ResetPassword : Screen()
}
