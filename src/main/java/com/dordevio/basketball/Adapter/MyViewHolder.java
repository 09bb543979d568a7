/*
 * Base row holder: the constructor keeps the view's context and calls initView so subclasses find
 * their views once, and bindData then fills them for each item through setters that tolerate null
 * views. Images are loaded with Glide.
 */
package com.dordevio.basketball.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.R;

public abstract class MyViewHolder<T> extends RecyclerView.ViewHolder
{

    private Context context;

    public MyViewHolder(View view)
    {
        super(view);
        context = view.getContext();
        // initView runs inside the superclass constructor, before any subclass field initializers;
        // subclass view fields must therefore have no initializers, or they would overwrite what
        // initView assigned.
        initView(view);
    }

    protected void setViewText(TextView v, String s)
    {
        if (v != null)
        {
            v.setText(s);
        }
    }

    protected void setImageView(ImageView imageView, int resId)
    {
        // Zero or negative ids are ignored, so the image already in the view stays.
        if (imageView != null && resId > 0)
        {
            imageView.setImageResource(resId);
        }
    }

    protected void setImageView(ImageView imageView)
    {
        if (imageView != null)
        {
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.back_radio);
            // The picture depends only on MyProvider.generateCount, not on the item being bound,
            // and is drawn with 25-pixel rounded corners.
            RequestOptions rc = RequestOptions.bitmapTransform(new RoundedCorners(25));

            // Random local drawable with rounded corners
            Glide.with(context).load(MyProvider.mArray[MyProvider.generateCount()]).apply(rc).into(imageView);

        }


    }


    public abstract void bindData(T t, int pos);

    public abstract void initView(View view);
}
