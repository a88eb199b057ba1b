/*
 * Single-method callback that receives an error as any Serializable value.
 */
package com.weldemex.videoplayer.media;

import java.io.Serializable;

public interface onErrorListener {
    void onError(Serializable error);
}
