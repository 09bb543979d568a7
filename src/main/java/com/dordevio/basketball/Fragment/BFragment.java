/*
 * Two-column grid for the "干货锦集" category, filled from MyProvider with status 1. A tap starts
 * playback of the Ball, and a long press cancels its collection and refreshes the grid.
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

public class BFragment extends BaseFragment {

    private BallAdapter adapter;
    private IOnItemClickListener iOnItemClickListener = new IOnItemClickListener() {
        @Override
        public void onItemClick(View v, Object data) {
            Ball ball = (Ball) data;
            startPlay(ball);
        }
    };

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_b);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BallAdapter(R.layout.grid_layout);
        // The status 1 here matches the status that cancelCollect reloads with, so the grid shows
        // the same selection before and after a long press.
        adapter.setListDatas(MyProvider.getStartVideoList("干货锦集", 1));
        adapter.setListener(iOnItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setLongListener(new BallAdapter.IOnLongItemClickListener() {
            @Override
            public void onLongItemClick(View v, Object data) {
                // This category string must stay equal to the one used when the grid was first
                // filled, or the reload would show a different category.
                cancelCollect(adapter, (Ball) data, "干货锦集");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_b;
    }

}
