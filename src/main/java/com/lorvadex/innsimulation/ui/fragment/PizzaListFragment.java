/*
 * Shows pizzas in a two-column grid and opens PizzaDetailActivity for a tapped item. The type
 * passed at construction is stored in the arguments, read back in initView and handed to
 * PizzaListFragmentPresenter, which loads the list and returns it through showPizzaBean. The
 * presenter is attached only after the adapter exists, and it is detached in onDestroyView so
 * results that arrive later are dropped.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.innsimulation.ui.activity.PizzaDetailActivity;
import com.lorvadex.innsimulation.ui.adapter.PizzaAdapter;
import com.lorvadex.module_common.BaseFragment;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class PizzaListFragment extends BaseFragment implements PizzaListFragmentContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private PizzaAdapter detailAdapter;
    private PizzaListFragmentContract.Presenter mPresenter;
    private int mType = 0;


    /**
     * Needed when the system recreates the fragment; initView then reads mType from the arguments.
     */
    public  PizzaListFragment(){

    }

    /**
     * The key "type" must match the one read back in initView.
     */
    public PizzaListFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    public void initView(View rootView) {
        // Without arguments, mType stays 0, which makes the presenter load a random selection.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        mPresenter = new PizzaListFragmentPresenter(getContext(),mType);
        detailAdapter = new PizzaAdapter(getActivity(),new PizzaAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, PizzaBean obj) {
                // The detail screen opens only when the event manager calls eventFinish; if it
                // never does, the tap has no effect.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showDetailInfo(obj);

                    }
                });
            }
        });

        int bottomsp = BannerUtils.dp2px(16);

        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 2));

        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In this two-span grid, even adapter positions form the left column, so they get
                // a 10 px right gap. For example, positions 0 and 2 get 10 and positions 1 and 3
                // get 0. Every item gets bottomsp, 16 dp converted to pixels, below it.
                outRect.set(0, 0, parent.getChildAdapterPosition(view) % 2 == 0 ? 10 : 0, bottomsp);
            }

        });

        rv_content.setAdapter(detailAdapter);

        mPresenter.takeView(this, getArguments());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference so a query that finishes after the view is gone is
        // not delivered.
        mPresenter.dropView();
    }

    private void showDetailInfo(PizzaBean obj) {
        Intent mIntent = new Intent(getActivity(), PizzaDetailActivity.class);
        mIntent.putExtra("id", obj.id);
        startActivity(mIntent);
    }

    @Override
    public void showPizzaBean(List<PizzaBean> listData) {
        detailAdapter.setData(listData);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pizza_list;
    }


}
