/*
 * Sets up the settings activity and walks its view tree depth first, printing the text of each
 * shown TextView in tree order, buttons and other TextView subclasses included.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric, the app's host here, opens the launcher activity and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        print(Robolectric.setupActivity(PreferencesActivity.class).getWindow().getDecorView());
    }

    static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
