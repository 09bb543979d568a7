/*
 * Shows a two-column grid of Ball items taken from MyProvider for the "精选课程" category with status
 * 1. Tapping an item opens the player through startPlay. A long press goes through cancelCollect,
 * which stores status 0 for that ball and refills the grid with the same category and status.
 */
package com.dordevio.basketball.Fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.BallAdapter;
import com.dordevio.basketball.Adapter.IOnItemClickListener;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

public class AFragment extends BaseFragment {

    private BallAdapter adapter;
    /**
     * The adapter hands back the row's data as an Object, so the cast only works while this
     * adapter holds Ball items.
     */
    private IOnItemClickListener iOnItemClickListener = (view, object) -> {
        Ball ball = (Ball) object;
        startPlay(ball);
    };
    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_a);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BallAdapter(R.layout.grid_layout);
        adapter.setListDatas(MyProvider.getStartVideoList("精选课程", 1));
        adapter.setListener(iOnItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setLongListener((view1, object) -> cancelCollect(adapter, (Ball) object, "精选课程"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a;
    }

}
