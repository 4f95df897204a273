/*
 * Launches MainActivity twice to see the stored launch count climb from 1 to 2. It then clicks
 * each of the five menu buttons and checks the class of the activity each one started.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachLaunchCountsAndEachButtonOpensItsSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferencesClass pref = new SharedPreferencesClass();
        // The count starts at 1 because Robolectric gives each test fresh shared preferences.
        assertEquals(1, pref.getAppcount(main));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, pref.getAppcount(main));

        int[] buttons = {R.id.Programsbt1, R.id.SkillTestbt4, R.id.Tutorialsbt2, R.id.interviewbtns, R.id.tutBTNS};
        Class<?>[] screens = {ProgramsCategoryActivity.class, TestlistActivity.class, TutorialsCategory.class,
                InterviewCategory.class, BooksActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees only the start
            // caused by its own button.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
