/*
 * Builds a fixed catalogue of ten ListInfo entries, each with a description, an image from mipmap
 * m1 to m10 and a web link stored as its vid. The list is kept in a static field. The first call
 * to getYouzhiVideoList fills it, and every later call returns that same instance, including any
 * changes a caller has made to it.
 */
package com.dordevio.basketball.Data;

import com.dordevio.basketball.Bean.ListInfo;
import com.dordevio.basketball.R;

import java.util.ArrayList;
import java.util.List;

public class YouzhiProvider {
    /**
     * Null until the first call; after that it holds the one list shared by every caller.
     */
    private static List<ListInfo> YouzhiVideoList = null;

    public static List<ListInfo> getYouzhiVideoList() {
        // Later calls return here, so the entries below are added only once and the list stays at
        // ten items.
        if (YouzhiVideoList != null) {
            return YouzhiVideoList;
        }
        YouzhiVideoList = new ArrayList<>();
        ListInfo listInfo = new ListInfo();
        listInfo.setDesc("跳步过人");
        listInfo.setImg(R.mipmap.m1);
        listInfo.setVid("https://mp.weixin.qq.com/s/3pmw-FFr5MdZ9ayGvSHDCw");
        listInfo.setTitle("这个过人，现在NBA都很少人用了....艾弗森韦德当年很常用！");
        YouzhiVideoList.add(listInfo);
        // Each entry needs a new ListInfo. Reusing the previous object would add the same instance
        // again and overwrite the entry already in the list.
        listInfo = new ListInfo();
        listInfo.setDesc("内外变向衔接急停跳投");
        listInfo.setImg(R.mipmap.m2);
        listInfo.setVid("https://mp.weixin.qq.com/s/6L8n6FNy5D7_CS7ysb0Ylw");
        listInfo.setTitle("一个后卫要是连这一招都不会的话，那就太OUT了！");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("街球高手教你如何胯下运球过人！");
        listInfo.setImg(R.mipmap.m3);
        listInfo.setVid("https://mp.weixin.qq.com/s/krmRX1IEkAX0zHAfMpLbQg");
        listInfo.setTitle("胯下运球用于改变方向球在两手间互相转移");
        YouzhiVideoList.add(listInfo);
        // From this entry on no title is set; only the first three entries call setTitle.
        listInfo = new ListInfo();
        listInfo.setDesc("常见的几种练习防守步伐！");
        listInfo.setImg(R.mipmap.m4);
        listInfo.setVid("https://mp.weixin.qq.com/s/q7z-ZsRDWm4r1P1X-VNAPA");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("投篮如何发力？明白这个技巧很重要！");
        listInfo.setImg(R.mipmap.m5);
        listInfo.setVid("https://mp.weixin.qq.com/s/sJUREUP0Mli6C229piHk1A");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("三威胁");
        listInfo.setImg(R.mipmap.m6);
        listInfo.setVid("https://mp.weixin.qq.com/s/efKRSuwQGlunlJEfNRhWxg");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("篮球小技巧【双变向过人】");
        listInfo.setImg(R.mipmap.m7);
        listInfo.setVid("https://mp.weixin.qq.com/s/Eaf7aHW3P8mUYMToqZWebg");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("上空篮不进！别嘲笑90后！");
        listInfo.setImg(R.mipmap.m8);
        listInfo.setVid("https://mp.weixin.qq.com/s/cJXrfsmYIk98ZBiexw-BCg");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("会用这一招的球友，90%都是篮球高手！");
        listInfo.setImg(R.mipmap.m9);
        listInfo.setVid("https://mp.weixin.qq.com/s/V812SHj1n6Jpfb5s26eapg");
        YouzhiVideoList.add(listInfo);
        listInfo = new ListInfo();
        listInfo.setDesc("立刻提高投篮命中率的小秘诀！");
        listInfo.setImg(R.mipmap.m10);
        listInfo.setVid("https://mp.weixin.qq.com/s/YODc2jttgFJevm61C7UU0g");
        YouzhiVideoList.add(listInfo);

        return YouzhiVideoList;
    }
}
