/*
 * Terminate callback for the course-list request; its body does nothing.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import io.reactivex.functions.Action;

class MeditationListViewModel$2 implements Action {
    @Override
    public void run() throws Exception {

    }
}
