/*
 * Two-column grid for the "热门推荐" category, filled from MyProvider with status 1. A tap plays the
 * Ball, and a long press stores status 0 for it and reloads the grid with the same category and
 * status.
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

public class CFragment extends BaseFragment {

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
        RecyclerView recyclerView = view.findViewById(R.id.rv_c);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BallAdapter(R.layout.grid_layout);
        // The category and status used here are the same ones the long-press reload uses, so the
        // grid keeps showing one selection.
        adapter.setListDatas(MyProvider.getStartVideoList("热门推荐", 1));
        adapter.setListener(iOnItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setLongListener(new BallAdapter.IOnLongItemClickListener() {
            @Override
            public void onLongItemClick(View v, Object data) {
                // The category is repeated here, so renaming it means changing both places or the
                // refreshed grid would show another category.
                cancelCollect(adapter, (Ball) data, "热门推荐");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c;
    }

}
