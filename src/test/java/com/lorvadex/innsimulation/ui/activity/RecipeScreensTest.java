/*
 * Covers the recipe screens reached from the home page: the cuisine browser ClassesActivity,
 * CaipuListActivity for the shortcuts, search and fallback types, and CaipuDetailActivity. ALL
 * holds the eight recipes in list order. Most tests tap a row and then check that the detail
 * screen's tv_title matches it. Tests that build an activity straight from an intent call
 * TestApp.closeDatabases first.
 */
package com.lorvadex.innsimulation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {
    /**
     * Positions match the ids the tests use: 麻婆豆腐 at 0 is id 1, 剁椒鱼头 at 1 is id 2, 双皮奶 at 4 is id
     * 5 and 番茄炒蛋 at 6 is id 7.
     */
    private static final List<String> ALL = Arrays.asList("麻婆豆腐", "剁椒鱼头", "白切鸡", "锅包肉", "双皮奶", "芒果布丁", "番茄炒蛋", "葱油拌面");

    @Test
    public void classesShowsTheCuisinesAndEveryRecipeAndOpensOne() {
        MainActivity main = TestApp.start();
        TestApp.click(main.findViewById(R.id.item_fenlei));
        ClassesActivity classes = TestApp.next(main, ClassesActivity.class);
        // Waiting for all eight rows means the unfiltered list is fully bound before it is read.
        TestApp.await(() -> classes.rv_content.getChildCount() == ALL.size());
        assertEquals(Arrays.asList("川菜", "湘菜", "粤菜", "东北菜", "赣菜", "淮扬菜", "徽菜", "客家菜", "鲁菜", "闽菜", "苏菜", "西北菜", "浙菜"),
                TestApp.rows(classes.rv_classes, R.id.tv_name));
        assertEquals(ALL, TestApp.rows(classes.rv_content, R.id.tv_name));
        // Row 2 is 白切鸡, so its detail screen must carry that title.
        TestApp.click(classes.rv_content.getChildAt(2));
        CaipuDetailActivity detail = TestApp.next(classes, CaipuDetailActivity.class);
        TestApp.await(() -> title(detail).equals("白切鸡"));
    }

    @Test
    public void classesFiltersByTheTappedCuisine() {
        TestApp.closeDatabases();
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        TestApp.await(() -> classes.rv_content.getChildCount() == ALL.size());
        // Cuisine 0 (川菜) narrows the list to 麻婆豆腐. The rows are read straight after the tap, with
        // no await.
        TestApp.click(classes.rv_classes.getChildAt(0));
        assertEquals(Collections.singletonList("麻婆豆腐"), TestApp.rows(classes.rv_content, R.id.tv_name));
        // Cuisine 4 (赣菜) matches no recipe, so the adapter must hold zero items.
        TestApp.click(classes.rv_classes.getChildAt(4));
        assertEquals(0, classes.rv_content.getAdapter().getItemCount());
    }

    @Test
    public void shortcutsListTheirRecipesUnderTheirTitles() {
        // The three arrays match by index: entry, screen title, and recipes in shown order.
        // item_liuxing's screen is titled 本周流行 and lists four recipes.
        int[] entries = {R.id.item_liuxing, R.id.item_tianpin, R.id.item_jiachangcai};
        String[] titles = {"本周流行", "甜品", "家常菜"};
        List<List<String>> recipes = Arrays.asList(Arrays.asList("麻婆豆腐", "剁椒鱼头", "双皮奶", "番茄炒蛋"),
                Arrays.asList("双皮奶", "芒果布丁"), Arrays.asList("番茄炒蛋", "葱油拌面"));
        MainActivity main = TestApp.start();
        for (int i = 0; i < entries.length; i++) {
            TestApp.click(main.findViewById(entries[i]));
            CaipuListActivity list = TestApp.next(main, CaipuListActivity.class);
            TestApp.await(() -> list.rv_content.getChildCount() > 0);
            assertEquals(titles[i], list.tv_title.getText().toString());
            assertEquals(recipes.get(i), TestApp.rows(list.rv_content, R.id.tv_name));
            String first = recipes.get(i).get(0);
            TestApp.click(list.rv_content.getChildAt(0));
            // Each row 0 tap must open the detail of that list's first recipe. The next pass
            // starts again from the main screen.
            CaipuDetailActivity detail = TestApp.next(list, CaipuDetailActivity.class);
            TestApp.await(() -> title(detail).equals(first));
        }
    }

    @Test
    public void searchListsTheRecipesWhoseTitleHoldsTheTerm() {
        MainActivity main = TestApp.start();
        // Focusing the home search box, without typing, opens SearchActivity.
        main.findViewById(R.id.et_search).requestFocus();
        SearchActivity search = TestApp.next(main, SearchActivity.class);
        main.findViewById(R.id.et_search).clearFocus();
        // Clearing focus afterwards must not start a second search screen.
        assertNull("losing the focus opens no second search", shadowOf(main).getNextStartedActivity());
        EditText box = search.findViewById(R.id.et_search);
        box.setText("豆腐");
        // The IME search action submits the term. The list screen shows the term as its title and
        // keeps only titles containing it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CaipuListActivity list = TestApp.next(search, CaipuListActivity.class);
        TestApp.await(() -> list.rv_content.getChildCount() > 0);
        assertEquals("豆腐", list.tv_title.getText().toString());
        assertEquals(Collections.singletonList("麻婆豆腐"), TestApp.rows(list.rv_content, R.id.tv_name));
    }

    @Test
    public void unknownTypeAndEmptySearchSetTheTitleAndListNothing() {
        // Type 9 must give the title 流行 and no rows. Type 4 with an empty search must give an
        // empty title and no rows.
        Intent unknown = new Intent().putExtra("type", 9);
        Intent empty = new Intent().putExtra("type", 4).putExtra("search", "");
        String[] titles = {"流行", ""};
        TestApp.closeDatabases();
        Intent[] intents = {unknown, empty};
        for (int i = 0; i < intents.length; i++) {
            CaipuListActivity list = Robolectric.buildActivity(CaipuListActivity.class, intents[i]).setup().get();
            // Reads only once the latest dialog has closed, so the list reflects a finished load.
            TestApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(titles[i], list.tv_title.getText().toString());
            assertEquals(0, list.rv_content.getAdapter().getItemCount());
        }
    }

    @Test
    public void detailShowsTheRecipeMarksItViewedAndKeepsTheFavourite() {
        TestApp.closeDatabases();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaipuDetailActivity.class).putExtra("id", 5);
        // The loop value is the isShoucang expected after each tap. The first pass finds the box
        // unchecked and stores 1. The second finds it checked from that pass and stores 0.
        for (int isShoucang : new int[]{1, 0}) {
            CaipuDetailActivity detail = Robolectric.buildActivity(CaipuDetailActivity.class, intent).setup().get();
            TestApp.await(() -> title(detail).equals("双皮奶"));
            CaipuBean bean = MyDatabase.getCaipuDatabase(detail).caipuBeanDao().queryWith(5).get(0);
            // Opening the detail must set isliulan to 1 on both passes.
            assertEquals(1, bean.isliulan);
            assertTrue(((TextView) detail.findViewById(R.id.tv_cailiao)).getText().toString().contains("全脂牛奶"));
            assertTrue(((ImageView) detail.findViewById(R.id.iv_pic)).getDrawable() != null);
            CheckBox favourite = detail.findViewById(R.id.cb_shoucang);
            assertEquals(isShoucang == 0, favourite.isChecked());
            TestApp.click(favourite);
            // The store is awaited because the write lands after the click, and only then is the
            // box state checked.
            TestApp.await(() -> MyDatabase.getCaipuDatabase(detail).caipuBeanDao().queryWith(5).get(0).isShoucang == isShoucang);
            assertEquals(isShoucang == 1, favourite.isChecked());
            // iv_back must finish the screen before the next pass builds a new one.
            TestApp.click(detail.findViewById(R.id.iv_back));
            assertTrue(detail.isFinishing());
        }
    }

    private static String title(CaipuDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_title)).getText().toString();
    }
}
