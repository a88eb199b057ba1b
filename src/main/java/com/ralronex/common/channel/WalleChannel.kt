/*
 * Declares WalleChannel as an empty class with no members or behavior.
 */
package com.ralronex.common.channel

class WalleChannel
