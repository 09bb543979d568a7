/*
 * Robolectric tests of what MainActivity does on start. They check the three home tabs and the
 * three 热门推荐 rows in seed order. They check the consent dialog: agreeing closes it for good,
 * disagreeing finishes the activity, and its two links open ShowDocActivity. They also check the
 * denied-permission toast. Screens helpers start the activity and read the Intents it fires.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dordevio.basketball.App.ShowDocActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsThreeTabsAndTheHotList() {
        MainActivity main = Screens.start();
        // The home screen has three tabs, and the hot list shows the three 热门推荐 videos by their
        // names without the extension.
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("街球花式运球入门", Screens.row(main, R.id.lq_recycler, 0).getText().toString());
        assertEquals("胯下运球过人", Screens.row(main, R.id.lq_recycler, 1).getText().toString());
        assertEquals("急停跳投要领", Screens.row(main, R.id.lq_recycler, 2).getText().toString());
        assertEquals(3, Screens.list(main, R.id.lq_recycler).getAdapter().getItemCount());
    }

    @Test
    public void consentDialogShowsUntilAgreed() {
        Screens.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());

        Screens.start();
        // The second start adds no dialog, so once agreed the consent is remembered.
        // getShownDialogs counts every dialog shown in this test, and only the first one is there.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity main = Screens.start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        // Tapping tv_no finishes MainActivity instead of only dismissing the dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentLinksOpenTheirDocuments() {
        MainActivity main = Screens.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The spans are taken in text order, so the first link must open 隐私政策 and the second 用户协议.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] docs = {"隐私政策", "用户协议"};
        for (int i = 0; i < docs.length; i++) {
            links[i].onClick(content);
            // Each click should start exactly one activity, and started() takes the Intents one at
            // a time.
            Intent intent = Screens.started(main);
            assertEquals(ShowDocActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(docs[i], intent.getStringExtra("SHOWDOC"));
        }
        // Opening a document leaves the consent dialog up, so the user still has to answer it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusedPermissionsAreTold() {
        MainActivity main = Screens.start();
        // MainActivity asks for its permissions with request code 200, and the result below must
        // use the same code.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int denied = PackageManager.PERMISSION_DENIED;
        // Passing both permissions as denied through onRequestPermissionsResult lets
        // EasyPermissions call BaseActivity.onPermissionsDenied, which shows the toast.
        main.onRequestPermissionsResult(200, perms, new int[]{denied, denied});
        assertEquals("没有权限！", ShadowToast.getTextOfLatestToast());
    }
}
