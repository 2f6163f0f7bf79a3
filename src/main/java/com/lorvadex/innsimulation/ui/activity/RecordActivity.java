/*
 * Lists saved records in one of two modes, chosen by the "type" extra, with an edit mode for
 * selecting and removing entries. RecordActivityPresenter loads the title and the list and passes
 * them in through updateTitle and updateInfo. Tapping an item opens CaipuDetailActivity with the
 * item's id. In edit mode the bottom bar is shown and RecordItemAdapter tracks the selection.
 * deleteVideoRecord passes the selected beans to the presenter, which reports back through
 * showDeleteStatus so the adapter can drop them.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.adapter.RecordItemAdapter;
import com.lorvadex.module_common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity implements RecordActivityContract.View {

    private RecordActivityContract.Presenter mPresenter;

    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    /**
     * Edit-mode flag. The adapter's edit state, the tv_edit label and the visibility of
     * layout_bottom are all switched together from it.
     */
    private boolean isEdit = false;

    private RecordItemAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

    }

    @Override
    public void initView(android.view.View rootView) {
        mPresenter = new RecordActivityPresenter(this);

        // Only the bean's id is passed, so the detail screen looks up the record itself.
        detailAdapter = new RecordItemAdapter(this, new RecordItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean cb) {
                Intent intent = new Intent(RecordActivity.this,CaipuDetailActivity.class);
                intent.putExtra("id",cb.id);
                startActivity(intent);

            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv_content.addItemDecoration(new GridItemDecoration());
        rv_content.setAdapter(detailAdapter);


        // This is called after the adapter is attached, because the presenter's result calls
        // setData on that adapter.
        mPresenter.takeView(this,getIntent().getExtras());
    }

    @OnClick({R.id.iv_back,R.id.tv_all,R.id.tv_delete,R.id.tv_edit})
    public void onClick(android.view.View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Each tap toggles edit mode. Entering it shows the bottom bar with the select-all
                // and delete actions, and leaving it hides the bar again.
                isEdit =!isEdit;
                detailAdapter.setEditStatus(isEdit);
                if (isEdit){
                    tv_edit.setText("完成");
                    layout_bottom.setVisibility(android.view.View.VISIBLE);
                }else {
                    tv_edit.setText("编辑");
                    layout_bottom.setVisibility(android.view.View.GONE);
                }
                break;
            case R.id.tv_delete:
                //删除记录
                deleteVideoRecord();
                break;
            case R.id.tv_all:
                detailAdapter.setSelectAll();
                break;
        }
    }

    private void deleteVideoRecord(){
        if (mPresenter!=null){
            List<CaipuBean> deleteModels = detailAdapter.getDeleteModels();
            // With nothing selected, a prompt is shown and the screen stays in edit mode.
            if (deleteModels.size()<=0){
                showMessage("请选择需要删除的记录");
                return;
            }
            // Edit mode is left before the presenter call, so the selection controls are hidden
            // while the delete runs.
            isEdit = false;
            detailAdapter.setEditStatus(isEdit);
            tv_edit.setText("编辑");
            layout_bottom.setVisibility(android.view.View.GONE);
            mPresenter.deleteModel(deleteModels);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference so that a load or delete finishing later does not
        // call into this destroyed activity.
        mPresenter.dropView();
    }


    class GridItemDecoration extends RecyclerView.ItemDecoration {
        public GridItemDecoration(){

        }
        @Override
        public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adds 20 px on the right of every item and nothing on the other sides.
            outRect.set(0,0,20,0);
        }
    }

    @Override
    public void updateTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void updateInfo(List<CaipuBean> datas) {
        detailAdapter.setData(datas);
    }

    @Override
    public void showDeleteStatus(List<CaipuBean> deleteModes) {
        // When every shown item was deleted, the adapter gets an empty list instead of removing
        // items one by one. For example, with 3 items shown, deleting 3 empties the list, while
        // deleting 1 goes through updateDataWithDelete.
        if (detailAdapter.getItemCount()==deleteModes.size()){
            //代表已经全部删除
            detailAdapter.setData(new ArrayList<CaipuBean>());
        }else {
            detailAdapter.updateDataWithDelete(deleteModes);
        }
    }
}
