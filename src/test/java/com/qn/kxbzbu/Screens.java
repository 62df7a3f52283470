/*
 * Shared steps for the tests, driving the app as a user would. After each click or transaction the
 * main looper is idled so posted work has run before anything is read. Tab fragments are found by
 * the tag "tab" plus their index. Routed pages are found in route_container. List rows are read
 * after a manual layout.
 */
package com.qn.kxbzbu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qn.kxbzbu.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the tests through the app as a user takes them. */
final class Screens {
    /**
     * Index i here matches the fragment tag "tab" + i used by tab.
     */
    static final int[] TABS = {R.id.tab_0, R.id.tab_1, R.id.tab_2, R.id.tab_3};

    /** The launcher, with the privacy dialog agreed to. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The latest dialog is taken as the privacy dialog shown at start. It throws if none was
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task due on the main looper, including fragment commits and posted clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment tab(MainActivity activity, int tab) {
        activity.findViewById(TABS[tab]).performClick();
        idle();
        // Tab fragments are tagged "tab" plus their index.
        return activity.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    /** The routed page on top. */
    static Fragment routed(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.route_container);
    }

    /** Destroys the page's view and makes it again, as detaching and attaching it does. */
    static View recreated(Fragment page) {
        FragmentManager fm = page.getParentFragmentManager();
        // commitNow on each step forces the view to be destroyed before it is made again.
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        idle();
        return page.requireView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Rows are only bound once the list has been laid out. A 100000-pixel height gives room
        // for every row the tests read. A position not laid out has no view holder, and itemView
        // then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(View root, int listId) {
        // This is the adapter's full item count, not the number of rows laid out.
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The activity started last, or null. */
    static Intent started() {
        idle();
        // getNextStartedActivity takes the next Intent off Robolectric's queue, so each call
        // consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
