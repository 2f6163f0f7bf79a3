/*
 * Hosts four meal pages in a ViewPager2 tied to a TabLayout, and sends text from the search box to
 * whichever page is selected. initView builds the page list and the titles first, then sets up the
 * search listener, the pager adapter and the tab mediator. All of these use the same positions 0
 * to 3. mCurrentType starts from the "type" intent extra and follows the selected tab, and both
 * the search callback and the clear-text callback use it to pick the page.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.fragment.BannerFragment;
import com.lorvadex.innsimulation.ui.view.searchview.SearchView;
import com.lorvadex.module_common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BannerTuijianActivity extends BaseActivity {
    private String TAG = BannerTuijianActivity.class.getSimpleName();

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp2)
    ViewPager2 viewPager2;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.sv_default)
    SearchView sv_default;

    private BannerTuijianActivityContract.Presenter mPresenter;
    /**
     * Index of the page that searches go to; it must stay within 0 to 3 because it indexes both
     * mList and the tabs.
     */
    private int mCurrentType;

    private List<BannerFragment> mList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_banner_detail);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        mPresenter = new BannerTuijianActivityPresenter(this);

        // Defaults to 0, the first page, when the intent has no "type" extra.
        mCurrentType = getIntent().getIntExtra("type", 0);

        // A page's index in mList is its position in the pager, so this order decides which page
        // each tab shows.
        mList.add(new BannerFragment(0));
        mList.add(new BannerFragment(1));
        mList.add(new BannerFragment(2));
        mList.add(new BannerFragment(3));
        // After a recreation the pager shows the pages that it restored, under the tags "f0" to
        // "f3", so the search goes to those.
        for (int i = 0; i < mList.size(); i++) {
            mList.set(i, restored("f" + i, mList.get(i)));
        }

        mTitles.add("早餐");
        mTitles.add("中餐");
        mTitles.add("晚餐");
        mTitles.add("下午茶");

        sv_default.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void search(String content) {
                // 搜索框内容搜索
                BannerFragment fragment = mList.get(mCurrentType);
                Log.d(TAG, " search item:" + content);
                fragment.search(content);
            }

            @Override
            public void onTextChange(String value) {
                // Only an emptied box calls reset on the current page; other text waits until a
                // search is submitted.
                if (value.isEmpty()) {
                    BannerFragment fragment = mList.get(mCurrentType);
                    fragment.reset();
                }
            }
        });

        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mList.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at four, which must match the sizes of mList and mTitles, or
                // createFragment and the tab titles would index past their ends.
                return 4;
            }
        });

        // 再使用 TabLayoutMediator 将两者关联起来
        // 最重要的功能就是当 TabLayout 的 Tab 被点击的时候， ViewPager2 的页面也会对应着变化
        // ViewPager2 的页面发生变化（左右滑动），TabLayout 对应的 Tab 标签也会改变
        new TabLayoutMediator(mTabLayout, viewPager2, (tab, position) -> tab.setText(mTitles.get(position))).attach();
        // 选中初始的 tab
        mTabLayout.getTabAt(mCurrentType).select();
        // This listener is added after the initial select, so that select does not reach it;
        // mCurrentType already holds the same value from the intent.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentType = mTabLayout.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        VTBEventMgr.getInstance().statEventBanner(this, container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
