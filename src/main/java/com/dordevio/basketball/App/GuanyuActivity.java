/*
 * Fills the about screen's three text views: the name and company from build constants, and the
 * version name read through AppUtil behind a 版本 prefix.
 */
package com.dordevio.basketball.App;

import android.widget.TextView;

import com.dordevio.android.base.util.AppUtil;
import com.dordevio.basketball.BuildConfig;
import com.dordevio.basketball.R;

/**
 * 关于我们: the app's name, version and company.
 */
public class GuanyuActivity extends BaseActivity
{
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_guanyu;
    }

    @Override
    protected void initView()
    {
        ((TextView) findViewById(R.id.tv_name)).setText(BuildConfig.APP_NAME);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppUtil.getAppVersionName(this));
        ((TextView) findViewById(R.id.tv_company)).setText(BuildConfig.COMPANY);
    }
}
