/*
 * Drives the main screen through its four bottom tabs under Robolectric and checks which page is
 * on view after each tap. The home content is a plain view, fl_home, rather than a fragment. Its
 * state is read from its visibility, while the other three pages are checked through the
 * activity's fragment manager.
 */
package com.lorvadex.innsimulation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.ui.fragment.MineFragment;
import com.lorvadex.innsimulation.ui.fragment.PizzaFragment;
import com.lorvadex.innsimulation.ui.fragment.VideoTeachFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachTabOpensItsPage() {
        MainActivity activity = TestApp.start();
        View home = activity.findViewById(R.id.fl_home);
        List<String> texts = TestApp.texts(home);
        assertTrue(texts.containsAll(Arrays.asList("搜索菜谱", "分类", "流行", "甜品", "家常菜")));
        assertNull("the start opens no other screen", shadowOf(activity).getNextStartedActivity());

        TabLayout tabs = activity.findViewById(R.id.tab_main);
        assertEquals(Arrays.asList("首页", "披萨", "视频", "我的"), TestApp.texts(tabs));
        // Slot 0 is null because the home page has no fragment class. Indexes 1 to 3 match the tab
        // positions, so position 2 expects VideoTeachFragment to be the only visible fragment.
        Class<?>[] pages = {null, PizzaFragment.class, VideoTeachFragment.class, MineFragment.class};
        for (int position = 1; position < pages.length; position++) {
            tabs.getTabAt(position).select();
            TestApp.idle();
            assertEquals(View.GONE, home.getVisibility());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Each fragment must be visible exactly when its class matches the selected tab,
                // so a page left visible by an earlier tap fails here.
                assertEquals(fragment.getClass() == pages[position], fragment.isVisible());
            }
        }
        tabs.getTabAt(0).select();
        TestApp.idle();
        assertEquals(View.VISIBLE, home.getVisibility());
        // Returning to tab 0 must hide every fragment, not just the last one shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.isVisible());
        }
    }
}
