/*
 * Shows a vertical list of dishes whose content and title come from CaipuListActivityPresenter,
 * and opens the detail screen when a dish is tapped. initView sets up the adapter and the list
 * before calling takeView with the intent extras, so the presenter's updateTitle and
 * updateCaipuBean calls land on a list that is ready. onDestroy calls dropView so that later
 * background results no longer reach this activity.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.adapter.ClassesDetailAdapter;
import com.lorvadex.module_common.BaseActivity;

import java.util.List;

public class CaipuListActivity extends BaseActivity implements CaipuListActivityContract.View {
    private String TAG = CaipuListActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.container)
    FrameLayout container;

    private CaipuListActivityContract.Presenter mPresenter;
    private ClassesDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_caipu_list);
    }

    @Override
    public void initView(View rootView) {
        mPresenter = new CaipuListActivityPresenter(this);

        detailAdapter = new ClassesDetailAdapter(this, new ClassesDetailAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean item) {
                // 进入菜谱详情页面
                openCaipu(item);
            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 20 pixel gap on the right of every row and none on the other sides.
                outRect.set(0, 0, 20, 0);
            }
        });
        rv_content.setAdapter(detailAdapter);

       // The extras carry the "type" that the presenter uses to choose which dishes to load; with
       // null extras its type stays at -1.
       mPresenter.takeView(this, getIntent().getExtras());
        VTBEventMgr.getInstance().statEventBanner(this, container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

    private void openCaipu(CaipuBean item) {
        Intent intent = new Intent(this, CaipuDetailActivity.class);
        // The detail presenter reads this "id" extra to look up the dish.
        intent.putExtra("id", item.id);
        startActivity(intent);
    }

    @OnClick({R.id.ig_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void updateTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Called on the main thread by the presenter with the rows it queried.
     */
    @Override
    public void updateCaipuBean(List<CaipuBean> listData) {
        Log.d(TAG, "updateCaipuBean size:" + listData.size());
        detailAdapter.setData(listData);
    }
}
