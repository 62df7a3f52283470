package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Asks the launcher to select the tab with this index.
 */
public final class TabJumpEvent {
    private static final MutableLiveData<Integer> TAB = new MutableLiveData<>();

    public static void postValue(int tab) {
        TAB.postValue(tab);
    }

    public static void observe(LifecycleOwner owner, Observer<Integer> observer) {
        TAB.observe(owner, observer);
    }
}
