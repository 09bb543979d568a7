/*
 * Home basketball tab. Four image buttons lead to course screens, a vertical list shows the "热门推荐"
 * videos, and a horizontal strip shows videos from MyProvider for statuses 0 and 1. Both lists
 * share one listener that opens the player for the tapped Ball. The fragment itself handles the
 * button clicks, so onClick branches on the view id.
 */
package com.dordevio.basketball.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.BallAdapter;
import com.dordevio.basketball.Adapter.IOnItemClickListener;
import com.dordevio.basketball.App.JingxuanActivity;
import com.dordevio.basketball.App.RumenActivity;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

public class LanqiuFragment extends BaseFragment implements View.OnClickListener{

    private IOnItemClickListener iOnItemClickListener = (view, object) -> {
        Ball ball = (Ball) object;
        startPlay(ball);
    };

    @Override
    protected void initView(View view) {
        // setViewClickListener skips any id missing from the layout instead of throwing.
        setViewClickListener(view.findViewById(R.id.iv_jx), this);
        setViewClickListener(view.findViewById(R.id.iv_cj), this);
        setViewClickListener(view.findViewById(R.id.iv_jj), this);
        setViewClickListener(view.findViewById(R.id.iv_gd), this);
        initRvContainer(view);
    }


    /**
     * 初始化两个RecyclerView容器
     */
    private void initRvContainer(View v) {
        RecyclerView recyclerView1 = v.findViewById(R.id.lq_recycler);
        recyclerView1.setLayoutManager(new LinearLayoutManager(v.getContext()));
        BallAdapter ballAdapterInfo1 = new BallAdapter(R.layout.list_layout);
        ballAdapterInfo1.setListDatas(MyProvider.getVideoList("热门推荐"));
        ballAdapterInfo1.setListener(iOnItemClickListener);
        recyclerView1.setAdapter(ballAdapterInfo1);

        RecyclerView recyclerView2 = v.findViewById(R.id.lq_recycler2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        // HORIZONTAL makes this strip scroll sideways, with each item laid out by youzhi_layout.
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        BallAdapter youzhiAdapter = new BallAdapter(R.layout.youzhi_layout);
        // The array holds the status values 0 and 1, so this call asks for both statuses at once
        // instead of one as the grid fragments do.
        youzhiAdapter.setListDatas(MyProvider.getStartVideoList(new int[]{0, 1}));
        youzhiAdapter.setListener(iOnItemClickListener);
        recyclerView2.setAdapter(youzhiAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lanqiu;
    }

    @Override
    public void onClick(View v) {
        // A click from any other view matches no case and does nothing.
        switch (v.getId()) {
            case R.id.iv_jx:
                // Only this button opens its own activity; the other three open RumenActivity,
                // each with a different content string.
                startActivity(JingxuanActivity.class);
                break;
            case R.id.iv_cj:
                startContent("初级课程");
                break;
            case R.id.iv_jj:
                startContent("进阶课程");
                break;
            case R.id.iv_gd:
                startContent("更多课程");
                break;
        }
    }

    protected void startContent(String content){
        Intent intent = new Intent(getContext(), RumenActivity.class);
        // The string is stored under RumenActivity.KEY_CONTENT, the key that activity defines for
        // it.
        intent.putExtra(RumenActivity.KEY_CONTENT, content);
        startActivity(intent);
    }
}
