/*
 * Lists the recipes of one meal in a RecyclerView. initView reads the type argument, picks the
 * meal name from R.array.meals and queries the recipes tagged with it on an io thread. The result
 * arrives on the main thread, where it becomes mList and fills the adapter. search and reset only
 * filter mList in memory, so they show nothing until that query has delivered. A tap on a row
 * opens CaipuDetailActivity with the recipe id.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.activity.CaipuDetailActivity;
import com.lorvadex.innsimulation.ui.adapter.ClassesDetailAdapter;
import com.lorvadex.module_common.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipes of one meal, the type-th of R.array.meals (the recipes tagged with it); search
 * narrows the list to titles that hold a term, reset shows the whole list again.
 */
public class BannerFragment extends BaseFragment {
    private final String TAG = BannerFragment.class.getSimpleName();
    private int mType = 0;
    private List<CaipuBean> mList = new ArrayList<>();
    private ClassesDetailAdapter adapter;

    public BannerFragment() {
    }

    /**
     * The type is kept in the arguments bundle rather than in a field, so it survives a recreation
     * that uses the no-argument constructor.
     */
    public BannerFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        adapter = new ClassesDetailAdapter(getContext(), (position, item) -> {
            Intent intent = new Intent(getActivity(), CaipuDetailActivity.class);
            intent.putExtra("id", item.id);
            startActivity(intent);
        });
        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);

        // mType indexes the array directly, so a type outside the array throws; without arguments
        // it stays 0, the first meal.
        String meal = getResources().getStringArray(R.array.meals)[mType];
        Observable.fromCallable(() -> MyDatabase.getCaipuDatabase(rootView.getContext()).caipuBeanDao().queryWithTAG(meal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mList = list;
                    adapter.setData(list);
                }, e -> Log.e(TAG, "can't read " + meal, e));
    }

    public void search(String content) {
        List<CaipuBean> found = new ArrayList<>();
        for (CaipuBean bean : mList) {
            // The match is case-sensitive and an empty term matches every title, so searching ""
            // shows the whole list again.
            if (bean.title.contains(content)) {
                found.add(bean);
            }
        }
        // The adapter check covers calls made before initView has run.
        if (adapter != null) {
            adapter.setData(found);
        }
    }

    public void reset() {
        if (adapter != null) {
            adapter.setData(mList);
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_banner;
    }
}
