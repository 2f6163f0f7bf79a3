/*
 * Builds a two-tab pizza screen: a ViewPager2 hosts two PizzaListFragment pages, created with type
 * 0 and type 1, and a TabLayoutMediator links the pager to the tab strip and labels each tab from
 * mTitles. The selected tab position is tracked in currrentIndex, and banner and tab-view events
 * are reported through VTBEventMgr.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.module_common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PizzaFragment extends BaseFragment {
    /**
     * mList and mTitles are parallel lists. The adapter counts pages from mTitles but fetches them
     * from mList, so both must hold the same number of entries, two here.
     */
    private List<Fragment> mList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private int currrentIndex = 0;

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.vp2)
    ViewPager2 viewPager2;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;


    @Override
    public void initView(View rootView) {
        mList.add(new PizzaListFragment(0));
        mList.add(new PizzaListFragment(1));

        mTitles.add("热门");
        mTitles.add("推荐");


        // Passing this fragment ties the pages' lifecycle to this fragment rather than to the
        // activity.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return mList.get(i);
            }

            @Override
            public int getItemCount() {
                return mTitles.size();
            }
        });

        // attach must come after setAdapter, because the mediator needs the pager's adapter to
        // create the tabs.
        new TabLayoutMediator(mTabLayout, viewPager2, (tab, position) -> tab.setText(mTitles.get(position))).attach();

        // With currrentIndex at 0, this selects the first tab on every initView. The listener is
        // added afterwards, so this selection is not recorded through it.
        mTabLayout.getTabAt(currrentIndex).select();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currrentIndex = mTabLayout.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pizza;
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(),EventStatConstant.PAGE_TAB2);
    }
}
