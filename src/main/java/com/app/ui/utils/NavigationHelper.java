package com.app.ui.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens routes. INSTANCE goes through the router of the current BaseActivity; a RouterUtils opens
 * them in its own activity. The statics take the router, or none for INSTANCE, then the path and
 * its params.
 */
public class NavigationHelper {
    public static final NavigationHelper INSTANCE = new NavigationHelper();

    /**
     * A RouterUtils passed here runs its own open, in its own activity.
     */
    public static void navigate(NavigationHelper router, String path, Map<String, ?> params) {
        router.open(path, params);
    }

    public static void navigate(String path, Map<String, ?> params) {
        INSTANCE.open(path, params);
    }

    protected void open(String path, Map<String, ?> params) {
        Activity current = BaseActivity.currentActivity();
        // Without a BaseActivity in front, ARouter opens the route from the current activity.
        if (current instanceof BaseActivity) {
            ((BaseActivity) current).getRouter().open(path, params);
        } else {
            ARouter.getInstance().build(path).with(toBundle(params)).navigation(current);
        }
    }

    /** Keeps each value's type, so the pages read Integers with getInt. */
    protected static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        // Null params give an empty Bundle, and null values or values of other types are left out.
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                Object value = e.getValue();
                // Integer and String are also Serializable, so their checks must stay before the
                // Serializable check or getInt and getString would not find them.
                if (value instanceof Integer) {
                    bundle.putInt(e.getKey(), (Integer) value);
                } else if (value instanceof String) {
                    bundle.putString(e.getKey(), (String) value);
                } else if (value instanceof Serializable) {
                    bundle.putSerializable(e.getKey(), (Serializable) value);
                }
            }
        }
        return bundle;
    }
}
