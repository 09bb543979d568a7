/*
 * Two-column grid filled by the MyProvider overload that takes only a status, with no category. A
 * tap plays the Ball, and a long press goes through the two-argument cancelCollect, which stores
 * status 0 and reloads through the same status-only overload.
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

public class DFragment extends BaseFragment {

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
        RecyclerView recyclerView = view.findViewById(R.id.rv_d);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BallAdapter(R.layout.grid_layout);
        // Only status 1 is passed here, unlike the other grids, which also pass a category string.
        adapter.setListDatas(MyProvider.getStartVideoList(1));
        adapter.setListener(iOnItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setLongListener(new BallAdapter.IOnLongItemClickListener() {
            @Override
            public void onLongItemClick(View v, Object data) {
                // The two-argument overload is used so the refresh queries the same status-only
                // list that filled this grid.
                cancelCollect(adapter, (Ball) data);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_d;
    }

}
