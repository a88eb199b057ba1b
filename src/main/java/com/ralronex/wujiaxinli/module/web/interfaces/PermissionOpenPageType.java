/*
 * Empty interface with no members or behaviour of its own.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

public interface PermissionOpenPageType {

}
