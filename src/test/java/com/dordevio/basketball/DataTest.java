/*
 * Checks the data rules that the screens rely on: removeSuffix cuts only the last extension. The
 * database queries filter by category and status, with counts worked out from the 18 seeded
 * videos. FileUtil.deleteFile removes a whole folder tree. Each test starts from a freshly seeded
 * table, so the counts are absolute.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.Data.MyProvider;
import com.dordevio.basketball.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The rules that the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void removeSuffixDropsTheExtensionOnly() {
        assertEquals("三步上篮", MyProvider.removeSuffix("三步上篮.mp4"));
        // Only the text after the last dot goes, so "v1.2.mp4" gives "v1.2", not "v1".
        assertEquals("v1.2", MyProvider.removeSuffix("v1.2.mp4"));
        // A name without a dot comes back unchanged.
        assertEquals("三步上篮", MyProvider.removeSuffix("三步上篮"));
    }

    @Test
    public void queriesFilterByCategoryAndStatus() {
        BallDao ballDao = MyApp.getInstance().getDB().ballDao();
        // Index 1 of 精选课程 in seed order is 背后运球变向. Only its name is compared below, so the exact
        // pick doesn't matter.
        Ball jingxuan = MyProvider.getVideoList("精选课程").get(1);
        Ball ganhuo = MyProvider.getVideoList("干货锦集").get(0);
        jingxuan.status = 1;
        ganhuo.status = 1;
        ballDao.updateBall(jingxuan);
        ballDao.updateBall(ganhuo);

        List<Ball> favourites = MyProvider.getStartVideoList("精选课程", 1);
        assertEquals(1, favourites.size());
        assertEquals(jingxuan.name, favourites.get(0).name);
        // 精选课程 has three seeded videos. One is now a favourite, which leaves two with status 0.
        assertEquals(2, MyProvider.getStartVideoList("精选课程", 0).size());
        // The two favourites come from different categories, so the query by status alone finds
        // both.
        assertEquals(2, MyProvider.getStartVideoList(1).size());
        assertEquals(2, ballDao.getStartCount());
        // 18 seeded minus the 2 favourites leaves 16 with status 0.
        assertEquals(16, MyProvider.getStartVideoList(new int[]{0}).size());
        // With both statuses in the IN list, every seeded row is returned.
        assertEquals(18, MyProvider.getStartVideoList(new int[]{0, 1}).size());
        for (Ball ball : MyProvider.getVideoList("初级课程")) {
            assertEquals("初级课程", ball.content);
        }
    }

    @Test
    public void deleteFileRemovesAWholeFolderTree() throws Exception {
        File root = folder.newFolder("cache");
        new File(root, "video/a").mkdirs();
        assertTrue(new File(root, "video/a/clip.mp4").createNewFile());
        assertTrue(new File(root, "empty").mkdir());
        assertTrue(new File(root, "x.tmp").createNewFile());

        // Nested folders, an empty folder and a loose file are all removed, and deleteFile reports
        // true.
        assertTrue(FileUtil.deleteFile(root));
        assertFalse(root.exists());
        // Calling it again on a folder that no longer exists still returns true.
        assertTrue(FileUtil.deleteFile(root));
    }
}
