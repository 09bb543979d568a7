/*
 * Builds two two-column grids. The first shows the "干货锦集" videos from MyProvider.getVideoList with
 * the shared spacing and plays a Ball on tap. The second is backed by a ListInfoAdapter using the
 * same grid_layout item.
 */
package com.dordevio.basketball.Fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.BallAdapter;
import com.dordevio.basketball.Adapter.IOnItemClickListener;
import com.dordevio.basketball.Adapter.ListInfoAdapter;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

public class GanhuoFragment extends BaseFragment {


    /**
     * Only the first grid gets this listener. It casts to Ball, which matches the BallAdapter
     * rows.
     */
    private IOnItemClickListener iOnItemClickListener = new IOnItemClickListener() {
        @Override
        public void onItemClick(View v, Object data) {
            Ball ball = (Ball) data;
            startPlay(ball);
        }
    };

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView1 = view.findViewById(R.id.ganhuo1);
        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView1.addItemDecoration(itemDecoration);
        BallAdapter adapter1 = new BallAdapter(R.layout.grid_layout);
        adapter1.setListDatas(MyProvider.getVideoList("干货锦集"));
        adapter1.setListener(iOnItemClickListener);
        recyclerView1.setAdapter(adapter1);

        RecyclerView recyclerView2 = view.findViewById(R.id.ganhuo2);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // In this method this grid gets no spacing decoration and no click listener, and no list
        // is passed to ListInfoAdapter.
        ListInfoAdapter adapter2 = new ListInfoAdapter(R.layout.grid_layout);
        recyclerView2.setAdapter(adapter2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ganhuo;
    }

}
