/*
 * Taps through MainActivity's home screen. The hot list and the strip of every video play the
 * tapped row. The 精选 shortcut opens JingxuanActivity on its three courses. The other three
 * shortcuts open RumenActivity with their category under KEY_CONTENT. Every tap is checked through
 * the Intent it starts, and any list screen opened is built from that Intent.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dordevio.basketball.App.JingxuanActivity;
import com.dordevio.basketball.App.RumenActivity;
import com.dordevio.basketball.App.VideoPlayActivity;
import com.dordevio.basketball.Data.Ball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A tap must start VideoPlayActivity with the full file name of the Ball under "TAG",
     * extension included.
     */
    static void assertPlays(Intent intent, String name) {
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, ((Ball) intent.getSerializableExtra("TAG")).name);
    }

    @Test
    public void aTapOnTheHotListPlays() {
        MainActivity main = Screens.start();
        // Row 1 of the hot list is the second seeded 热门推荐 video.
        assertPlays(Screens.tapRow(main, R.id.lq_recycler, 1), "胯下运球过人.mp4");
    }

    @Test
    public void theStripShowsEveryVideoAndATapPlays() {
        MainActivity main = Screens.start();
        // The strip lists all 18 seeded videos in seed order, so its row 0 is the first hot video.
        assertEquals(18, Screens.list(main, R.id.lq_recycler2).getAdapter().getItemCount());
        assertPlays(Screens.tapRow(main, R.id.lq_recycler2, 0), "街球花式运球入门.mp4");
    }

    @Test
    public void jingxuanListsItsCoursesAndATapPlays() {
        // The 精选 shortcut starts JingxuanActivity itself, which fixes its own category instead of
        // reading KEY_CONTENT.
        Intent intent = Screens.tap(Screens.start(), R.id.iv_jx);
        assertEquals(JingxuanActivity.class.getName(), intent.getComponent().getClassName());
        JingxuanActivity jingxuan = Screens.open(JingxuanActivity.class, intent);
        assertEquals("精选课程", Screens.text(jingxuan, R.id.tv_title));
        assertEquals(3, Screens.list(jingxuan, R.id.rv_list).getAdapter().getItemCount());
        assertEquals("交叉步突破", Screens.row(jingxuan, R.id.rv_list, 0).getText().toString());
        // Row 2 is the third 精选课程 video in seed order.
        assertPlays(Screens.tapRow(jingxuan, R.id.rv_list, 2), "欧洲步上篮.mp4");
    }

    @Test
    public void courseShortcutsOpenTheirCategory() {
        // The three arrays are read by the same index. firsts holds each category's first seeded
        // video.
        int[] ids = {R.id.iv_cj, R.id.iv_jj, R.id.iv_gd};
        String[] contents = {"初级课程", "进阶课程", "更多课程"};
        String[] firsts = {"原地运球基础", "转身运球过人", "篮下勾手"};
        MainActivity main = Screens.start();
        for (int i = 0; i < ids.length; i++) {
            Intent intent = Screens.tap(main, ids[i]);
            // These shortcuts pass the category under KEY_CONTENT to the plain RumenActivity.
            assertEquals(contents[i], intent.getStringExtra(RumenActivity.KEY_CONTENT));
            RumenActivity rumen = Screens.open(RumenActivity.class, intent);
            assertEquals(contents[i], Screens.text(rumen, R.id.tv_title));
            assertEquals(firsts[i], Screens.row(rumen, R.id.rv_list, 0).getText().toString());
            // A row shows the name without the extension, so the played Ball's name is the row
            // text plus ".mp4".
            assertPlays(Screens.tapRow(rumen, R.id.rv_list, 0), firsts[i] + ".mp4");
        }
    }
}
