package com.app.ui.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * An activity with a router: its BaseFragments take it in onCreate, and routed pages open in the
 * container given by routeContainerId.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Held weakly so a finished activity can be collected, after which currentActivity returns
     * null.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private RouterUtils router;

    public static Activity currentActivity() {
        return current.get();
    }

    protected abstract int routeContainerId();

    public RouterUtils getRouter() {
        return router;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, because fragments restored there take the router in their
        // own onCreate.
        router = new RouterUtils(this, routeContainerId());
        current = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume so that the screen now in front is the current one.
        current = new WeakReference<>(this);
    }

    /** A routed page may keep back for itself (BaseFragment.onBackPressed). */
    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(routeContainerId());
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
