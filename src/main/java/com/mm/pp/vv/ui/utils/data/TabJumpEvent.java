package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Asks the launcher to select the tab with this index.
 */
public final class TabJumpEvent {
    private static final MutableLiveData<Integer> TAB = new MutableLiveData<>();

    /**
     * Can be called from any thread, but posts that come close together may deliver only the last
     * one.
     */
    public static void postValue(int tab) {
        TAB.postValue(tab);
    }

    /** Hands on the tabs posted from now on, not one posted before. */
    public static void observe(LifecycleOwner owner, Observer<Integer> observer) {
        // LiveData replays its last value to a new observer, and stale skips that one replay. It
        // is an array so the lambda can change it.
        boolean[] stale = {TAB.getValue() != null};
        TAB.observe(owner, tab -> {
            if (stale[0]) {
                stale[0] = false;
            } else {
                observer.onChanged(tab);
            }
        });
    }
}
