/*
 * Base class that the app's screens extend. A subclass supplies a layout id and an initView;
 * onCreate sets the layout first and only then calls initView, so the views are already in place.
 * Of the EasyPermissions results, a grant does nothing and a denial shows a short toast.
 */
package com.dordevio.basketball.App;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Sets the layout of getLayoutId(), then calls initView(). EasyPermissions reports the result of
 * a permission request to these callbacks.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks
{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView: findViewById in a subclass's initView would return null
        // before the layout is set.
        initView();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms)
    {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms)
    {
        // AppStartTest expects exactly this text once both requested permissions are refused.
        Toast.makeText(this, "没有权限！", Toast.LENGTH_SHORT).show();
    }

    public Context getContext()
    {
        return this;
    }

    public abstract int getLayoutId();

    protected abstract void initView();
}
