/*
 * Gives the current Unix time in seconds and turns the gap between two dates into a relative
 * Chinese label.
 */
package com.elsadex.amt.utils;

import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 当前时间戳（秒）
     */
    public static int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 两个时间的差，如 "3天前"、"2小时前"、"5分钟前"、"刚刚"
     *
     * @param nowDate 现在的时间
     * @param oldDate 过去的时间
     */
    public static String getDatePoor(Date nowDate, Date oldDate) {
        if (nowDate == null || oldDate == null) {
            return "";
        }
        // Picks the largest whole unit. For a gap of 90 minutes, diff is 5400000 ms: under a day,
        // at least an hour, so 5400000 / 3600000 = 1 gives "1小时前".
        long diff = nowDate.getTime() - oldDate.getTime();
        long minute = 60 * 1000;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff >= day) {
            return diff / day + "天前";
        } else if (diff >= hour) {
            return diff / hour + "小时前";
        } else if (diff >= minute) {
            return diff / minute + "分钟前";
        }
        // Under a minute, and also when oldDate is later than nowDate, since a negative diff fails
        // every check.
        return "刚刚";
    }
}
