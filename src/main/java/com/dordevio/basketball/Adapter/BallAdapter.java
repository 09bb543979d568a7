/*
 * Adapts a list of Ball items for a RecyclerView, inflating the layout id given to the constructor
 * and binding each row through BallViewHolder. Every row forwards taps to this adapter, which
 * passes the row's tag, the bound Ball, to the item listener. Long presses go to a separate
 * listener.
 */
package com.dordevio.basketball.Adapter;

import android.view.View;

import com.dordevio.basketball.Data.Ball;

public class BallAdapter extends MyAdapter<Ball> implements View.OnClickListener
{
    private int mLayoutId;
    private IOnItemClickListener listener;

    private IOnLongItemClickListener longClickListener;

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

    public void setLongListener(IOnLongItemClickListener longClickListener)
    {
        this.longClickListener = longClickListener;
    }

    @Override
    protected int getLayoutId()
    {
        return mLayoutId;
    }

    public BallAdapter(int mLayoutId)
    {
        this.mLayoutId = mLayoutId;
    }

    @Override
    protected MyViewHolder onCreateViewHolder(View view)
    {

        BallViewHolder viewHolder1 = new BallViewHolder(view);
        view.setOnClickListener(this);
        // The long-press handler is attached only to rows created after setLongListener has been
        // called, so set it before the adapter is given to the RecyclerView.
        if (longClickListener != null)
        {
            view.setOnLongClickListener(view1 ->
            {
                longClickListener.onLongItemClick(view1, view1.getTag());
                System.out.println(view1.getTag());
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            });

        }
        return viewHolder1;
    }


    public interface IOnLongItemClickListener
    {
        void onLongItemClick(View view, Object tag);

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i)
    {
        super.onBindViewHolder(myViewHolder, i);
        // Recycled rows show different items, so the tag that onClick hands to the listener has to
        // be refreshed on every bind.
        myViewHolder.itemView.setTag(listDatas.get(i));
        // The layout id serves as the key for the row position; Android accepts only resource ids
        // as keys here.
        myViewHolder.itemView.setTag(mLayoutId, i);
    }
}
