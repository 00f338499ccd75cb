/*
 * Supplies second counts for minute, hour and day spans.
 */
package cn.calnonex.simplejwt.config;

/**
 * Time spans in seconds.
 */
public final class TimeConst {

    public static int MINUTE = 60;
    public static int HOUR = 60 * MINUTE;
    /**
     * Works out to 24 * 3600 = 86400.
     */
    public static int DAY = 24 * HOUR;

    private TimeConst() {}
}
