/*
 * Builds the 18 videos that MyApp inserts when the table is empty: six categories of three videos
 * each. Each video gets a category, a file name that becomes its title, a view-count text and an
 * address. The address is numbered by the video's place in the list.
 */
package com.dordevio.basketball.Data;

import android.content.Context;

import com.dordevio.basketball.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The video list that the database starts with, all status 0. The addresses start with the video
 * host of R.string.video_host.
 */
public class BallProvider {

    /**
     * The order matters to the screens and tests. The first hot video is 街球花式运球入门, and each
     * category's first entry is its first row. DataTest and HomeTest count on three per category
     * and 18 in all.
     */
    public static List<Ball> getFirstVideoList(Context context) {
        String host = context.getString(R.string.video_host);
        List<Ball> list = new ArrayList<>();
        add(list, host, "热门推荐", "街球花式运球入门.mp4", "12.5万次观看");
        add(list, host, "热门推荐", "胯下运球过人.mp4", "8.3万次观看");
        add(list, host, "热门推荐", "急停跳投要领.mp4", "6.1万次观看");
        add(list, host, "精选课程", "交叉步突破.mp4", "5.2万次观看");
        add(list, host, "精选课程", "背后运球变向.mp4", "4.7万次观看");
        add(list, host, "精选课程", "欧洲步上篮.mp4", "3.9万次观看");
        add(list, host, "干货锦集", "投篮手型纠正.mp4", "3.3万次观看");
        add(list, host, "干货锦集", "防守滑步练习.mp4", "2.8万次观看");
        add(list, host, "干货锦集", "三威胁姿势.mp4", "2.4万次观看");
        add(list, host, "初级课程", "原地运球基础.mp4", "2.1万次观看");
        add(list, host, "初级课程", "双手胸前传球.mp4", "1.8万次观看");
        add(list, host, "初级课程", "三步上篮.mp4", "1.6万次观看");
        add(list, host, "进阶课程", "转身运球过人.mp4", "1.4万次观看");
        add(list, host, "进阶课程", "后撤步跳投.mp4", "1.2万次观看");
        add(list, host, "进阶课程", "抛投技巧.mp4", "9876次观看");
        add(list, host, "更多课程", "篮下勾手.mp4", "8765次观看");
        add(list, host, "更多课程", "空中接力配合.mp4", "7654次观看");
        add(list, host, "更多课程", "挡拆配合.mp4", "6543次观看");
        return list;
    }

    private static void add(List<Ball> list, String host, String content, String name, String guanzhong) {
        Ball ball = new Ball();
        ball.content = content;
        ball.name = name;
        ball.guanzhong = guanzhong;
        // size() is read before the add, so numbering starts at 1. The first call gives host +
        // "v1.mp4", the third gives "v3.mp4", and the last gives "v18.mp4".
        ball.address = host + "v" + (list.size() + 1) + ".mp4";
        list.add(ball);
    }
}
