package com.dordevio.basketball.App;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dordevio.basketball.R;

/**
 * Shows the page under "url" in a WebView, or else the document named under "SHOWDOC": 用户协议 or
 * 隐私政策.
 */
public class ShowDocActivity extends BaseActivity
{
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_show_doc;
    }

    @Override
    protected void initView()
    {
        TextView title = findViewById(R.id.tv_title);
        String url = getIntent().getStringExtra("url");
        // A url wins over SHOWDOC: the title and the text are hidden and only the WebView shows.
        if (url != null)
        {
            title.setVisibility(View.GONE);
            findViewById(R.id.sv_doc).setVisibility(View.GONE);
            WebView webView = findViewById(R.id.web_view);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            // Links open inside the WebView rather than in a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
            return;
        }
        String doc = getIntent().getStringExtra("SHOWDOC");
        title.setText(doc);
        TextView text = findViewById(R.id.tv_doc);
        // Any value other than 用户协议, null included, shows the 隐私政策 text.
        text.setText("用户协议".equals(doc) ? R.string.doc_yhxy : R.string.doc_yszc);
    }
}
