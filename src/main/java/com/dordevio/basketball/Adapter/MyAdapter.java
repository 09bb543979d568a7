/*
 * Base RecyclerView adapter: subclasses supply the row layout id and the holder, while this class
 * inflates rows, hands each item to its holder's bindData and tracks the list.
 */
package com.dordevio.basketball.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MyAdapter<T> extends RecyclerView.Adapter<MyViewHolder>
{
    protected List<T> listDatas;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so that the layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);

        return onCreateViewHolder(view);
    }

    protected abstract int getLayoutId();

    protected abstract MyViewHolder onCreateViewHolder(View view);


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i)
    {
        // Runs only for positions below getItemCount, which is 0 while no list is set, so
        // listDatas is non-null here.
        myViewHolder.bindData(listDatas.get(i), i);
    }

    @Override
    public int getItemCount()
    {
        if (listDatas != null)
        {
            return listDatas.size();
        }
        return 0;
    }

    public void setListDatas(List<T> listDatas)
    {
        // The list is kept by reference and every row is rebound; later changes to that same list
        // need another notify call before they show up.
        this.listDatas = listDatas;
        notifyDataSetChanged();
    }
}
