/*
 * Relays player-controller callbacks to the fragment it was built with. Landscape and orientation
 * changes go straight to that fragment. A lock change drives the shared learning log. Locking
 * loads the fragment's parsed ids into the log helper, gives it new single-thread schedulers and
 * starts it. Unlocking first saves the current position, in whole seconds, to the history store
 * and then stops the log.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import com.weldemex.kuozhi.cuour.helper.EssenceVideoHistoryDaoHelper;
import com.weldemex.kuozhi.cuour.util.biz.ClassroomVideoLearnLogHelper;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.media.listener.SimpleVideoControllerListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

class ClassroomEssenceVideoFragment$1 extends SimpleVideoControllerListener
{
    /**
     * Fragment whose ids, user and player every callback reads; it is set once in the constructor.
     */
    public final ClassroomEssenceVideoFragment fragment;

    @Override
    public void onLandscapeChanged(boolean flag)
    {
        fragment.setLandscape(flag);
    }

    @Override
    public void onLockChanged(boolean flag)
    {
        if (flag)
        {
            ClassroomVideoLearnLogHelper helper = ClassroomVideoLearnLogHelper.getInstance(fragment.getContext());
            // Each id string must hold a decimal int, or parseInt throws NumberFormatException
            // before the helper is started.
            int parsedVideoId = Integer.parseInt(fragment.videoId);
            int parsedLessonId = Integer.parseInt(fragment.lessonId);
            int parsedClassroomId = Integer.parseInt(fragment.classroomId);
            int parsedCollectionId = Integer.parseInt(fragment.collectionId);
            helper.courseId = parsedVideoId;
            helper.lessonId = parsedLessonId;
            helper.classroomId = parsedClassroomId;
            helper.collectionId = parsedCollectionId;
            // New executors are made on each lock, so every start() gets its own schedulers, while
            // the helper object itself is shared through getInstance.
            helper.updateScheduler = new ScheduledThreadPoolExecutor(1);
            helper.backupScheduler = new ScheduledThreadPoolExecutor(1);
            ClassroomVideoLearnLogHelper.getInstance(fragment.getContext()).start();
            return;
        } else
        {
            String lessonId = fragment.lessonId;
            int positionSeconds;
            try
            {
                IVideoPlayer ivideoplayer = (IVideoPlayer)fragment.player;
                // A missing player, or any exception from getPosition, leaves the position at 0,
                // so history is still saved. Milliseconds are truncated to whole seconds, so
                // 125400 ms gives 125.
                long positionMs = 0L;
                if (ivideoplayer != null)
                    positionMs = ivideoplayer.getPosition();
                positionSeconds = (int)(positionMs / 1000L);
            }
            catch (Exception exception)
            {
                positionSeconds = 0;
            }
            // History is written before the log stops, keyed by lesson, user and video.
            EssenceVideoHistoryDaoHelper.saveVideoHistory(positionSeconds, lessonId, fragment.userId, fragment.videoId);
            ClassroomVideoLearnLogHelper.getInstance(fragment.getContext()).stop();
            return;
        }
    }

    @Override
    public void onOrientationChanged(int i)
    {
        fragment.adjustOrientation(i);
    }

    @Override
    public void onSeek(int i)
    {
    }

    @Override
    public void onSpeedChanged(float f)
    {
    }

    @Override
    public void onStreamChanged(M3U8Stream m3u8stream)
    {
        try
        {
            IVideoPlayer ivideoplayer = (IVideoPlayer)fragment.player;
            if (ivideoplayer != null)
                ivideoplayer.getPosition();
        }
        catch (Exception exception)
        {
        }
    }

    public ClassroomEssenceVideoFragment$1(ClassroomEssenceVideoFragment classroomessencevideofragment)
    {
        fragment = classroomessencevideofragment;
    }
}
