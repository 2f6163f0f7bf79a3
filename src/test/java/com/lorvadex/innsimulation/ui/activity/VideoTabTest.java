/*
 * Tests the video tab: playing a video from its grid or from VideoMoreActivity, the four meal
 * entries that open BannerTuijianActivity on a matching page, and that screen's search and
 * recreation. BannerTuijianActivity pages are found by the tag f plus the meal type. rows waits
 * until a page is fully bound before reading titles. search types into the box in sv_default and
 * submits only non-empty terms, so clearing is tested without a search action.
 */
package com.lorvadex.innsimulation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.ui.fragment.VideoTeachFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void aVideoOfTheGridOrOfMorePlays() {
        VideoTeachFragment tab = TestApp.openTab(TestApp.start(), 2, VideoTeachFragment.class);
        RecyclerView grid = tab.getView().findViewById(R.id.rv_content);
        // Grid row 1 is 家常红烧肉 and must play the raw resource video2.
        TestApp.await(() -> grid.getChildCount() == 4);
        TestApp.click(grid.getChildAt(1));
        assertPlays(TestApp.next(tab.getActivity(), VideoPlayActivity.class), "家常红烧肉", "video2");

        TestApp.click(tab.getView().findViewById(R.id.ll_more));
        VideoMoreActivity more = TestApp.next(tab.getActivity(), VideoMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.rv_content);
        // The more list shows the same four videos, and its row 3 plays video4.
        TestApp.await(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("五分钟早餐三明治", "家常红烧肉", "清蒸鲈鱼", "抹茶戚风蛋糕"), TestApp.rows(list, R.id.tv_name));
        TestApp.click(list.getChildAt(3));
        assertPlays(TestApp.next(more, VideoPlayActivity.class), "抹茶戚风蛋糕", "video4");
    }

    /**
     * Checks the play screen's title, that the VideoView got the android.resource URI for the raw
     * video and is started, and that iv_back finishes it.
     */
    private static void assertPlays(VideoPlayActivity play, String name, String video) {
        assertEquals(name, ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        ShadowVideoView shadow = shadowOf((VideoView) play.findViewById(R.id.vv_video));
        assertEquals("android.resource://com.lorvadex.innsimulation/raw/" + video, shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        TestApp.click(play.findViewById(R.id.iv_back));
        assertTrue(play.isFinishing());
    }

    @Test
    public void mealEntriesOpenTheirTabWhoseSearchFiltersAndResets() {
        VideoTeachFragment tab = TestApp.openTab(TestApp.start(), 2, VideoTeachFragment.class);
        // Entries and meals match by type 0 to 3. Each tap must open the screen with that tab
        // selected and its two recipes.
        int[] entries = {R.id.item_zaocan, R.id.item_zhongcan, R.id.item_wancna, R.id.item_xiawucha};
        List<List<String>> meals = Arrays.asList(Arrays.asList("番茄炒蛋", "葱油拌面"), Arrays.asList("麻婆豆腐", "白切鸡"),
                Arrays.asList("剁椒鱼头", "锅包肉"), Arrays.asList("双皮奶", "芒果布丁"));
        BannerTuijianActivity meal = null;
        for (int type = 0; type < entries.length; type++) {
            TestApp.click(tab.getView().findViewById(entries[type]));
            meal = TestApp.next(tab.getActivity(), BannerTuijianActivity.class);
            assertEquals(type, meal.mTabLayout.getSelectedTabPosition());
            assertEquals(meals.get(type), rows(meal, type));
        }

        // The last one opened shows 下午茶; the search goes to the tab shown.
        search(meal, "布丁");
        assertEquals(Collections.singletonList("芒果布丁"), rows(meal, 3));
        search(meal, "蛋糕");
        // A term matching nothing leaves the page with zero items.
        assertEquals(0, list(meal, 3).getAdapter().getItemCount());
        search(meal, "");
        // An empty term is set without a search action, yet page 3 must return to both recipes.
        assertEquals(meals.get(3), rows(meal, 3));
        // The page is changed once by selecting its tab and once through viewPager2, and the
        // search must follow either way.
        meal.mTabLayout.getTabAt(1).select();
        search(meal, "鸡");
        assertEquals(Collections.singletonList("白切鸡"), rows(meal, 1));
        meal.viewPager2.setCurrentItem(2);
        search(meal, "锅");
        assertEquals(Collections.singletonList("锅包肉"), rows(meal, 2));

        // The filtered row opens its recipe's detail screen.
        TestApp.click(list(meal, 2).getChildAt(0));
        CaipuDetailActivity detail = TestApp.next(meal, CaipuDetailActivity.class);
        TestApp.await(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().equals("锅包肉"));
    }

    @Test
    public void aRecreatedMealScreenKeepsItsPagesAndTheirSearch() {
        TestApp.closeDatabases();
        // Type 1 opens on the page whose recipes are 麻婆豆腐 and 白切鸡.
        ActivityController<BannerTuijianActivity> screen = Robolectric.buildActivity(BannerTuijianActivity.class, new Intent().putExtra("type", 1)).setup();
        assertEquals(Arrays.asList("麻婆豆腐", "白切鸡"), rows(screen.get(), 1));
        // After recreation the page must be refilled, and searching must still reach it.
        screen.recreate();
        BannerTuijianActivity meal = screen.get();
        assertEquals(Arrays.asList("麻婆豆腐", "白切鸡"), rows(meal, 1));
        search(meal, "鸡");
        assertEquals(Collections.singletonList("白切鸡"), rows(meal, 1));
    }

    /** Types term into the search box and, unless it is empty, searches it. */
    private static void search(BannerTuijianActivity meal, String term) {
        // Waits for the shown page to exist so the search has a list to act on.
        TestApp.await(() -> list(meal, meal.mTabLayout.getSelectedTabPosition()) != null);
        EditText box = meal.sv_default.findViewById(R.id.et_search);
        box.setText(term);
        if (!term.isEmpty()) {
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
    }

    private static RecyclerView list(BannerTuijianActivity meal, int type) {
        // Returns null while no page with tag f plus type exists.
        Fragment page = meal.getSupportFragmentManager().findFragmentByTag("f" + type);
        return page == null ? null : (RecyclerView) page.getView();
    }

    /** The titles that the page of type shows, once it shows them. */
    private static List<String> rows(BannerTuijianActivity meal, int type) {
        // Child count must equal item count, so the titles come from every bound row rather than a
        // partial layout.
        TestApp.await(() -> list(meal, type) != null && list(meal, type).getChildCount() > 0
                && list(meal, type).getAdapter().getItemCount() == list(meal, type).getChildCount());
        return TestApp.rows(list(meal, type), R.id.tv_name);
    }
}
