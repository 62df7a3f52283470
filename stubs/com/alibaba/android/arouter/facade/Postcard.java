/*
 * Stand-in for ARouter's Postcard (outside code): a route path with the extras to hand to its
 * target. navigation() starts an Activity route or returns a new Fragment holding the extras.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * Starts an Activity route from the given context (the application's when null) and returns
     * null; returns a new Fragment with the extras as its arguments; returns null for an unknown
     * path.
     */
    public Object navigation(Context context) {
        Class<?> target = ARouter.getInstance().routeOf(path);
        if (target == null) {
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context from = context != null ? context : ARouter.getInstance().getContext();
            Intent intent = new Intent(from, target).putExtras(extras);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        try {
            Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
            fragment.setArguments(new Bundle(extras));
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the route " + path, e);
        }
    }
}
