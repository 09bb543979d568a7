/*
 * Plain holder for one list entry's text fields and an int image value, with accessors and no
 * logic of its own.
 */
package com.dordevio.basketball.Bean;

/**
 * One entry of 知识学堂: vid is the address of its article.
 */
public class ListInfo {
    private String desc;
    private int img;
    private String vid;
    private String title;
    private String badge;
    private String guanzhong;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBadge() {
        return badge;
    }

    public String getGuanzhong() {
        return guanzhong;
    }
}
