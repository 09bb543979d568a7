/*
 * Shows the videos of one category from the database as a vertical list, with the category as the
 * title. The category comes from getContent, and a subclass can override it to fix the category.
 * Tapping a row starts VideoPlayActivity with that Ball.
 */
package com.dordevio.basketball.App;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.basketball.Adapter.BallAdapter;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

/**
 * Lists the videos of the category passed under KEY_CONTENT, under that title; a tap plays.
 */
public class RumenActivity extends BaseActivity
{
    /**
     * The key that MainActivity's course shortcuts use to pass the category. HomeTest reads it
     * back from their Intents.
     */
    public static final String KEY_CONTENT = "KEY_CONTENT";

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_rumen;
    }

    /**
     * Returns null when the extra is missing. A null category matches no rows, since content =
     * NULL is never true in SQL.
     */
    protected String getContent()
    {
        return getIntent().getStringExtra(KEY_CONTENT);
    }

    @Override
    protected void initView()
    {
        // Read once, so that the title and the query always use the same category.
        String content = getContent();
        TextView title = findViewById(R.id.tv_title);
        title.setText(content);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BallAdapter adapter = new BallAdapter(R.layout.list_layout);
        // This reads the database synchronously on the main thread; MyApp allows that when it
        // builds the database.
        adapter.setListDatas(MyProvider.getVideoList(content));
        adapter.setListener((view, object) ->
        {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            // The listener hands over the row's item as an Object, so it is cast back to Ball. The
            // "TAG" key must match what VideoPlayActivity reads.
            intent.putExtra("TAG", (Ball) object);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }
}
