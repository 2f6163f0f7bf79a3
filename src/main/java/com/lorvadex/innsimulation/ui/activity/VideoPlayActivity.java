/*
 * Plays one video full screen. The title and address come from the "name" and "video_url" extras,
 * and a MediaController gives play, pause and seek.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.module_common.BaseActivity;

/**
 * Plays the video of the "video_url" extra under the title of the "name" extra.
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
    }

    @Override
    public void initView(View rootView) {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        VideoView videoView = findViewById(R.id.vv_video);
        // Attaching the controller lets the user pause and seek; without it the video just plays.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // Playback is requested now; VideoView starts it once the source is prepared.
        videoView.start();
        VTBEventMgr.getInstance().statEventActivity(this);
    }
}
