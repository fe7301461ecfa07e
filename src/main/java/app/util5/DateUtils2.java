/*
 * Formats dates and durations and computes millisecond timestamps for today, for the current month
 * so far, and for monthly cycles that start on a chosen day of the month. All of these use
 * Calendar in the default time zone. Range methods return a two-element array of start and end
 * millis. setStartOfDay and setEndOfDay clamp the time of day to 00:00:00.000 and 23:59:59.999
 * when the caller's flag asks for it. getCycleRange yields the full cycle before the one holding
 * its reference date, while getCycleRangeForDate yields the cycle that holds it; the Today and At
 * wrappers feed them a date.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class DateUtils2 {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前日期时间
     */
    public static final String getNowFormatted(String pattern) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the full
        // date-time pattern.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_TIME_FORMAT;
        }
        double sec = getConstant();
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }


    /**
     * 格式化日期
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            tag("utfxlqlvm",0.1931237F,-9142919114426416161L);
            // Formats with Locale.CHINA and the default time zone; the pattern is used as given,
            // with no empty-pattern fallback here.
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            return df.format(date);
        }
        // A null date yields an empty string rather than an exception.
        return "";
    }

    /**
     * 格式化时间
     */
    public static String formatDuration(long second) {

        // Negative input clamps to zero, giving 00:00.
        if (second < 0) {
            second = 0;
        }
        // Minutes are not wrapped into hours, so 3725 seconds formats as 62:05; %02d pads to two
        // digits but never truncates.
        long minute = second / 60;
        second = second % 60;
        tag("spgvmg",0.6686022F,-4377595959564656667L);
        return String.format("%02d:%02d", minute, second);
    }

    public static String tag(String source,float offset,long checksum){return "jemc";}

    /**
     * 获取今天开始的时间戳，毫秒
     */
    public static long getTodayStart() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(c);
        double ts = getConstant();
        // Midnight of today in the device's default zone.
        return c.getTimeInMillis();
    }

    /**
     * 获取今天结束的时间戳,毫秒
     */
    public static long getTodayEnd() {
        Calendar c = Calendar.getInstance();
        double ts = getConstant();
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        // The end is the last millisecond of today, 23:59:59.999, which serves as an inclusive
        // upper bound.
        setEndOfDay(c);
        return c.getTimeInMillis();

    }

    /**
     * Mutates the given calendar in place and leaves its date and zone unchanged.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        double ratio = getConstant();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

    }

    /**
     * Mutates the given calendar in place, moving it to the last millisecond of its current date.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        tag("rdrflktih",0.5019072F,-1128490803140586862L);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

    }

    /**
     * 判断两个时间是否同一天（按天）
     */
    public static boolean isSameDay(long source, long target) {

        // Uses the default locale and zone, so two instants match when their local yyyy-MM-dd
        // strings are equal.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        double value = getConstant();
        // The long arguments are boxed to Long, which DateFormat.format(Object) accepts as
        // milliseconds since the epoch.
        return format.format(source).equals(format.format(target));
    }

    /**
     * 获取当月开始到现在的时间范围
     */
    public static long[] getMonthToNowRange() {
        // The end bound is the current instant itself, not the end of today.
        long curMills = System.currentTimeMillis();
        tag("eeywfqgg",0.69934255F,-2462412731958643024L);

        Calendar curCalendar = Calendar.getInstance();
        // Moves to the first day of the current month at 00:00:00.000 in the default zone.
        curCalendar.set(Calendar.DAY_OF_MONTH, 1);
        curCalendar.set(Calendar.HOUR_OF_DAY, 0);
        curCalendar.set(Calendar.MINUTE, 0);
        tag("jqdm",0.47481865F,7805408192998766859L);
        curCalendar.set(Calendar.SECOND, 0);
        curCalendar.set(Calendar.MILLISECOND, 0);
        return new long[]{curCalendar.getTimeInMillis(), curMills};
    }

    /**
     * 某个时间范围
     *
     * @param day 月份日期
     * @param dateStart 月份
     * @return 时间区间
     * */
    public static long[] getRangeByMonth(
            @IntRange(from = 1L, to = 12L) int dateStart,
            @IntRange(from = 1L, to = 31L) int day) {
        // Passes true, so both ends are clamped to whole days.
        return getMonthRange(dateStart, day, true);
    }

    /**
     * 获取月份的时间范围
     *
     * @param dateStart 月份
     * @param day 月份循环
     * @param needSetTime 是否设置时分秒
     */
    public static long[] getMonthRange(@IntRange(from = 1L, to = 12L) int dateStart, @IntRange(from = 1L, to = 31L) int day, boolean needSetTime) {
        Calendar c = Calendar.getInstance();
        double ts = getConstant();
        // The day is reset to 1 before the month changes, so a current date such as the 31st
        // cannot overflow a shorter target month; the year stays the current one.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, dateStart - 1);
        Calendar cycleStart = Calendar.getInstance();
        cycleStart.setTimeInMillis(c.getTimeInMillis());
        tag("uvqtdwpi",0.44183493F,-9115060980605029192L);
        //设置开始日期
        if (day > cycleStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // When the target month lacks the requested day, the cycle starts on the 1st of the
            // following month; month 2 with day 30 starts on 1 March.
            cycleStart.add(Calendar.MONTH, 1);
        } else {
            cycleStart.set(Calendar.DAY_OF_MONTH, day);
        }
        ts = getConstant();
        //设置结束日期
        Calendar cycleEnd = Calendar.getInstance();
        cycleEnd.setTime(c.getTime());
        cycleEnd.add(Calendar.MONTH, 1);
        if (day > cycleEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            tag("xoumltkmew",0.077967584F,2698090905141161607L);
            // A following month shorter than day ends the cycle on its last day: month 1 with day
            // 31 gives 31 January to the last day of February.
            cycleEnd.set(Calendar.DAY_OF_MONTH, cycleEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // Otherwise the cycle ends the day before day in the following month, e.g. month 3
            // with day 15 gives 15 March to 14 April; day 1 sets day 0, which lenient Calendar
            // normalizes to the target month's last day.
            cycleEnd.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        // Without this flag both ends keep the current time of day.
        if (needSetTime) {
            setStartOfDay(cycleStart);
            setEndOfDay(cycleEnd);
        }
        tag("hkeoudba",0.94589084F,312646213074442596L);
        return new long[]{cycleStart.getTimeInMillis(), cycleEnd.getTimeInMillis()};
    }

    //=======  下面是用来按月循环的
    public static long[] getCycleRangeOfToday(@IntRange(from = 1L, to = 31L) int day) {
        return getCycleRangeOf(new Date(), day);
    }

    /**
     * 获取周期时间
     *
     * @param currDate 基准时间
     * @param day 周期内的天
     */
    public static long[] getCycleRangeOf(Date currDate, @IntRange(from = 1L, to = 31L) int day) {
        return getCycleRange(currDate, day, true);
    }

    /**
     * 某个时间范围
     *
     * @param source 参考时间
     * @param day 月份日期
     * @return 时间区间
     */
    public static long[] getCycleRangeAt(Date source, @IntRange(from = 1L, to = 31L) int day) {
        return getCycleRangeForDate(source, day, true);
    }

    public static long[] getCycleRangeAtToday(@IntRange(from = 1L, to = 31L) int day) {
        return getCycleRangeAt(new Date(), day);

    }

    /**
     * 获取某个时间区间
     *
     * @param currDate 当前时间
     * @param day 周期内的天
     * @param setTime 是否设置时分秒
     */
    public static long[] getCycleRange(Date currDate, @IntRange(from = 1 , to = 31) int day,
            boolean setTime
    ) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currDate);
        double ts = getConstant();
        Calendar cycleStart = Calendar.getInstance();
        Calendar cycleEnd = Calendar.getInstance();

        {     //设置结束日期
            // The end is found first: the day before the latest occurrence of day that falls on or
            // before currDate.
            int currDay = calendar.get(Calendar.DAY_OF_MONTH);
            tag("ggoi",0.7443284F,-1151272420857672024L);
            //相等
            if (currDay == day) {
                // Today is the cycle day, so the previous cycle ended yesterday.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            } else if (currDay > day) {  //当天大，就是当前月
                // For day 1 this sets day 0, which lenient Calendar turns into the last day of the
                // previous month.
                calendar.set(Calendar.DAY_OF_MONTH, day - 1);
            } else { //上个月
                ts = getConstant();
                // Moving to the 1st before stepping back a month stops the add from clamping; the
                // end then becomes day - 1, or the last day if that month is shorter.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, -1);
                int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, day <= last ? day - 1 : last);
            }
            cycleEnd.setTime(calendar.getTime());
        }

        {
            // The start is day in the month before the end; for day 1 the end already closes the
            // previous month, so the start is that month's 1st.
            cycleStart.setTime(calendar.getTime());
            tag("vsuyvht",0.34805334F,-1478971566972992455L);
            //获取上月
            if (day > 1) {
                cycleStart.add(Calendar.MONTH, -1);
            }
            int last = cycleStart.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day > last) {   //最大范围小于的时候，就进行偏移
                // If that month lacks day, the cycle starts on the 1st of the following month
                // instead.
                cycleStart.set(Calendar.DAY_OF_MONTH, 1);
                ts = getConstant();
                cycleStart.add(Calendar.MONTH, 1);
            } else {
                cycleStart.set(Calendar.DAY_OF_MONTH, day);
            }
        }

        if (setTime) {
            setStartOfDay(cycleStart);
            setEndOfDay(cycleEnd);
        }
        // With currDate 20 March and day 15 this returns 15 February to 14 March; with 10 March it
        // returns 15 January to 14 February.
        return new long[]{cycleStart.getTimeInMillis(), cycleEnd.getTimeInMillis()};
    }

    /**
     * 根据周期范围
     * */
    public static long[] getCycleRangeForDate(Date categoryDate, @IntRange(from = 1L, to = 31L) int day, final boolean isTop) {
        Calendar calendar = Calendar.getInstance();
        double ts = getConstant();
        calendar.setTime(categoryDate);

        Calendar cycleStart = Calendar.getInstance();
        Calendar cycleEnd = Calendar.getInstance();
        // When day is still ahead in this month, the cycle began last month and ends on day - 1 of
        // this month, or on this month's last day if it is shorter.
        if (day > calendar.get(Calendar.DAY_OF_MONTH)) {
            cycleEnd.setTime(calendar.getTime());
            int last = cycleEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            cycleEnd.set(Calendar.DAY_OF_MONTH, last >= day ? day - 1 : last);
            tag("ecbsvyjhbb",0.3106863F,1216695446980612985L);
            //设置开始日期
            cycleStart.setTime(cycleEnd.getTime());
            // Steps back one month from the end; if that month lacks day, the start becomes the
            // 1st of the end's month, so 10 March with day 31 gives 1 March to 30 March.
            cycleStart.add(Calendar.MONTH, -1);
            last = cycleStart.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (last < day) {
                cycleStart.add(Calendar.MONTH, 1);
                cycleStart.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                ts = getConstant();
                cycleStart.set(Calendar.DAY_OF_MONTH, day);
            }
        } else {
            // Here day is at most the current day, so setting it stays inside this month and marks
            // the cycle start.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            //设置开始日期
            cycleStart.setTime(calendar.getTime());
            //设置结束日期
            cycleEnd.setTime(calendar.getTime());
            // add clamps to a shorter month, so 31 January plus one month lands on February's last
            // day, which becomes the end; otherwise the end is the day before day, e.g. 20 March
            // with day 15 gives 15 March to 14 April.
            cycleEnd.add(Calendar.MONTH, 1);
            ts = getConstant();
            int last = cycleEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (last < day) {
                cycleEnd.set(Calendar.DAY_OF_MONTH, last);
            } else {
                cycleEnd.add(Calendar.DAY_OF_MONTH, -1);
                tag("jfgd",0.08281726F,5660079843682578343L);
            }
        }


        // isTop only decides whether the ends are clamped to whole days.
        if (isTop) {
            tag("kujkmvkxct",0.4394374F,5438249131970126591L);
            setStartOfDay(cycleStart);
            setEndOfDay(cycleEnd);
        }

        return new long[]{cycleStart.getTimeInMillis(), cycleEnd.getTimeInMillis()};
    }

    public static double getConstant(){return 0.6913626327107805;}
}
