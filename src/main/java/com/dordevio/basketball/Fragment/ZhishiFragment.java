/*
 * Shows a vertical list of items from YouzhiProvider.getYouzhiVideoList() through a
 * ListInfoAdapter. Tapping a row makes the adapter call iOnItemClickListener, which takes the
 * item's vid and opens ShowDocActivity with it.
 */
package com.dordevio.basketball.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.IOnItemClickListener;
import com.dordevio.basketball.Adapter.ListInfoAdapter;
import com.dordevio.basketball.App.ShowDocActivity;
import com.dordevio.basketball.Bean.ListInfo;
import com.dordevio.basketball.Data.YouzhiProvider;
import com.dordevio.basketball.R;

public class ZhishiFragment extends BaseFragment {
    private IOnItemClickListener iOnItemClickListener = new IOnItemClickListener() {
        @Override
        public void onItemClick(View view, Object object) {
            // The cast assumes the adapter passes the ListInfo it was given; any other object type
            // would throw ClassCastException.
            ListInfo listInfo = (ListInfo) object;
            showDoc(listInfo.getVid());
        }
    };

    @Override
    protected void initView(View rootView) {
        RecyclerView rv1 = rootView.findViewById(R.id.zhishi1);
        rv1.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the row layout to inflate for each item.
        ListInfoAdapter listInfoAdapter = new ListInfoAdapter(R.layout.zhishi_layout);
        listInfoAdapter.setListDatas(YouzhiProvider.getYouzhiVideoList());
        listInfoAdapter.setListener(iOnItemClickListener);
        rv1.setAdapter(listInfoAdapter);
    }

    private void showDoc(String vid) {
        Intent intent = new Intent(getContext(), ShowDocActivity.class);
        // The vid goes under the key "url", not the "SHOWDOC" key that WodeFragment uses for the
        // same activity.
        intent.putExtra("url", vid);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhishi;
    }
}
