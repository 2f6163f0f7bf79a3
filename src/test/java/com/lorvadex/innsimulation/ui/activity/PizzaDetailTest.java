/*
 * Checks PizzaDetailActivity in three ways: opening it from either list page of the pizza tab,
 * rebuilding it after recreation, and parsing the ingredient, step and photo JSON that updateInfo
 * receives. The screen has a banner, topBanner, and two pages. cailiaoFragment holds rv_zhuliao
 * and rv_fuliao, and teachFragment holds the step list rv_content. The list helper returns null
 * until a page has its view, so the await conditions test for that first.
 */
package com.lorvadex.innsimulation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.innsimulation.ui.fragment.PizzaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PizzaDetailTest {

    @Test
    public void eitherListOpensThePizzaWithPhotosIngredientsAndSteps() {
        PizzaFragment pizza = TestApp.openTab(TestApp.start(), 1, PizzaFragment.class);
        // Page 1 runs first. Its first row is 玛格丽特披萨 and gets the full checks below. Page 0 lists
        // pizzas in random order, so for whatever row it puts first only the title, banner and
        // back checks apply.
        for (int page = 1; page >= 0; page--) {
            ((TabLayout) pizza.getView().findViewById(R.id.tab_layout)).getTabAt(page).select();
            // List pages are found in the child fragment manager by the tag f plus the page index.
            String tag = "f" + page;
            TestApp.await(() -> pizza.getChildFragmentManager().findFragmentByTag(tag) != null
                    && ((RecyclerView) pizza.getChildFragmentManager().findFragmentByTag(tag).getView()).getChildCount() > 0);
            RecyclerView list = (RecyclerView) pizza.getChildFragmentManager().findFragmentByTag(tag).getView();
            // The first row's title is read before the tap so the detail screen can be matched to
            // it.
            String title = TestApp.rows(list, R.id.tv_name).get(0);
            TestApp.click(list.getChildAt(0));
            PizzaDetailActivity detail = TestApp.next(pizza.getActivity(), PizzaDetailActivity.class);
            TestApp.await(() -> detail.tvTitle.getText().toString().equals(title));
            // Each opened pizza must report two real banner photos.
            assertEquals(2, detail.topBanner.getAdapter().getRealCount());
            if (page == 1) {
                assertEquals("番茄、马苏里拉和罗勒，最经典的意式披萨。", detail.tvContent.getText().toString());
                // Awaited so both ingredient lists are bound before their rows are read: two
                // rv_zhuliao names and three rv_fuliao counts.
                TestApp.await(() -> list(detail.cailiaoFragment, R.id.rv_fuliao).getChildCount() == 3);
                assertEquals(Arrays.asList("高筋面粉", "马苏里拉奶酪"), TestApp.rows(list(detail.cailiaoFragment, R.id.rv_zhuliao), R.id.tv_name));
                assertEquals(Arrays.asList("3勺", "6片", "3克"), TestApp.rows(list(detail.cailiaoFragment, R.id.rv_fuliao), R.id.tv_count));
                // The steps page may have no view until its tab is selected, which is why the
                // await below checks for null first.
                detail.mTabLayout.getTabAt(1).select();
                TestApp.await(() -> list(detail.teachFragment, R.id.rv_content) != null && list(detail.teachFragment, R.id.rv_content).getChildCount() == 3);
                assertEquals(Arrays.asList("1", "2", "3"), TestApp.rows(list(detail.teachFragment, R.id.rv_content), R.id.tv_num));
                assertEquals("擀成圆饼，抹番茄酱，铺奶酪。", TestApp.rows(list(detail.teachFragment, R.id.rv_content), R.id.tv_words).get(1));
                // The third step row must load a picture into iv_pic.
                assertNotNull(((ImageView) list(detail.teachFragment, R.id.rv_content).getChildAt(2).findViewById(R.id.iv_pic)).getDrawable());
            }
            // iv_back must finish the detail screen before the next page is tried.
            TestApp.click(detail.iv_back);
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void aRecreatedDetailFillsThePagesThatItShows() {
        TestApp.closeDatabases();
        // Extra id 1 is 玛格丽特披萨, the title awaited after recreation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PizzaDetailActivity.class).putExtra("id", 1);
        ActivityController<PizzaDetailActivity> screen = Robolectric.buildActivity(PizzaDetailActivity.class, intent).setup();
        screen.get().mTabLayout.getTabAt(1).select();
        // The steps page is brought into being before recreate, so both pages exist when the
        // activity is rebuilt.
        TestApp.await(() -> list(screen.get().teachFragment, R.id.rv_content) != null);
        screen.recreate();
        PizzaDetailActivity detail = screen.get();
        TestApp.await(() -> detail.tvTitle.getText().toString().equals("玛格丽特披萨"));
        // The restored pages are looked up by the tags f0 and f1 and must be refilled with 2
        // rv_zhuliao rows, 3 rv_fuliao rows and 3 step rows.
        Fragment ingredients = detail.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment steps = detail.getSupportFragmentManager().findFragmentByTag("f1");
        TestApp.await(() -> list(steps, R.id.rv_content).getChildCount() == 3);
        assertEquals(2, list(ingredients, R.id.rv_zhuliao).getAdapter().getItemCount());
        assertEquals(3, list(ingredients, R.id.rv_fuliao).getAdapter().getItemCount());
    }

    @Test
    public void ingredientsStepsAndPhotosAreReadFromTheirJson() {
        TestApp.closeDatabases();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PizzaDetailActivity.class).putExtra("id", 99);
        PizzaDetailActivity detail = Robolectric.buildActivity(PizzaDetailActivity.class, intent).setup().get();
        // updateInfo is called only after this idle, so the rows read below come from the
        // hand-built bean.
        TestApp.idle();
        PizzaBean bean = new PizzaBean();
        bean.title = "测试";
        // Each element may hold a 主料 map, a 辅料 map or both. Keys become row names, collected
        // across elements in order, giving rv_zhuliao a, b and rv_fuliao c, d.
        bean.cailiao = "[{\"主料\":{\"a\":\"1\"}},{\"主料\":{\"b\":\"2\"},\"辅料\":{\"c\":\"3\"}},{\"辅料\":{\"d\":\"4\"}}]";
        // The second step has no step_num, so its tv_num must be empty, and it has no picture.
        bean.steps = "[{\"step_num\":\"1\",\"step_words\":\"x\"},{\"step_words\":\"y\"}]";
        // photos is a single JSON string rather than an array, and the banner must end up with 0
        // real items.
        bean.photos = "\"pic/pizza1a.png\"";
        detail.updateInfo(bean);
        TestApp.idle();
        assertEquals(Arrays.asList("a", "b"), TestApp.rows(list(detail.cailiaoFragment, R.id.rv_zhuliao), R.id.tv_name));
        assertEquals(Arrays.asList("c", "d"), TestApp.rows(list(detail.cailiaoFragment, R.id.rv_fuliao), R.id.tv_name));
        assertEquals(0, detail.topBanner.getAdapter().getRealCount());
        detail.mTabLayout.getTabAt(1).select();
        TestApp.await(() -> list(detail.teachFragment, R.id.rv_content) != null && list(detail.teachFragment, R.id.rv_content).getChildCount() == 2);
        assertEquals(Arrays.asList("x", "y"), TestApp.rows(list(detail.teachFragment, R.id.rv_content), R.id.tv_words));
        // subList(1, 2) picks only the second row's number.
        assertEquals(Collections.singletonList(""), TestApp.rows(list(detail.teachFragment, R.id.rv_content), R.id.tv_num).subList(1, 2));
        assertNull(((ImageView) list(detail.teachFragment, R.id.rv_content).getChildAt(1).findViewById(R.id.iv_pic)).getDrawable());
    }

    /**
     * Returns null while the fragment has no view, so await conditions can test for that before
     * reading children.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView() == null ? null : fragment.getView().findViewById(id);
    }
}
