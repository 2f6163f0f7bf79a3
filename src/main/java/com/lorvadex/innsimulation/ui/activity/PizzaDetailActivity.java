/*
 * Shows one pizza record: a title, intro text, a looping photo banner and two pager pages for
 * cailiao and steps. initView builds the two pages, links the tabs to the pager, then passes the
 * intent extras to PizzaDetailActivityPresenter. The presenter queries by id and calls updateInfo
 * on the main thread. updateInfo fills the header, forwards cailiao and steps to the two page
 * fragments, and parses photos as a JSON array of strings into bannerLists for the banner adapter.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.innsimulation.ui.adapter.ImageAdapter;
import com.lorvadex.innsimulation.ui.fragment.pizza.PizzaCaiLiaoFragment;
import com.lorvadex.innsimulation.ui.fragment.pizza.PizzaTeachFragment;
import com.lorvadex.module_common.BaseActivity;
import com.lorvadex.module_common.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PizzaDetailActivity extends BaseActivity implements PizzaDetailActivityContract.View {
    private PizzaDetailActivityContract.Presenter mPresenter;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.vp2)
    ViewPager2 viewPager2;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Pages in pager order: index 0 is cailiaoFragment and index 1 is teachFragment. This order
     * matches mTitles and the item count of 2 returned by the adapter.
     */
    private List<BaseFragment> mList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0 so the first page is selected when the screen
     * opens, and the tab listener keeps it current.
     */
    private int mCurrentType = 0;
    /**
     * Photo strings parsed from bean.photos, which are handed to the banner adapter.
     */
    private List<String> bannerLists = new ArrayList<>();

    PizzaCaiLiaoFragment cailiaoFragment = new PizzaCaiLiaoFragment();
    PizzaTeachFragment teachFragment = new PizzaTeachFragment();

    @BindView(R.id.banner)
    Banner topBanner;
    private ImageAdapter imageadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pizza_detail);

    }

    @Override
    public void initView(android.view.View rootView) {
        mPresenter = new PizzaDetailActivityPresenter(this);

        // After a recreation the pager shows the pages that it restored, under the tags "f0" and
        // "f1", so those are the ones that updateInfo fills.
        cailiaoFragment = restored("f0", cailiaoFragment);
        teachFragment = restored("f1", teachFragment);
        // The order of these adds must match mTitles so that each tab label names its own page.
        mList.add(cailiaoFragment);
        mList.add(teachFragment);
        mTitles.add("配料");mTitles.add("教程");

        // The adapter returns the existing instances rather than new ones, so the fragments that
        // updateInfo fills later are the ones the pager shows.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mList.get(position);
            }

            @Override
            public int getItemCount() {
                // The count is fixed at 2, so adding a page means changing this value, mList and
                // mTitles together.
                return 2;
            }

        });


        // attach creates one tab per adapter item, so getTabAt on the next line only returns a tab
        // after this has run.
        new TabLayoutMediator(mTabLayout, viewPager2, (tab, position) -> tab.setText(mTitles.get(position))).attach();
        mTabLayout.getTabAt(mCurrentType).select();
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


        // The query result is posted to the main thread, so updateInfo runs after initView has
        // returned, by which time the banner adapter below already exists.
        mPresenter.takeView(this,getIntent().getExtras());

        iv_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });

        imageadapter = new ImageAdapter(this,bannerLists);
        // The banner pauses and resumes with this activity's lifecycle and advances every 5000 ms.
        // It draws a circle indicator 20 high, with corners rounded by 20.
        topBanner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(imageadapter)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorHeight(20)
                .setBannerRound(20f)
                .setLoopTime(5000)
                .setIndicatorSelectedColor(Color.WHITE);

        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void updateInfo(PizzaBean bean) {
        tvTitle.setText(bean.title);
        tvContent.setText(bean.intro);

        cailiaoFragment.updateInfo(bean.cailiao);
        teachFragment.updateInfo(bean.steps);

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(bean.photos);
        // Anything other than a JSON array, including a JSON null, leaves the banner unchanged.
        if (element!=null&&!element.isJsonNull()&&element.isJsonArray()){
            JsonArray array = element.getAsJsonArray();
            for (int i=0;i<array.size();i++){
                JsonElement e = array.get(i);
                // JSON null entries are skipped and each other entry is read as a string. For
                // example, ["a.jpg", null, "b.jpg"] gives two banner items.
                if (!e.isJsonNull()){
                    bannerLists.add(e.getAsString());
                }
            }
            if (imageadapter!=null){
                imageadapter.setDatas(bannerLists);
            }
        }
    }
}
