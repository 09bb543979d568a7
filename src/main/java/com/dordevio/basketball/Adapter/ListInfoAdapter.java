/*
 * Adapts a list of ListInfo items for a RecyclerView, inflating the layout id given to the
 * constructor and binding rows through ListInfoViewHolder. The adapter listens to every row's
 * clicks and passes the row's tag, the bound ListInfo, to the listener set with setListener.
 */
package com.dordevio.basketball.Adapter;

import android.view.View;

import com.dordevio.basketball.Bean.ListInfo;

public class ListInfoAdapter extends MyAdapter<ListInfo> implements View.OnClickListener
{
    private int mLayoutId;
    private IOnItemClickListener listener;

    @Override
    public void onClick(View view)
    {
        if (listener != null)
        {

            listener.onItemClick(view, view.getTag());
        }
    }

    public void setListener(IOnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId()
    {
        return mLayoutId;
    }

    public ListInfoAdapter(int mLayoutId)
    {
        this.mLayoutId = mLayoutId;
    }

    @Override
    protected MyViewHolder onCreateViewHolder(View view)
    {

        ListInfoViewHolder viewHolder1 = new ListInfoViewHolder(view);
        // The listener is read only when a click happens, so setListener can be called before or
        // after rows exist.
        view.setOnClickListener(this);
        return viewHolder1;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i)
    {
        super.onBindViewHolder(myViewHolder, i);
        myViewHolder.itemView.setTag(listDatas.get(i));
        myViewHolder.itemView.setTag(mLayoutId, i);
    }
}
