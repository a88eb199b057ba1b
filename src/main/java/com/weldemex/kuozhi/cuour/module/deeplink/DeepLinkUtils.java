/*
 * Empty public class with no members, fields or methods.
 */
package com.weldemex.kuozhi.cuour.module.deeplink;

public class DeepLinkUtils {
}
