package com.lorvadex.innsimulation;

import com.lorvadex.innsimulation.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host: launches MainActivity and prints what its first
 * screen shows. Not a test; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = TestApp.start();
        TestApp.idle();
        System.out.println("== " + activity.getTitle() + " ==");
        for (String text : TestApp.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
