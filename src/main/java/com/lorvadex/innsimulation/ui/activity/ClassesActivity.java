/*
 * Shows class names in one list and dishes in another. Tapping a class asks the presenter for its
 * dishes, and tapping a dish opens the detail screen with its id. Both adapters are attached
 * before takeView, so the presenter's updateClassesInfo and updateCaipuInfo calls fill lists that
 * are already set up. onDestroy drops the view from the presenter so that later results are not
 * delivered to a destroyed activity.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.adapter.ClassesDetailAdapter;
import com.lorvadex.innsimulation.ui.adapter.ClassesItemAdapter;
import com.lorvadex.module_common.BaseActivity;

import java.util.List;

public class ClassesActivity extends BaseActivity implements ClassesActivityContract.View {

    private String TAG = ClassesActivity.class.getSimpleName();
    @BindView(R.id.rv_classes)
    RecyclerView rv_classes;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.container)
    FrameLayout container;

    private ClassesActivityContract.Presenter mPresenter;
    private ClassesItemAdapter classesAdapter;
    private ClassesDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_classes);
    }

    @Override
    public void initView(View rootView) {
        mPresenter = new ClassesActivityPresenter(this);

        detailAdapter = new ClassesDetailAdapter(this, new ClassesDetailAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean item) {
                // 进入菜谱详情页面
                openCaipu(item);
            }
        });
        // A class tap only forwards the class name; the dish list changes when the presenter later
        // calls updateCaipuInfo.
        classesAdapter = new ClassesItemAdapter(this, new ClassesItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String item) {
                if (mPresenter != null) {
                    mPresenter.selectCaipuWith(item);
                }
            }
        });

        rv_classes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 20 pixel right gap to each dish row; the class list gets no decoration.
                outRect.set(0, 0, 20, 0);
            }
        });
        rv_classes.setAdapter(classesAdapter);
        rv_content.setAdapter(detailAdapter);

        // Passes the intent extras, which may be null, on to the presenter together with this
        // view.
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
        // CaipuDetailActivityPresenter reads this "id" extra to load the dish.
        intent.putExtra("id", item.id);
        startActivity(intent);
    }

    @OnClick({R.id.ig_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                // finish closes this screen directly, without going through onBackPressed.
                finish();
                break;
        }
    }

    /**
     * Replaces the class list with the names the presenter supplies, logging how many there are.
     */
    @Override
    public void updateClassesInfo(List<String> items) {
        Log.d(TAG, "updateClassesInfo size:" + items.size());
        classesAdapter.setData(items);
    }

    @Override
    public void updateCaipuInfo(List<CaipuBean> lists) {
        Log.d(TAG, "updateCaipuInfo size:" + lists.size());
        detailAdapter.setData(lists);
    }

}
