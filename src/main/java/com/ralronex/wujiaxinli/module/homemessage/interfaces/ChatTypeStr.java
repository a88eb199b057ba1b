/*
 * Declares an empty interface for the message module with no members.
 */
package com.ralronex.wujiaxinli.module.homemessage.interfaces;

public interface ChatTypeStr {
}
