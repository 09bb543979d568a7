/*
 * Plays one video and lets the user mark it as a favourite. initView takes the Ball from the
 * Intent and shows its name without the extension. It then points a VideoView with playback
 * controls at the local caching proxy's URL for the video's address, not at the address itself.
 * The collect button writes status 1 back to the database.
 */
package com.dordevio.basketball.App;

import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;
import com.dordevio.basketball.util.VideoCacheManager;

/**
 * Plays the Ball passed under "TAG" through the caching proxy; its collect button makes it a
 * favourite.
 */
public class VideoPlayActivity extends BaseActivity
{
    private Ball ball;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView()
    {
        // The Ball must be in the Intent: a missing "TAG" extra leaves ball null, and the next
        // line throws.
        ball = (Ball) getIntent().getSerializableExtra("TAG");
        TextView title = findViewById(R.id.tv_title);
        title.setText(MyProvider.removeSuffix(ball.name));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(VideoCacheManager.getInstance().getCacheServer().getProxyUrl(ball.address));
        videoView.start();
        findViewById(R.id.btn_collect).setOnClickListener(v -> collect());
    }

    /**
     * The counterpart of BaseFragment.cancelCollect.
     */
    private void collect()
    {
        // Sets the favourite flag in memory first, because updateBall writes the whole row,
        // matched on its id.
        ball.status = 1;
        // The row is found by the Ball's id from the Intent. PlayTest sees the change as the 我的
        // count going from "0" to "1" and as the row in CollectActivity's 全部 page.
        MyApp.getInstance().getDB().ballDao().updateBall(ball);
        Toast.makeText(this, "已收藏", Toast.LENGTH_LONG).show();
    }
}
