/*
 * An Action whose run body is empty, passed to doOnTerminate in saveSelectedTags.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.functions.Action;

class GuidingLanguageSettingViewModel$5 implements Action {

    @Override
    public final void run() {

    }

    public GuidingLanguageSettingViewModel$5() {
    }
}
