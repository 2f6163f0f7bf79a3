/*
 * Checks that a HomeHeadView built on the test app receives its banner items and category names.
 * Anonymous overrides record what each callback gets, the test waits for category data, then
 * compares the recorded values and the adapter count with fixed expected lists.
 */
package com.lorvadex.innsimulation.ui.view;

import static org.junit.Assert.assertEquals;

import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.ui.adapter.view.HomeHeadBannerApapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeHeadViewTest {

    @Test
    public void presenterDeliversBannerItemsAndCategoriesAfterTakeView() {
        List<String> banners = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        // Were they delivered within takeView, the banner adapter would not yet exist.
        HomeHeadView head = new HomeHeadView(TestApp.start()) {
            @Override
            public void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> listData) {
                // Calling super keeps the real display path, so bannerAdapter is filled and the
                // count check below has data.
                super.showBannerInfo(listData);
                for (HomeHeadBannerApapter.BannerItem item : listData) {
                    banners.add(item.title);
                }
            }

            @Override
            public void showCategory(List<String> listData) {
                // No super call here, so categories are only recorded, not shown.
                categories.addAll(listData);
            }
        };
        // A non-empty category list is the signal that delivery has finished before the assertions
        // run.
        TestApp.await(() -> !categories.isEmpty());
        assertEquals(Arrays.asList("麻婆豆腐", "剁椒鱼头", "双皮奶", "番茄炒蛋"), banners);
        // The adapter's real count must match the four banner titles recorded above.
        assertEquals(4, head.bannerAdapter.getRealCount());
        assertEquals(Arrays.asList("川菜", "湘菜", "粤菜", "东北菜", "甜品", "家常菜"), categories);
    }
}
