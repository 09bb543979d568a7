/*
 * Builds the profile screen: it shows a number read from ballDao.getStartCount() and routes taps
 * on five rows to cache clearing or to other activities. initView does the first read and makes
 * this fragment the click listener for every row. onResume reads the number again, so coming back
 * from another screen shows the current value, and it relies on initView having already assigned
 * count.
 */
package com.dordevio.basketball.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dordevio.basketball.App.CollectActivity;
import com.dordevio.basketball.App.FeedBackActivity;
import com.dordevio.basketball.App.GuanyuActivity;
import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.App.ShowDocActivity;
import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.R;
import com.dordevio.basketball.util.FileUtil;

public class WodeFragment extends BaseFragment implements View.OnClickListener {
    private TextView count;
    /**
     * Resolved once, when the fragment object is constructed, from the application singleton's
     * database.
     */
    private BallDao ballDao = MyApp.getInstance().getDB().ballDao();

    @Override
    protected void initView(View rootView) {
        count = rootView.findViewById(R.id.tv_count);
        // Appending an empty string turns the count into text, so the String form of setText is
        // used.
        count.setText(ballDao.getStartCount() + "");
        setViewClickListener(rootView.findViewById(R.id.ll_collect), this);
        setViewClickListener(rootView.findViewById(R.id.ll_qlhc), this);
        setViewClickListener(rootView.findViewById(R.id.ll_yszc), this);
        setViewClickListener(rootView.findViewById(R.id.ll_gywm), this);
        setViewClickListener(rootView.findViewById(R.id.ll_lxwm), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        count.setText(ballDao.getStartCount() + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qlhc:
                // The boolean result of deleteCache is not checked, so the toast appears whether
                // or not every file was removed.
                FileUtil.deleteCache(getContext());
                Toast.makeText(getContext(), "清理完成", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_yszc:
                Intent intent = new Intent(getContext(), ShowDocActivity.class);
                // Here ShowDocActivity gets its document under the key "SHOWDOC", while
                // ZhishiFragment passes a "url" extra to the same activity.
                intent.putExtra("SHOWDOC", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_gywm:
                startActivity(GuanyuActivity.class);
                break;
            case R.id.ll_lxwm:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_collect:
                startActivity(CollectActivity.class);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wode;
    }

}
