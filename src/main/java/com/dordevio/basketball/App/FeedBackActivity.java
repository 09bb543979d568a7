/*
 * Collects feedback text and, when it isn't blank, opens a mail app through a mailto Intent. The
 * Intent carries the recipient from a string resource, the app name as the subject and the text as
 * the body. The app itself sends nothing.
 */
package com.dordevio.basketball.App;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.dordevio.basketball.BuildConfig;
import com.dordevio.basketball.R;

/**
 * 联系我们: hands the message to a mail app, addressed to the company.
 */
public class FeedBackActivity extends BaseActivity
{
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView()
    {
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(v ->
        {
            // Trimming makes input of only spaces or newlines count as empty, so it is refused
            // with the toast below.
            String text = content.getText().toString().trim();
            if (text.isEmpty())
            {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mailto links.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, BuildConfig.APP_NAME);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
        });
    }
}
