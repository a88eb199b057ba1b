/*
 * Callback through which a page's screenshot share request reaches native code with share type,
 * share way and Base64 image data.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

public interface HybridListener {
	public void onShareImage(int shareType, int shareWay, String imgBase64Str);
}
