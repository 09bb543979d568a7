/*
 * Main screen: shows three fragments in a ViewPager linked to a TabLayout with an icon per tab.
 * initView asks for camera and storage access through EasyPermissions, builds the pager and tabs,
 * then shows a consent dialog until the user has agreed once. Permission results are forwarded to
 * EasyPermissions, and request code 200 links the request to the toast in onActivityResult.
 */
package com.dordevio.basketball;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dordevio.basketball.App.BaseActivity;
import com.dordevio.basketball.App.ShowDocActivity;
import com.dordevio.basketball.Fragment.LanqiuFragment;
import com.dordevio.basketball.Fragment.ShizhanFragment;
import com.dordevio.basketball.Fragment.WodeFragment;
import com.dordevio.basketball.util.PermissionsDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity
{

    private TabLayout tabLayout;

    private ViewPager mViewPager;
    private List<Fragment> mListFragment = new ArrayList<Fragment>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code passed to requestPermissions in initView; any activity result
        // with this code shows a no-permission toast.
        if (requestCode == 200)
        {
            Toast.makeText(this, "没有权限！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
            String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch the grant or denial callbacks to this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_main;
    }

    private void initEvent()
    {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {


            }

        });
    }

    private void init()
    {
        tabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);
        initViewpager();
    }

    @Override
    protected void initView()
    {
        String[] PERMS_CAMERA = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The request does not block, so init below runs while the system prompt is still open.
        if (!EasyPermissions.hasPermissions(this, PERMS_CAMERA))
        {  //hasPermissions:检查是否已经赋予了权限
            EasyPermissions.requestPermissions(this, "请申请权限", 200, PERMS_CAMERA);
        }
        // init must run before initEvent, because initEvent adds a listener to the tabLayout that
        // init looks up.
        init();
        initEvent();
        showPermissionsDialog();
    }

    /**
     * Shows the consent dialog until the user agrees once; the answer is kept in SharedPreferences.
     */
    private void showPermissionsDialog()
    {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // Once agreed is stored as true the dialog is not shown again; a missing key counts as not
        // agreed.
        if (sp.getBoolean("agreed", false))
        {
            return;
        }
        new PermissionsDialog(this, new PermissionsDialog.Callback()
        {
            @Override
            public void onYes()
            {
                // apply writes in the background; declining stores nothing, so the dialog appears
                // again the next time initView runs.
                sp.edit().putBoolean("agreed", true).apply();
            }

            @Override
            public void onNo()
            {
                finish();
            }

            @Override
            public void onXieyi()
            {
                showDoc("用户协议");
            }

            @Override
            public void onYinsi()
            {
                showDoc("隐私政策");
            }
        }).show();
    }

    private void showDoc(String doc)
    {
        Intent intent = new Intent(this, ShowDocActivity.class);
        // The document title travels under the SHOWDOC extra key, so the receiving activity has to
        // read that same key.
        intent.putExtra("SHOWDOC", doc);
        startActivity(intent);
    }

    private void initViewpager()
    {
        // List order sets page order: indexes 0, 1 and 2 get the icons bottom_1, bottom_2 and
        // bottom_3 below.
        mListFragment.add(new LanqiuFragment());
        mListFragment.add(new ShizhanFragment());
        mListFragment.add(new WodeFragment());

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));


        mViewPager.setCurrentItem(0);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(2) are
        // non-null only because three fragments were added first, and the icons must be set after
        // this call.
        tabLayout.setupWithViewPager(mViewPager);


        tabLayout.getTabAt(0).setIcon(R.drawable.bottom_1);
        tabLayout.getTabAt(1).setIcon(R.drawable.bottom_2);
        tabLayout.getTabAt(2).setIcon(R.drawable.bottom_3);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {

            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter
    {
        public MyPagerAdapter(@NonNull FragmentManager fm)
        {
            super(fm);
        }


        @NonNull
        @Override
        public Fragment getItem(int i)
        {
            // Returns the instance built in initViewpager instead of creating one; getCount is
            // three once initViewpager has run.
            return mListFragment.get(i);
        }

        @Override
        public int getCount()
        {
            return mListFragment.size();
        }

    }


}
