/*
 * Exercises the mine tab: its two record screens (the one titled 收藏 and the one titled 浏览记录),
 * their edit mode with partial and full deletion, and the cache, text and switch entries. Tests
 * set flags straight through CaipuBeanDao, open a RecordActivity from the tab with the open
 * helper, and read its rows by R.id.tv_name. Rows appear in id order, not in the order the flags
 * were set. One test builds RecordActivity directly from a type extra instead of going through the
 * tab.
 */
package com.lorvadex.innsimulation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.TestApp;
import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void favouritesAndHistoryListTheirRecipesAndOpenOne() {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(mine.getActivity()).caipuBeanDao();
        // Flags are set on id 5 first and then id 1, yet the list below reads 麻婆豆腐 (id 1) before
        // 双皮奶 (id 5), so the screen orders rows by id.
        dao.updateBeanShoucang(5, 1);
        dao.updateBeanShoucang(1, 1);
        dao.updateBeanLiulan(2, 1);
        RecordActivity favourites = open(mine, R.id.item_shoucang);
        assertEquals("收藏", favourites.tv_title.getText().toString());
        assertEquals(Arrays.asList("麻婆豆腐", "双皮奶"), TestApp.rows(favourites.rv_content, R.id.tv_name));
        // Child 1 is 双皮奶, which must open CaipuDetailActivity with that title.
        TestApp.click(favourites.rv_content.getChildAt(1));
        CaipuDetailActivity detail = TestApp.next(favourites, CaipuDetailActivity.class);
        TestApp.await(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().equals("双皮奶"));
        // The history list holds 剁椒鱼头 (id 2, flagged above) and also 双皮奶, which the detail screen
        // opened just before marks as viewed.
        RecordActivity history = open(mine, R.id.item_liulan);
        assertEquals("浏览记录", history.tv_title.getText().toString());
        assertEquals(Arrays.asList("剁椒鱼头", "双皮奶"), TestApp.rows(history.rv_content, R.id.tv_name));
    }

    @Test
    public void editModeSelectsAndDeletesPartOrAll() {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(mine.getActivity()).caipuBeanDao();
        for (int id : new int[]{1, 5, 7}) {
            dao.updateBeanShoucang(id, 1);
        }
        RecordActivity records = open(mine, R.id.item_shoucang);
        // Tapping tv_edit enters edit mode: its text turns to 完成 and the bottom bar holding tv_all
        // and tv_delete shows.
        TestApp.click(records.tv_edit);
        assertEquals("完成", records.tv_edit.getText().toString());
        assertEquals(View.VISIBLE, records.layout_bottom.getVisibility());
        // Deleting with nothing selected only raises a toast and leaves edit mode on.
        TestApp.click(records.findViewById(R.id.tv_delete));
        assertEquals("请选择需要删除的记录", ShadowToast.getTextOfLatestToast());
        assertEquals("完成", records.tv_edit.getText().toString());
        assertEquals(View.VISIBLE, records.layout_bottom.getVisibility());

        // In edit mode a row tap selects the row (id 1, 麻婆豆腐) rather than opening it.
        TestApp.click(records.rv_content.getChildAt(0));
        TestApp.click(records.findViewById(R.id.tv_delete));
        // After the delete the screen leaves edit mode by itself, and the store keeps only ids 5
        // and 7.
        TestApp.await(() -> records.rv_content.getChildCount() == 2);
        assertEquals(Arrays.asList("双皮奶", "番茄炒蛋"), TestApp.rows(records.rv_content, R.id.tv_name));
        assertEquals("编辑", records.tv_edit.getText().toString());
        assertEquals(View.GONE, records.layout_bottom.getVisibility());
        assertEquals(Arrays.asList(5, 7), ids(dao.queryShoucang()));
        // Out of edit mode the same kind of tap opens the detail screen again.
        TestApp.click(records.rv_content.getChildAt(0));
        assertEquals(CaipuDetailActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());

        TestApp.click(records.tv_edit);
        // tv_all selects every row, so the delete empties both the list and the query.
        TestApp.click(records.findViewById(R.id.tv_all));
        TestApp.click(records.findViewById(R.id.tv_delete));
        TestApp.await(() -> records.rv_content.getChildCount() == 0);
        assertTrue(dao.queryShoucang().isEmpty());
    }

    @Test
    public void deletingHistoryClearsTheViewedFlagOnly() {
        TestApp.closeDatabases();
        // No activity exists yet, so the database is reached through the application context.
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        dao.updateBeanShoucang(2, 1);
        dao.updateBeanLiulan(2, 1);
        // Type 2 opens the screen on the isliulan list. Recipe 2 carries both flags.
        RecordActivity history = Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("type", 2)).setup().get();
        TestApp.await(() -> history.rv_content.getChildCount() == 1);
        TestApp.click(history.tv_edit);
        TestApp.click(history.findViewById(R.id.tv_all));
        TestApp.click(history.findViewById(R.id.tv_delete));
        TestApp.await(() -> history.rv_content.getChildCount() == 0);
        // Deleting from this list must reset isliulan to 0 while isShoucang stays 1.
        CaipuBean bean = dao.queryWith(2).get(0);
        assertEquals(0, bean.isliulan);
        assertEquals(1, bean.isShoucang);
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSaysSo() throws Exception {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        // A file placed in the app cache directory must be gone once the clear finishes.
        File cached = new File(mine.requireContext().getCacheDir(), "cached.tmp");
        assertTrue(cached.createNewFile());
        TestApp.click(mine.getView().findViewById(R.id.item_cache));
        // A dialog is on show while clearing runs, and it is closed by the time the 清理成功 toast
        // appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestApp.await(() -> "清理成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cached.exists());
    }

    @Test
    public void feedbackPrivacyAndAboutShowTheirTexts() {
        MineFragment mine = TestApp.openTab(TestApp.start(), 3, MineFragment.class);
        int[] items = {R.id.item_feedback, R.id.item_yinsi, R.id.item_about};
        // Only the first two items have string resources. For i = 2, i < texts.length is false, so
        // the about item is checked against its literal text.
        int[] texts = {R.string.feedback_text, R.string.privacy_text};
        for (int i = 0; i < items.length; i++) {
            TestApp.click(mine.getView().findViewById(items[i]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            assertEquals(i < texts.length ? mine.getString(texts[i]) : "美食菜谱\n版本 1.0", message);
            dialog.dismiss();
        }
    }

    @Test
    public void personalisationSwitchKeepsItsStateOverAStart() {
        Switch gxh = TestApp.openTab(TestApp.start(), 3, MineFragment.class).getView().findViewById(R.id.st_gxh);
        // st_gxh starts checked. After one tap, a second TestApp.start must show it unchecked, so
        // the state outlives the activity.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        Switch again = TestApp.openTab(TestApp.start(), 3, MineFragment.class).getView().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }

    /** Opens the record screen from the mine tab's item, once it shows its rows. */
    private static RecordActivity open(MineFragment mine, int item) {
        TestApp.click(mine.getView().findViewById(item));
        RecordActivity records = TestApp.next(mine.getActivity(), RecordActivity.class);
        // Waiting until every adapter item has a laid-out child makes the later row reads see the
        // whole list rather than a partly bound one.
        TestApp.await(() -> records.rv_content.getChildCount() > 0
                && records.rv_content.getAdapter().getItemCount() == records.rv_content.getChildCount());
        return records;
    }

    /**
     * Collects each bean's id in query order, so the assertion checks both which rows remain and
     * their order.
     */
    private static List<Integer> ids(List<CaipuBean> beans) {
        List<Integer> ids = new ArrayList<>();
        for (CaipuBean bean : beans) {
            ids.add(bean.id);
        }
        return ids;
    }
}
