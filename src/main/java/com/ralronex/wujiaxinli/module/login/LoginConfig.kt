/*
 * Holds the optional parent page code that is passed along when login is opened.
 */
package com.ralronex.wujiaxinli.module.login

class LoginConfig(val parentPageCode: String? = null)
