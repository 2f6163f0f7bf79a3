package com.lorvadex.innsimulation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            TestApp.await(() -> pizza.getChildFragmentManager().findFragmentByTag(tag) != null);
            RecyclerView list = ((PizzaListFragment) pizza.getChildFragmentManager().findFragmentByTag(tag)).rv_content;
            TestApp.await(() -> list.getChildCount() > 0);
            assertEquals(4, list.getAdapter().getItemCount());
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                titles.add(text(row, R.id.tv_name));
                assertTrue(text(row, R.id.tv_watch).matches("\\d+ 浏览"));
                assertTrue(text(row, R.id.tv_love).matches("\\d+ 喜欢"));
                assertNotNull(((ImageView) row.findViewById(R.id.iv_pic)).getDrawable());
            }
            assertTrue(PIZZAS.containsAll(titles));
        }
    }

    @Test
    public void videoTabShowsMealsMoreAndTheVideos() {
        VideoTeachFragment video = TestApp.openTab(TestApp.start(), 2, VideoTeachFragment.class);
        assertTrue(TestApp.texts(video.getView()).containsAll(Arrays.asList("早餐", "中餐", "晚餐", "下午茶", "更多")));
        RecyclerView grid = video.rv_content;
        TestApp.await(() -> grid.getChildCount() > 0);
        assertEquals(4, grid.getAdapter().getItemCount());
        View row = grid.getChildAt(0);
        assertEquals("五分钟早餐三明治", text(row, R.id.tv_name));
        assertNotNull(((ImageView) row.findViewById(R.id.iv_pic)).getDrawable());
    }

    @Test
    public void mineTabShowsItsEntriesAndTheSwitch() {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        List<String> texts = TestApp.texts(mine.getView());
        assertTrue(texts.containsAll(Arrays.asList("我的收藏", "浏览记录", "意见反馈", "隐私政策", "清除缓存", "关于我们", "个性化推荐")));
        assertEquals(View.VISIBLE, mine.stGxh.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
