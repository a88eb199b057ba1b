/*
 * Builds the choices for two time pickers on the IO thread. It makes one list of times in
 * quarter-hour steps across a day and emits it together with a copy of itself as a single onNext.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class ListenerTimeLineViewModel$2 implements ObservableOnSubscribe<List<List<String>>> {
    public ListenerTimeLineViewModel$2() {
    }

    @Override
    public final void subscribe(ObservableEmitter<List<List<String>>> emitter) {
        List<List<String>> options = new ArrayList<>();
        List<String> secondOption = new ArrayList<>();
        // 24 hours times 4 quarters gives 96 entries. minute runs through 0, 15, 30 and 45 for
        // each hour, while the hour text comes from a_2.i.
        for (int hour = 0; hour < 24; hour++) {
            for (int times = 0; times < 4; times++) {
                int minute = 15 * times;
                String first = androidx.constraintlayout.motion.widget.a_2.i(hour, "");
                String second = minute + "";
                // Both parts go through Float.parseFloat before formatting, so each must be
                // numeric text or a NumberFormatException is thrown.
                secondOption.add(new StringBuilder().append(StringUtils.twoDigitFormat.format(Float.parseFloat(first)))
                        .append(":").append(StringUtils.twoDigitFormat.format(Float.parseFloat(second))).toString());
            }
        }
        options.add(secondOption);
        // The second list is a separate ArrayList holding the same strings, so changing one
        // picker's list leaves the other untouched.
        options.add(new ArrayList<>(secondOption));
        emitter.onNext(options);
    }
}
