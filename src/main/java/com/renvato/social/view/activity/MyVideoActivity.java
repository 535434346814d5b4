/*
 * Plays the video named by the "video" extra and closes on any touch. initView sets the content as
 * a parsed URI, installs the touch handler and starts playback. onCreate then sets the same string
 * again as a path, adds a MediaController and starts again from position 0.
 */
package com.renvato.social.view.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renvato.social.R;

public class MyVideoActivity extends AppCompatActivity {
      private VideoView videoView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        // videoView has to be looked up before initView, which uses it.
        videoView = (VideoView) findViewById(R.id.video) ;

        initView();

        String video = getIntent().getStringExtra("video");

        videoView.setVideoPath(video);
        videoView.setMediaController(new MediaController(this));
        videoView.seekTo(0);
        videoView.requestFocus();
        videoView.start();

    }

    protected void initView(){


       String video =  getIntent().getExtras().getString("video");

        Uri uri = Uri.parse(video);


        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {




            }
        });



        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so any tap stops playback and finishes the
                // screen.
                videoView.stopPlayback();
                finish();
                return true;
            }
        });

        // 将uri的内容赋予videoView
        videoView.setVideoURI(uri);

        // 开始播放
        videoView.start();


    }



}
