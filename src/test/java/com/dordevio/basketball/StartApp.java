package com.dordevio.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under its host, not a test: `mvn -q test -Dtest=StartApp`. Robolectric creates
 * MyApp from the manifest and launches MainActivity; this prints what the first screen shows, agrees
 * to the consent dialog as a user would, and prints the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Run the pending main-looper work so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives null when no dialog was shown, so the print below would then
        // throw.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== the consent dialog ==");
        print(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.tv_yes).performClick();
        // Idle again so the click's effects have reached the screen before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== agreed; the home tab ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // on screen only: ViewPager keeps its neighbouring page laid out beside the current one
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped to keep the output to visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
