/*
 * Lists every video and plays the one tapped. It borrows the video tab's presenter, with this
 * activity as the view, so the presenter's updateItem calls fill the adapter. A tap starts
 * VideoPlayActivity with the item's name and address.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.VideoModel;
import com.lorvadex.innsimulation.ui.adapter.VideoItemAdapter;
import com.lorvadex.innsimulation.ui.fragment.VideoTeachFragmentContract;
import com.lorvadex.innsimulation.ui.fragment.VideoTeachFragmentPresenter;
import com.lorvadex.module_common.BaseActivity;

import java.util.List;

/**
 * All the videos in one list; a tap plays one.
 */
public class VideoMoreActivity extends BaseActivity implements VideoTeachFragmentContract.View {
    /**
     * Created in initView before the presenter is attached, so updateItem always has an adapter to
     * fill.
     */
    private VideoItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_more);
    }

    @Override
    public void initView(View rootView) {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // The extras "name" and "video_url" are the keys VideoPlayActivity reads.
        adapter = new VideoItemAdapter(this, (position, item) -> {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("name", item.name);
            intent.putExtra("video_url", item.video_url);
            startActivity(intent);
        });
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // The presenter is not kept in a field; it runs with the intent's extras and reports
        // through updateItem.
        new VideoTeachFragmentPresenter(this).takeView(this, getIntent().getExtras());
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void updateItem(List<VideoModel> models) {
        // setData copies the list, so later changes to models do not reach the screen.
        adapter.setData(models);
    }
}
