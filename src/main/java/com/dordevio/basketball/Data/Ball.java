package com.dordevio.basketball.Data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One video. Serializable, as it travels to VideoPlayActivity in an Intent.
 */
@Entity
public class Ball implements Serializable {
    /**
     * Stays 0 on a new Ball, so insert assigns the next id; updates find the row by this id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * File name with its extension, e.g. "胯下运球.mp4".
     */
    public String name;
    /**
     * View-count text.
     */
    public String guanzhong;
    /**
     * 1 favourite, 0 not.
     */
    public int status;
    /**
     * The category: 热门推荐, 精选课程, 干货锦集, 初级课程, 进阶课程 or 更多课程.
     */
    public String content;
    /**
     * The video's address.
     */
    public String address;
}
