/*
 * Builds the home screen's header: it inflates home_head_view into itself, turns four category
 * tiles into launchers for other activities, and uses a search box only as a shortcut to
 * SearchActivity. A HomeHeadViewPresenter is created with the host Activity and given this view.
 * The presenter reports back through the HomeHeadViewContract.View callbacks, and the banner items
 * it delivers go to a HomeHeadBannerApapter. All setup runs from the constructors through init, so
 * the view is ready as soon as it is built.
 */
package com.lorvadex.innsimulation.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.activity.CaipuListActivity;
import com.lorvadex.innsimulation.ui.activity.ClassesActivity;
import com.lorvadex.innsimulation.ui.activity.SearchActivity;
import com.lorvadex.innsimulation.ui.adapter.view.HomeHeadBannerApapter;
import com.lorvadex.innsimulation.ui.view.searchview.SearchView;

import java.util.List;

public class HomeHeadView extends RelativeLayout implements HomeHeadViewContract.View, SearchView.OnSearchListener {
    private final String TAG = HomeHeadView.class.getSimpleName();

    /**
     * Held as an Activity so startActivity works without FLAG_ACTIVITY_NEW_TASK; every navigation
     * in this view goes through it.
     */
    private Activity mContext;
    private HomeHeadViewContract.Presenter presenter;

    LinearLayout item_fenlei;
    LinearLayout item_liuxing;
    LinearLayout item_tianpin;
    LinearLayout item_jiachangcai;
    SearchView searchView;

    HomeHeadBannerApapter bannerAdapter;
    public HomeHeadView(Activity context) {
        super(context);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Activity context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them; mContext must be set first.
        LayoutInflater.from(mContext).inflate(R.layout.home_head_view, this);

        item_fenlei = findViewById(R.id.item_fenlei);
        item_liuxing = findViewById(R.id.item_liuxing);
        item_tianpin = findViewById(R.id.item_tianpin);
        item_jiachangcai = findViewById(R.id.item_jiachangcai);
        searchView =  findViewById(R.id.sv_default);

        searchView.setOnSearchListener(this);
        // Any focus change closes the keyboard, and gaining the focus opens SearchActivity, so no
        // query is ever typed into this box.
        searchView.setOnSearchFocusListener(new SearchView.OnSearchFocusListener() {
            @Override
            public void searchFocusChange(View v, boolean hasFoucs) {
                searchView.closeSoftInput();
                if (hasFoucs) {
                    mContext.startActivity(new Intent(mContext, SearchActivity.class));
                }

            }
        });

        // Created before initView, because initView hands this view to it through takeView.
        presenter = new HomeHeadViewPresenter(mContext);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        item_fenlei.setOnClickListener(viewOnclick);
        item_liuxing.setOnClickListener(viewOnclick);
        item_tianpin.setOnClickListener(viewOnclick);
        item_jiachangcai.setOnClickListener(viewOnclick);
        // bannerAdapter is assigned only after this call returns, so showBannerInfo must not be
        // delivered synchronously from inside takeView.
        presenter.takeView(this,null);

        // Constructed with null in place of initial data, so its items arrive only through
        // showBannerInfo; the more-click callback only logs.
        bannerAdapter = new HomeHeadBannerApapter(null, new HomeHeadBannerApapter.ItemOnSelectListener() {
            @Override
            public void onItemMoreClickListener(int position, HomeHeadBannerApapter.BannerItem item) {
                Log.d(TAG, "HomeHeadBannerApapter onItemMoreClickListener");
            }
        });
        Log.d(TAG, "bannerAdapter init");
    }

    /**
     * 点击事件
     */
    private OnClickListener viewOnclick = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // item_fenlei opens ClassesActivity, while the other three tiles open
            // CaipuListActivity with the int extra "type" set to 1, 2 or 3 respectively. Views
            // with any other id are ignored.
            switch (v.getId()) {
                case R.id.item_fenlei: {
                    mContext.startActivity(new Intent(mContext, ClassesActivity.class));
                    break;
                }
                case R.id.item_liuxing: {
                    Intent caipulist = new Intent(mContext, CaipuListActivity.class);
                    caipulist.putExtra("type", 1);
                    mContext.startActivity(caipulist);
                    break;
                }
                case R.id.item_tianpin: {
                    Intent caipulist = new Intent(mContext, CaipuListActivity.class);
                    caipulist.putExtra("type", 2);
                    mContext.startActivity(caipulist);
                    break;
                }
                case R.id.item_jiachangcai: {
                    Intent caipulist = new Intent(mContext, CaipuListActivity.class);
                    caipulist.putExtra("type", 3);
                    mContext.startActivity(caipulist);
                    break;
                }
            }
        }
    };

    @Override
    public void search(String content) {
    }

    @Override
    public void onTextChange(String content) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(CharSequence message) {

    }

    @Override
    public void showLoading(String message, boolean cancelable) {

    }

    @Override
    public void setDialogProgress(int progress) {

    }

    @Override
    public void dissmiss() {

    }

    @Override
    public void showMessage(CharSequence message) {

    }

    @Override
    public void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> listData) {
        // listData must be non-null, as its size is read for the log before the adapter is
        // updated.
        Log.d(TAG, "showBannerInfo size:" + listData.size());
        bannerAdapter.updateData(listData);

    }

    @Override
    public void showCategory(List<String> listData) {
        // Category names are only counted in the log; nothing is displayed from them.
        Log.d(TAG, "showCategory size:" + listData.size());
    }
}
