/*
 * Shows the favourite videos as four swipeable pages under a tab strip. The page at each position
 * is the fragment at that index of fragments, and its tab title is the string at the same index of
 * strings. So the two arrays must keep the same length and order.
 */
package com.dordevio.basketball.App;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordevio.basketball.Fragment.AFragment;
import com.dordevio.basketball.Fragment.BFragment;
import com.dordevio.basketball.Fragment.CFragment;
import com.dordevio.basketball.Fragment.DFragment;
import com.dordevio.basketball.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的收藏: the favourites, a tab a category and one with all of them.
 */
public class CollectActivity extends BaseActivity
{
    /**
     * Titles by page position, in step with the fragments below.
     */
    private String[] strings = new String[]{"精选课程", "干货锦集", "热门推荐", "全部"};
    /**
     * The fragments are built once with the activity, and the adapter hands out these same
     * instances. Adding a page means adding both a fragment here and a title above.
     */
    private Fragment[] fragments = new Fragment[]{new AFragment(), new BFragment(), new CFragment(), new DFragment()};

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView()
    {
        TabLayout tabLayout = findViewById(R.id.tablayout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @NonNull
            @Override
            public Fragment getItem(int position)
            {
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet, so returning the stored instance is enough.
                return fragments[position];
            }

            @Override
            public int getCount()
            {
                // The count comes from fragments, not strings: a shorter strings array would throw
                // in getPageTitle.
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position)
            {
                return strings[position];
            }
        });
        // Makes one tab per adapter page and uses getPageTitle for the labels, so tab 3 is 全部.
        // PlayTest selects it to find the collected video in rv_d.
        tabLayout.setupWithViewPager(viewPager);
    }
}
