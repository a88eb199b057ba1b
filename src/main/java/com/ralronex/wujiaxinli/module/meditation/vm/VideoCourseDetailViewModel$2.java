/*
 * Terminate callback for the course-detail request; its body does nothing.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import io.reactivex.functions.Action;

class VideoCourseDetailViewModel$2 implements Action {
    @Override
    public void run() throws Exception {

    }
}
