/*
 * Switches the launcher between a home view and three fragment tabs. Slot 0 of mTabs is empty
 * because home is a plain view in fl_home, shown or gone by showTab. Slots 1 to 3 become fragments
 * in fl_content that are added on first use under their index as tag, then hidden or shown.
 * initView builds the tabs, hooks the listener, then restores the fragments, so selecting a
 * restored tab runs showTab.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.fragment.MineFragment;
import com.lorvadex.innsimulation.ui.fragment.PizzaFragment;
import com.lorvadex.innsimulation.ui.fragment.VideoTeachFragment;
import com.lorvadex.innsimulation.ui.view.HomeHeadView;
import com.lorvadex.module_common.BaseActivity;

/**
 * The launcher: four tabs, home (a HomeHeadView), pizza, video and mine. A tab's fragment is
 * added when it is first shown, under its position as tag, and hidden while another tab is. After
 * a recreation the restored fragments take their places, and the tab of the shown one is selected.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index matches tab position; slot 0 stays null, so every loop over fragments starts at 1.
     */
    private final Fragment[] mTabs = {null, new PizzaFragment(), new VideoTeachFragment(), new MineFragment()};
    private FrameLayout mHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView(View rootView) {
        mHome = findViewById(R.id.fl_home);
        mHome.addView(new HomeHeadView(this));

        TabLayout tabs = findViewById(R.id.tab_main);
        // Labels come from a string array, whose order must match mTabs for positions to line up.
        for (String label : getResources().getStringArray(R.array.main_tabs)) {
            // The first tab added becomes selected before the listener exists, so no showTab runs
            // for it at start and the home view simply stays as laid out.
            tabs.addTab(tabs.newTab().setText(label));
        }
        // The listener is attached before the restore loop so that its select() calls reach
        // showTab.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, since only onTabSelected acts.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 1; i < mTabs.length; i++) {
            // The slot is passed its tag and the fresh fragment, and takes whatever restored
            // returns.
            mTabs[i] = restored(String.valueOf(i), mTabs[i]);
            // A fragment that was added and left visible marks the tab that was on screen;
            // selecting it runs showTab and hides the others.
            if (mTabs[i].isAdded() && !mTabs[i].isHidden()) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /**
     * Example: position 2 hides home, hides fragments 1 and 3 if they were added, and shows
     * fragment 2, or adds it under tag "2" the first time. Position 0 only hides added fragments,
     * because the loop never touches slot 0.
     */
    private void showTab(int position) {
        mHome.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 1; i < mTabs.length; i++) {
            if (i != position) {
                if (mTabs[i].isAdded()) {
                    transaction.hide(mTabs[i]);
                }
            } else if (mTabs[i].isAdded()) {
                transaction.show(mTabs[i]);
            } else {
                transaction.add(R.id.fl_content, mTabs[i], String.valueOf(i));
            }
        }
        // All hides, shows and adds go in one transaction, so the switch happens at once.
        transaction.commit();
    }
}
