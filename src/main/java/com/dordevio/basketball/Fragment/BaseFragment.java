/*
 * Common base for the tab fragments. onCreateView inflates the layout named by getLayoutId and
 * passes the new view to initView, where subclasses find their widgets and set up adapters. It
 * also provides helpers for subclasses: a shared spacing decoration, click binding that skips null
 * views, opening VideoPlayActivity for a Ball, and the long-press path that clears a ball's status
 * through BallDao and reloads an adapter.
 */
package com.dordevio.basketball.Fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.BallAdapter;
import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.App.VideoPlayActivity;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.Data.MyProvider;

public abstract class BaseFragment extends Fragment {
    //设置间距
    public static RecyclerView.ItemDecoration itemDecoration= new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(30, 0, 30, 0);
        }
    };

    /**
     * This runs when the fragment object is constructed, so MyApp's instance and its database must
     * already exist at that point.
     */
    private BallDao ballDao = MyApp.getInstance().getDB().ballDao();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before the view is returned, so subclasses can find children in it even
        // though it is not yet attached to the container.
        View view = inflater.inflate(getLayoutId(), null);
        initView(view);
        return view;
    }

    protected void setViewClickListener(View view, View.OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * 跳转页面
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    protected void startPlay(Ball ball) {
        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
        // The Ball is passed under the key "TAG". putExtra only accepts it as Serializable or
        // Parcelable, and the player has to read the same key.
        intent.putExtra("TAG", ball);
        startActivity(intent);
    }

    protected void cancelCollect(BallAdapter adapter, Ball ball, String content) {
        // The status is written before the reload, so a query of the stored rows sees 0 for this
        // ball. The adapter then gets a whole new list, and notifyDataSetChanged redraws every
        // row.
        ball.status = 0;
        ballDao.updateBall(ball);
        Toast.makeText(getContext(), "已取消收藏", Toast.LENGTH_LONG).show();
        adapter.setListDatas(MyProvider.getStartVideoList(content,1));
        adapter.notifyDataSetChanged();
    }

    protected void cancelCollect(BallAdapter adapter, Ball ball) {
        ball.status = 0;
        ballDao.updateBall(ball);
        Toast.makeText(getContext(), "已取消收藏", Toast.LENGTH_LONG).show();
        adapter.setListDatas(MyProvider.getStartVideoList(1));
        adapter.notifyDataSetChanged();
    }


    protected abstract void initView(View view);

    protected abstract int getLayoutId();

}
