package com.app.ui.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * The router of one activity: a routed Fragment is shown over the others in the activity's route
 * container, on the back stack; a routed Activity is started with the params as extras.
 */
public class RouterUtils extends NavigationHelper {
    private final FragmentActivity activity;
    private final int containerId;

    public RouterUtils(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    protected void open(String path, Map<String, ?> params) {
        // The params travel as a Bundle, and only a Fragment result is added to the container
        // here.
        Object target = ARouter.getInstance().build(path).with(toBundle(params)).navigation(activity);
        if (target instanceof Fragment) {
            // The page below is hidden, not destroyed, so it comes back as it was left.
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment below = fm.findFragmentById(containerId);
            if (below != null) {
                ft.hide(below);
            }
            // The back-stack entry, named by the path, lets goBack undo both the add and the hide.
            // commitAllowingStateLoss does not throw after the state is saved, but the change can
            // then be lost.
            ft.add(containerId, (Fragment) target).addToBackStack(path).commitAllowingStateLoss();
        }
    }

    /** Leaves the routed page on top, or the activity when no routed page is open. */
    public void goBack() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * back and navigateBack do exactly what goBack does.
     */
    public void back() {
        goBack();
    }

    public void navigateBack() {
        goBack();
    }
}
