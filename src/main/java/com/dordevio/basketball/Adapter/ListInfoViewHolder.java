/*
 * Looks up the row's text and image views once and fills them from a ListInfo on each bind.
 */
package com.dordevio.basketball.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevio.basketball.Bean.ListInfo;
import com.dordevio.basketball.R;

public class ListInfoViewHolder extends MyViewHolder<ListInfo>
{
    private TextView desc, title, badge, tv_guankan;
    private ImageView img;

    public ListInfoViewHolder(View view)
    {
        super(view);
    }

    @Override
    public void initView(View view)
    {
        // Any id missing from the inflated layout leaves its field null, and setViewText then
        // skips that view.
        desc = view.findViewById(R.id.tv_desc);
        title = view.findViewById(R.id.tv_desc2);
        tv_guankan = view.findViewById(R.id.tv_guankan);
        img = view.findViewById(R.id.iv_img);
    }

    @Override
    public void bindData(ListInfo info, int pos)
    {
        setViewText(desc, info.getDesc());
        // Both text views show getDesc, so the two labels display the same text.
        setViewText(title, info.getDesc());
        // badge is never assigned in initView, so setViewText's null check makes this line do
        // nothing.
        setViewText(badge, info.getBadge());
        setViewText(tv_guankan, info.getGuanzhong());
        setImageView(img);
    }
}
