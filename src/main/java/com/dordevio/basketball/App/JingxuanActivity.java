/*
 * Reuses RumenActivity's list screen, but fixes the category to 精选课程 instead of reading it from
 * the Intent.
 */
package com.dordevio.basketball.App;

/**
 * The 精选课程 videos.
 */
public class JingxuanActivity extends RumenActivity
{
    @Override
    protected String getContent()
    {
        return "精选课程";
    }
}
