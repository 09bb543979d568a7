package com.dordevio.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

/**
 * What the tests do as a user would: start an activity, pick a tab, tap a row.
 */
final class Screens {

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        // Runs what the new screen posted to the main looper before the test looks at it.
        idle();
        // the list of started activities is the application's: begin the new screen's with none
        shadowOf(started).clearNextStartedActivities();
        return started;
    }

    static MainActivity start() {
        return open(MainActivity.class, null);
    }

    static MainActivity startOnTab(int position) {
        MainActivity main = start();
        selectTab(main, R.id.tab_layout, position);
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void selectTab(Activity activity, int tabLayoutId, int position) {
        ((TabLayout) activity.findViewById(tabLayoutId)).getTabAt(position).select();
        idle();
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static TextView row(Activity activity, int listId, int position) {
        // Null if that position has no view holder, as for a row not laid out yet; the text read
        // is the row's tv_desc.
        return (TextView) list(activity, listId).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_desc);
    }

    /**
     * Taps a row and returns the Intent of the activity that the tap started.
     */
    static Intent tapRow(Activity activity, int listId, int position) {
        // The Intent is read right after the click, without running the main looper.
        list(activity, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(activity);
    }

    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return started(activity);
    }

    static Intent started(Activity activity) {
        // Takes the next Intent off the queue, so each call returns a different one, and null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
