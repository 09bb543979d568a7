/*
 * A consent dialog that the user cannot cancel. Its text embeds two clickable titles, and the four
 * Callback methods report the user's choice. The buttons dismiss the dialog and then call onYes or
 * onNo. Tapping a title calls onYinsi or onXieyi and leaves the dialog open. Views and text are
 * built in onCreate, and the callback from the constructor is invoked without a null check, so it
 * must not be null.
 */
package com.dordevio.basketball.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.dordevio.basketball.R;

public class PermissionsDialog extends AppCompatDialog {
    private TextView tvContent,tvNo,tvYes;

    private Callback callback;

    public PermissionsDialog(Context context,Callback callback) {
        super(context);
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // With both outside touches and back-press cancelling turned off, the two buttons are the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvContent = findViewById(R.id.tv_content);
        tvYes = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onYes();
            }
        });
        SpannableString privacySS = new SpannableString("《隐私政策》");
        // The span covers the whole title, from 0 to its length; exclusive bounds stop text added
        // at either edge from joining the link.
        privacySS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onYinsi();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the link keeps this colour but does not get the default
                // underline.
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, privacySS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString localSS = new SpannableString("《用户协议》");
        localSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onXieyi();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, localSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText supplies the opening sentence, and the appends that follow add the two spans
        // with their joining text in reading order.
        tvContent.setText("感谢您使用本app！\n" +
                "我们非常重视您的隐私和个人信息保护。在您使用前，请认真阅读：");
        tvContent.append(privacySS);
        tvContent.append("和");
        tvContent.append(localSS);
        tvContent.append("。我们将严格按照前述政策，为您提供更好的服务。如您同意该隐私政策，请点击“同意”并开始使用我们的产品及服务。");
        // Without LinkMovementMethod, taps on the ClickableSpan titles would not reach their
        // onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Implemented by the dialog's owner; onYes and onNo fire after dismissal, and onXieyi and
     * onYinsi fire while the dialog stays open.
     */
    public interface Callback{
        public void onYes();
        public void onNo();
        public void onXieyi();
        public void onYinsi();
    }
}
