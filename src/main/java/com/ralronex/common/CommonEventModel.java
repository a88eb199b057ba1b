/*
 * A static singleton ViewModel exposing one untyped LiveData that any code can post to or observe.
 */
package com.ralronex.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CommonEventModel extends ViewModel {
    public static final CommonEventModel INSTANCE = new CommonEventModel();

    public final MutableLiveData events = new MutableLiveData<>();

    private CommonEventModel() {}
}
