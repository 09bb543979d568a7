/*
 * Robolectric checks of the outer tab at index 2 and the screens it opens. The favourites test
 * writes status 1 into two Ball rows before MainActivity is built and follows those favourites
 * through the count and CollectActivity. It then unfavourites one by long press and sees the count
 * fall after a pause and resume. Other tests create files and check that the cache row deletes
 * them. They also check the intents sent by the privacy, about and feedback rows, and the feedback
 * form's empty-message guard. The database is written through the app's own MyApp instance, so the
 * rows must be set before the screen first reads them.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.dordevio.basketball.App.CollectActivity;
import com.dordevio.basketball.App.FeedBackActivity;
import com.dordevio.basketball.App.GuanyuActivity;
import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.App.ShowDocActivity;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.util.StoragePathUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WodeTest {

    @Test
    public void collectShowsFavouritesByCategoryAndLongPressCancels() {
        BallDao ballDao = MyApp.getInstance().getDB().ballDao();
        // The first video of each of two categories is marked as a favourite, so the tab's count
        // must read "2" when first shown.
        for (String content : new String[]{"精选课程", "干货锦集"}) {
            Ball ball = MyProvider.getVideoList(content).get(0);
            ball.status = 1;
            ballDao.updateBall(ball);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.selectTab(main, R.id.tab_layout, 2);
        assertEquals("2", Screens.text(main, R.id.tv_count));

        CollectActivity collect = Screens.open(CollectActivity.class, Screens.tap(main, R.id.ll_collect));
        TabLayout tabs = collect.findViewById(R.id.tablayout);
        // Three category pages plus a last page holding every favourite.
        String[] titles = {"精选课程", "干货锦集", "热门推荐", "全部"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // The first page holds only the 精选课程 favourite; the third category got none, so its list
        // is empty.
        assertEquals("交叉步突破", Screens.row(collect, R.id.rv_a, 0).getText().toString());
        assertEquals(1, Screens.list(collect, R.id.rv_a).getAdapter().getItemCount());
        Screens.selectTab(collect, R.id.tablayout, 2);
        assertEquals(0, Screens.list(collect, R.id.rv_c).getAdapter().getItemCount());
        Screens.selectTab(collect, R.id.tablayout, 3);
        // The last page lists both favourites in category order. Row 1 is therefore the 干货锦集
        // video, whose file is 投篮手型纠正.mp4.
        assertEquals(2, Screens.list(collect, R.id.rv_d).getAdapter().getItemCount());
        HomeTest.assertPlays(Screens.tapRow(collect, R.id.rv_d, 1), "投篮手型纠正.mp4");

        // A long press removes the favourite at once: the toast shows and the list drops from 2
        // rows to 1 without reopening the screen.
        Screens.list(collect, R.id.rv_d).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screens.list(collect, R.id.rv_d).getAdapter().getItemCount());
        // The count on MainActivity is only expected to refresh after the activity is paused and
        // resumed, going from "2" to "1".
        controller.pause().resume();
        assertEquals("1", Screens.text(main, R.id.tv_count));
    }

    @Test
    public void clearingTheCacheEmptiesItsFolders() throws Exception {
        // External storage is marked mounted before the cache path is looked up.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Screens.startOnTab(2);
        // One file sits in a subfolder of the video cache and one directly in the cache dir.
        // Clearing must delete both, and the emptied subfolder as well.
        File video = new File(StoragePathUtil.getVideoCacheFile(main), "videos/clip.mp4");
        video.getParentFile().mkdirs();
        assertTrue(video.createNewFile());
        File other = new File(main.getCacheDir(), "other.tmp");
        assertTrue(other.createNewFile());

        main.findViewById(R.id.ll_qlhc).performClick();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(video.exists());
        assertFalse(video.getParentFile().exists());
        assertFalse(other.exists());
    }

    @Test
    public void privacyRowShowsThePolicy() {
        Intent intent = Screens.tap(Screens.startOnTab(2), R.id.ll_yszc);
        assertEquals(ShowDocActivity.class.getName(), intent.getComponent().getClassName());
        // The row sends the same SHOWDOC extra that ShowDocActivity reads in ShizhanTest.
        assertEquals("隐私政策", intent.getStringExtra("SHOWDOC"));
    }

    @Test
    public void aboutShowsNameVersionAndCompany() {
        GuanyuActivity guanyu = Screens.open(GuanyuActivity.class, Screens.tap(Screens.startOnTab(2), R.id.ll_gywm));
        // Name and company must match the build-time BuildConfig fields; the version line is
        // prefixed with 版本.
        assertEquals(BuildConfig.APP_NAME, Screens.text(guanyu, R.id.tv_name));
        assertEquals("版本 1.0", Screens.text(guanyu, R.id.tv_version));
        assertEquals(BuildConfig.COMPANY, Screens.text(guanyu, R.id.tv_company));
    }

    @Test
    public void feedbackNeedsAMessageAndMailsIt() {
        FeedBackActivity feedback = Screens.open(FeedBackActivity.class, Screens.tap(Screens.startOnTab(2), R.id.ll_lxwm));
        // With an empty message the button starts nothing, so the tap yields no intent, and a
        // toast asks for content.
        assertNull(Screens.tap(feedback, R.id.btn_send));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("想看更多防守教学");
        Intent mail = Screens.tap(feedback, R.id.btn_send);
        // A message is sent as an ACTION_SENDTO mailto intent carrying the typed text as
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@example.com", mail.getDataString());
        assertEquals("想看更多防守教学", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
