package com.qn.kxbzbu.ui.data.event;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Tells the sport pages that the sport figures changed (true), so they redraw them.
 */
public final class SportDataChange {
    private static final MutableLiveData<Boolean> CHANGED = new MutableLiveData<>();

    public static void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        CHANGED.observe(owner, observer);
    }

    public static void post(boolean changed) {
        // setValue is allowed only on the main thread. From other threads postValue delivers
        // later, and several posts before that delivery collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CHANGED.setValue(changed);
        } else {
            CHANGED.postValue(changed);
        }
    }
}
