/*
 * Callback for a row tap, receiving the tapped view and its tag.
 */
package com.dordevio.basketball.Adapter;

import android.view.View;

@FunctionalInterface
public interface IOnItemClickListener
{
    void onItemClick(View view, Object data);
}
