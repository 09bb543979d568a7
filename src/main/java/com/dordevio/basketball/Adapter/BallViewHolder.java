/*
 * Fills a Ball row: two text views show the ball's name in two trimmed forms, one shows its
 * guanzhong value, and the image view gets a picture chosen by MyViewHolder.
 */
package com.dordevio.basketball.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

public class BallViewHolder extends MyViewHolder<Ball>
{
    private TextView title, tv_guanzhong, title2;
    private ImageView img;

    public BallViewHolder(View view)
    {
        super(view);
    }

    @Override
    public void initView(View view)
    {
        title = view.findViewById(R.id.tv_desc);
        title2 = view.findViewById(R.id.tv_desc2);
        tv_guanzhong = view.findViewById(R.id.tv_guankan);
        img = view.findViewById(R.id.iv_img);
    }

    @Override
    public void bindData(Ball ball, int pos)
    {
        setViewText(title, MyProvider.removeSuffix(ball.name));
        // Drops the last four characters, so a 12-character name shows its first 8; a name shorter
        // than four characters makes substring throw.
        setViewText(title2, ball.name.substring(0, ball.name.length() - 4));
        setViewText(tv_guanzhong, ball.guanzhong);
        setImageView(img);
    }
}
