/*
 * Declares no fields or methods, only the implicit public no-argument constructor.
 */
package com.weldemex.videoplayer.media;

public class VideoPlayerFactory {
}
