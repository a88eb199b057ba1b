/*
 * IOException subclass with no members of its own, so instances carry no message.
 */
package com.weldemex.videoplayer.error;

import java.io.IOException;

public class HlsSourceIOException extends IOException {
}
