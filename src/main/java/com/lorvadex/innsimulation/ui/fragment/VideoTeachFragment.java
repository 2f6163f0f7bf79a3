/*
 * Shows a video tab. Four category items open BannerTuijianActivity with a type code, a more row
 * opens VideoMoreActivity, and a two-column grid lists videos that open VideoPlayActivity when
 * tapped. initView sets up the grid and adapter, then attaches VideoTeachFragmentPresenter, which
 * supplies the videos through updateItem. Banner and tab-view events are sent to VTBEventMgr.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.VideoModel;
import com.lorvadex.innsimulation.ui.activity.BannerTuijianActivity;
import com.lorvadex.innsimulation.ui.activity.VideoMoreActivity;
import com.lorvadex.innsimulation.ui.activity.VideoPlayActivity;
import com.lorvadex.innsimulation.ui.adapter.VideoItemAdapter;
import com.lorvadex.module_common.BaseFragment;

import java.util.List;

public class VideoTeachFragment extends BaseFragment implements VideoTeachFragmentContract.View{
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.container)
    FrameLayout container;

    private VideoItemAdapter adapter;

    private VideoTeachFragmentContract.Presenter mPresenter;

    @OnClick({R.id.item_zaocan,R.id.item_zhongcan,R.id.item_wancna,R.id.item_xiawucha,R.id.ll_more})
    public void onClickView(View v){
        // The cases are not in numeric order: item_wancna sends 2 and item_xiawucha sends 3, so
        // each id must keep its own number if cases are moved.
        switch (v.getId()){
            case R.id.item_zaocan:
                enterTuijianActivity(0);
                break;
            case R.id.item_zhongcan:
                enterTuijianActivity(1);

                break;
            case R.id.item_xiawucha:
                enterTuijianActivity(3);

                break;
            case R.id.item_wancna:
                enterTuijianActivity(2);

                break;
            case R.id.ll_more:
                startActivity(new Intent(getActivity(), VideoMoreActivity.class));

                break;
            default:
                break;
        }
    }

    /**
     * The int is stored under the key "type"; the values 0 to 3 come from onClickView.
     */
    private void enterTuijianActivity(int type) {
        Intent intent = new Intent(getActivity(),BannerTuijianActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }


    @Override
    public void initView(View rootView) {

        mPresenter = new VideoTeachFragmentPresenter(getContext());

        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a 10 px bottom gap is added, so unlike the pizza grid, the two columns have
                // no horizontal spacing between them.
                outRect.set(0, 0, 0, 10);
            }
        });

        adapter = new VideoItemAdapter(getContext(),new VideoItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, VideoModel item) {
                openVideoPlay(item);
            }
        });

        rv_content.setAdapter(adapter);

        // The presenter is attached after setAdapter because its results reach the adapter through
        // updateItem, which calls adapter.setData.
        mPresenter.takeView(this,getArguments());


        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void openVideoPlay(VideoModel item) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        // Only name and video_url are passed; the player receives no other part of the VideoModel.
        intent.putExtra("name", item.name);
        intent.putExtra("video_url", item.video_url);
        startActivity(intent);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_teach;
    }


    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);

    }


    @Override
    public void updateItem(List<VideoModel> models) {
        // models must not be null, because its size is read for the log before the adapter sees
        // it.
        Log.d("VideoTeachFragment"," updateItem size:"+models.size());
        adapter.setData(models);
    }

}
