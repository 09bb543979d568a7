/*
 * Hosts a two-page ViewPager with a TabLayout: page 0 is GanhuoFragment and page 1 is
 * ZhishiFragment, each titled from strings at the same index. Selecting a tab moves the pager and
 * rewrites the tab text with a bold span, while the tab being left gets a normal-weight span.
 * initView registers the tab listener and then calls initViewpager. That method fills
 * mListFragment before setting the adapter, because getCount and getItem read that list.
 */
package com.dordevio.basketball.Fragment;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dordevio.basketball.R;

import java.util.ArrayList;
import java.util.List;

public class ShizhanFragment extends BaseFragment {
    /**
     * Page titles, indexed like mListFragment. Both hold two entries, and getPageTitle would throw
     * if the fragment list grew longer than this array.
     */
    private String[] strings = new String[]{"干货集锦", "知识学堂"};
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    /**
     * Filled by initViewpager; getItem returns these instances directly.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    protected void initView(View view) {
        tabLayout = view.findViewById(R.id.tablayout);
        mViewPager = view.findViewById(R.id.viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());//页面切换到所选Tab
                if (tab.getText() == null) {
                    return;
                }
                // toString drops any earlier span, so each call starts from plain trimmed text and
                // the new span covers all of it. For "知识学堂" the span runs from 0 to 4.
                String content = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(content);
                StyleSpan span = new StyleSpan(Typeface.BOLD);// 粗体
                spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//关键代码
                tab.setText(spannableString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // After checking for a null tab and null text, this matches onTabSelected but
                // applies a NORMAL span.
                if (tab == null) {
                    return;
                }
                if (tab.getText() == null) {
                    return;
                }
                String content = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(content);
                StyleSpan span = new StyleSpan(Typeface.NORMAL);// 正常
                spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//关键代码
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        initViewpager();
    }

    private void initViewpager() {

        mListFragment.add(new GanhuoFragment());
        mListFragment.add(new ZhishiFragment());

        // The pages live in this fragment's child manager, so they are saved, restored and
        // removed with this tab.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mViewPager.setCurrentItem(0);
        // The adapter is already set, so setupWithViewPager creates one tab per page using
        // getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator during a partial swipe. For example, position 0 with
                // positionOffset 0.5 places it halfway between the two tabs.
                tabLayout.setScrollPosition(position, positionOffset, true);//tab联动
            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shizhan;
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the child manager holds no fragment for
            // the position yet. After a restore, the restored page is used instead of this list
            // entry.
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
}
