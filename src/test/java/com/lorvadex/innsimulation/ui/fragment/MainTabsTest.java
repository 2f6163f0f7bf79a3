/*
 * Checks the contents of MainActivity's pizza, video and mine tabs, and that a recreated activity
 * keeps the pizza tab and its second page. PIZZAS is the set of titles the pizza lists may show,
 * and the text helper reads a TextView from a row by id.
 */
package com.lorvadex.innsimulation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final Set<String> PIZZAS = new HashSet<>(Arrays.asList("玛格丽特披萨", "榴莲披萨", "培根披萨", "海鲜披萨"));

    @Test
    public void pizzaTabsListTheShippedPizzas() {
        PizzaFragment pizza = TestApp.openTab(TestApp.start(), 1, PizzaFragment.class);
        assertEquals(Arrays.asList("热门", "推荐"), TestApp.texts(pizza.mTabLayout));
        for (int page = 0; page < 2; page++) {
            pizza.mTabLayout.getTabAt(page).select();
            String tag = "f" + page;
            // The page fragment is found by the tag f plus its index once selection creates it,
            // and then its rv_content fills.
            TestApp.await(() -> pizza.getChildFragmentManager().findFragmentByTag(tag) != null);
            RecyclerView list = ((PizzaListFragment) pizza.getChildFragmentManager().findFragmentByTag(tag)).rv_content;
            TestApp.await(() -> list.getChildCount() > 0);
            // Each page must hold all four pizzas.
            assertEquals(4, list.getAdapter().getItemCount());
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                titles.add(text(row, R.id.tv_name));
                // Counters must read a number followed by 浏览 or 喜欢, for example 12 浏览.
                assertTrue(text(row, R.id.tv_watch).matches("\\d+ 浏览"));
                assertTrue(text(row, R.id.tv_love).matches("\\d+ 喜欢"));
                assertNotNull(((ImageView) row.findViewById(R.id.iv_pic)).getDrawable());
            }
            // Titles are compared as a set because 热门 has no fixed order.
            assertTrue(PIZZAS.containsAll(titles));
        }
    }

    @Test
    public void aRotationKeepsThePizzaTabAndTheAllPizzasPage() {
        TestApp.closeDatabases();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // Selects the pizza main tab, then its second page (推荐), before any recreation.
        TestApp.openTab(app.get(), 1, PizzaFragment.class).mTabLayout.getTabAt(1).select();
        TestApp.idle();
        // 热门 lists the pizzas in a random order, which matches the table's by chance once in 24.
        for (int rotation = 0; rotation < 2; rotation++) {
            app.recreate();
            MainActivity main = app.get();
            TabLayout tabs = main.findViewById(R.id.tab_main);
            // Tab 1 must still be selected after each recreate, with fl_home hidden and
            // PizzaFragment shown.
            assertEquals(1, tabs.getSelectedTabPosition());
            assertEquals(View.GONE, main.findViewById(R.id.fl_home).getVisibility());
            PizzaFragment pizza = TestApp.openTab(main, 1, PizzaFragment.class);
            assertTrue(pizza.isVisible());
            // Page f1 is awaited until all four rows are bound, and it must list them in this
            // fixed order on both passes.
            TestApp.await(() -> pizza.getChildFragmentManager().findFragmentByTag("f1") != null
                    && ((PizzaListFragment) pizza.getChildFragmentManager().findFragmentByTag("f1")).rv_content.getChildCount() == 4);
            RecyclerView list = ((PizzaListFragment) pizza.getChildFragmentManager().findFragmentByTag("f1")).rv_content;
            assertEquals(Arrays.asList("玛格丽特披萨", "榴莲披萨", "培根披萨", "海鲜披萨"), TestApp.rows(list, R.id.tv_name));
        }
        ((TabLayout) app.get().findViewById(R.id.tab_main)).getTabAt(0).select();
        TestApp.idle();
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.isVisible());
        }
    }

    @Test
    public void videoTabShowsMealsMoreAndTheVideos() {
        VideoTeachFragment video = TestApp.openTab(TestApp.start(), 2, VideoTeachFragment.class);
        // The four meal labels and 更多 must all appear in the tab's view.
        assertTrue(TestApp.texts(video.getView()).containsAll(Arrays.asList("早餐", "中餐", "晚餐", "下午茶", "更多")));
        RecyclerView grid = video.rv_content;
        TestApp.await(() -> grid.getChildCount() > 0);
        // The grid holds four videos, the first being 五分钟早餐三明治 with a picture.
        assertEquals(4, grid.getAdapter().getItemCount());
        View row = grid.getChildAt(0);
        assertEquals("五分钟早餐三明治", text(row, R.id.tv_name));
        assertNotNull(((ImageView) row.findViewById(R.id.iv_pic)).getDrawable());
    }

    @Test
    public void mineTabShowsItsEntriesAndTheSwitch() {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        List<String> texts = TestApp.texts(mine.getView());
        // All seven entry labels, including the switch's, must be present, and the st_gxh switch
        // must be visible.
        assertTrue(texts.containsAll(Arrays.asList("我的收藏", "浏览记录", "意见反馈", "隐私政策", "清除缓存", "关于我们", "个性化推荐")));
        assertEquals(View.VISIBLE, mine.stGxh.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
