/*
 * Follows a video from the list to the player and then to the favourites. The first test points a
 * seeded Ball at a local HTTP server. It checks that the player gets a local proxy URL, and that
 * two reads through it reach the server once with the app's User-Agent. It also checks that the
 * bytes land in the video cache folder. The second test collects a video and finds it in 我的 and in
 * CollectActivity. Resetting the cache manager before each test keeps the tests from sharing a
 * proxy.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.dordevio.basketball.App.CollectActivity;
import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.App.VideoPlayActivity;
import com.dordevio.basketball.Data.Ball;
import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.util.StoragePathUtil;
import com.dordevio.basketball.util.VideoCacheManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * VideoCacheManager lives as long as the process, and every test here has an application of
     * its own.
     */
    @Before
    public void newProcess() throws Exception {
        // Clears the static singleton by reflection, so this test's application builds its own
        // proxy and cache folder.
        Field instance = VideoCacheManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void playsThroughTheCachingProxy() throws Exception {
        byte[] video = "the bytes of clip.mp4".getBytes("UTF-8");
        List<String> userAgents = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back when the address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/videos/clip.mp4", exchange -> {
            // Each request that reaches the origin adds one entry, so the list size counts the
            // origin hits.
            userAgents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        try {
            BallDao ballDao = MyApp.getInstance().getDB().ballDao();
            Ball ball = ballDao.getVideoList("热门推荐").get(0);
            // The query string lets the test check that the cache file is named from the path
            // alone, as videos/clip.mp4.
            ball.address = "http://127.0.0.1:" + server.getAddress().getPort() + "/videos/clip.mp4?t=1";
            ballDao.updateBall(ball);

            MainActivity main = Screens.start();
            // Row 0 of the hot list is the Ball whose address was just changed, so the player gets
            // the local server.
            VideoPlayActivity play = Screens.open(VideoPlayActivity.class, Screens.tapRow(main, R.id.lq_recycler, 0));
            assertEquals("街球花式运球入门", Screens.text(play, R.id.tv_title));
            String proxyUrl = shadowOf((VideoView) play.findViewById(R.id.video_view)).getVideoPath();
            assertTrue(proxyUrl, proxyUrl.startsWith("http://127.0.0.1:"));
            // Two full reads, each returning the same bytes. The second should come from the
            // cache.
            for (int i = 0; i < 2; i++) {
                try (InputStream in = new URL(proxyUrl).openStream()) {
                    assertArrayEquals(video, in.readAllBytes());
                }
            }
            // A single entry shows that the origin served only one of the two reads. It also shows
            // the User-Agent the proxy sends.
            assertEquals(List.of("com.dordevio.basketball/1.0"), userAgents);
            // The cached copy lives under StoragePathUtil's video cache folder, at the URL path
            // without the query.
            File cached = new File(StoragePathUtil.getVideoCacheFile(play), "videos/clip.mp4");
            assertArrayEquals(video, java.nio.file.Files.readAllBytes(cached.toPath()));
        } finally {
            // stop(0) closes the server at once, even when an assertion failed above.
            server.stop(0);
        }
    }

    @Test
    public void collectingCountsInWodeAndCollect() {
        // The controller is kept so that main can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.selectTab(main, R.id.tab_layout, 2);
        // Tab 2 (我的) shows "0", because nothing is a favourite after seeding.
        assertEquals("0", Screens.text(main, R.id.tv_count));
        Screens.selectTab(main, R.id.tab_layout, 0);

        // Row 2 of the hot list is 急停跳投要领, the video the favourites are checked for below.
        VideoPlayActivity play = Screens.open(VideoPlayActivity.class, Screens.tapRow(main, R.id.lq_recycler, 2));
        play.findViewById(R.id.btn_collect).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        // Cycles main through pause and resume, as when returning from the player, before the
        // count is read again.
        controller.pause().resume();
        Screens.selectTab(main, R.id.tab_layout, 2);
        assertEquals("1", Screens.text(main, R.id.tv_count));
        CollectActivity collect = Screens.open(CollectActivity.class, Screens.tap(main, R.id.ll_collect));
        // Tab 3 is 全部, whose list is rv_d.
        Screens.selectTab(collect, R.id.tablayout, 3);
        assertEquals("急停跳投要领", Screens.row(collect, R.id.rv_d, 0).getText().toString());
        // Exactly one favourite, so the row above is the only one.
        assertEquals(1, Screens.list(collect, R.id.rv_d).getAdapter().getItemCount());
    }
}
