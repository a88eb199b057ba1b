/*
 * Handles the two buttons of the playback error dialog built by VideoPlayerFragment.showPlayError,
 * where index 0 is retry and index 1 is exit. Retry acts only on Ali video URLs while a context
 * and a player exist. It records the position, then stops and clears the player. It deletes the
 * cached file named by the vid query parameter, replays the same URI and seeks back. Exit stops
 * and clears the player.
 */
package com.weldemex.videoplayer.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

import com.weldemex.commonlib.util.FileUtils;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.videoplayer.media.IVideoPlayer;

public final class PlaybackErrorDialogListener implements DialogInterface.OnClickListener {

    public final VideoPlayerFragment fragment;
    /**
     * Fixed at construction rather than taken from which, so one class serves both buttons.
     */
    public final int buttonIndex;

    public PlaybackErrorDialogListener(VideoPlayerFragment videoPlayerFragment, int index) {
        buttonIndex = index;
        fragment = videoPlayerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonIndex) {
            case 0:
                Context context = fragment.getContext();
                String videoUrl = fragment.videoUri.toString();
                boolean isAliVideo = AliVideoHelper.isAliVideoUrl(videoUrl);
                // The position is read here, before the player is stopped and replaced, so the new
                // player can resume at it.
                if (isAliVideo && context != null && fragment.player != null) {
                    long position = ((IVideoPlayer) fragment.player).getPosition();
                    if (fragment.player != null) {
                        FrameLayout player = fragment.player;
                        fragment.player = null;
                        ((IVideoPlayer) player).stop();
                    }
                    String videoId = fragment.videoUri.getQueryParameter("vid");
                    if (videoId != null) {
                        String cacheDir = context.getExternalCacheDir() + "/alivideo/https:/media.example/vod-8e3d5e/";
                        String cachePath = cacheDir + videoId;
                        // Guards the delete: a vid such as "../x" canonicalises to a path outside
                        // cacheDir, so nothing is deleted.
                        if (isInsideDir(cacheDir, cachePath)) {
                            FileUtils.deleteFile(cachePath);
                        }
                    }
                    // playVideo finds player null and calls initPlayer, so the seek below goes to
                    // the fresh player.
                    fragment.playVideo(fragment.videoUri.toString());
                    ((IVideoPlayer) fragment.player).seekTo(position);
                }
                break;
            default:
                if (fragment.player != null) {
                    FrameLayout frameLayout = fragment.player;
                    fragment.player = null;
                    ((IVideoPlayer) frameLayout).stop();
                }
                break;
        }
    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The appended separator keeps a sibling from matching: with base "/c/ali",
            // "/c/ali2/x" fails while "/c/ali/x" passes, and a path equal to dir itself also
            // fails.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so nothing is deleted.
            return false;
        }
    }

}
