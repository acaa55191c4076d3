package app.moon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Chinese lunar calendar for 1900-01-31 to 2049. The lunar day stands for the moon's age: day 1
 * is the new moon and day 15 the full moon.
 */
public final class LunarCalendar {
    /**
     * One entry per year from 1900. Bits 16..5 tell whether months 1..12 have 30 days (else 29),
     * the low four bits give the leap month (0 for none), and bit 17 (0x10000) whether that leap
     * month has 30 days.
     */
    public static final long[] lunarInfo = new long[]{
            0x04bd8L, 0x04ae0L, 0x0a570L, 0x054d5L, 0x0d260L, 0x0d950L, 0x16554L, 0x056a0L, 0x09ad0L, 0x055d2L,
            0x04ae0L, 0x0a5b6L, 0x0a4d0L, 0x0d250L, 0x1d255L, 0x0b540L, 0x0d6a0L, 0x0ada2L, 0x095b0L, 0x14977L,
            0x04970L, 0x0a4b0L, 0x0b4b5L, 0x06a50L, 0x06d40L, 0x1ab54L, 0x02b60L, 0x09570L, 0x052f2L, 0x04970L,
            0x06566L, 0x0d4a0L, 0x0ea50L, 0x06e95L, 0x05ad0L, 0x02b60L, 0x186e3L, 0x092e0L, 0x1c8d7L, 0x0c950L,
            0x0d4a0L, 0x1d8a6L, 0x0b550L, 0x056a0L, 0x1a5b4L, 0x025d0L, 0x092d0L, 0x0d2b2L, 0x0a950L, 0x0b557L,
            0x06ca0L, 0x0b550L, 0x15355L, 0x04da0L, 0x0a5d0L, 0x14573L, 0x052d0L, 0x0a9a8L, 0x0e950L, 0x06aa0L,
            0x0aea6L, 0x0ab50L, 0x04b60L, 0x0aae4L, 0x0a570L, 0x05260L, 0x0f263L, 0x0d950L, 0x05b57L, 0x056a0L,
            0x096d0L, 0x04dd5L, 0x04ad0L, 0x0a4d0L, 0x0d4d4L, 0x0d250L, 0x0d558L, 0x0b540L, 0x0b5a0L, 0x195a6L,
            0x095b0L, 0x049b0L, 0x0a974L, 0x0a4b0L, 0x0b27aL, 0x06a50L, 0x06d40L, 0x0af46L, 0x0ab60L, 0x09570L,
            0x04af5L, 0x04970L, 0x064b0L, 0x074a3L, 0x0ea50L, 0x06b58L, 0x05ac0L, 0x0ab60L, 0x096d5L, 0x092e0L,
            0x0c960L, 0x0d954L, 0x0d4a0L, 0x0da50L, 0x07552L, 0x056a0L, 0x0abb7L, 0x025d0L, 0x092d0L, 0x0cab5L,
            0x0a950L, 0x0b4a0L, 0x0baa4L, 0x0ad50L, 0x055d9L, 0x04ba0L, 0x0a5b0L, 0x15176L, 0x052b0L, 0x0a930L,
            0x07954L, 0x06aa0L, 0x0ad50L, 0x05b52L, 0x04b60L, 0x0a6e6L, 0x0a4e0L, 0x0d260L, 0x0ea65L, 0x0d530L,
            0x05aa0L, 0x076a3L, 0x096d0L, 0x04bd7L, 0x04ad0L, 0x0a4d0L, 0x1d0b6L, 0x0d250L, 0x0d520L, 0x0dd45L,
            0x0b5a0L, 0x056d0L, 0x055b2L, 0x049b0L, 0x0a577L, 0x0a4b0L, 0x0aa50L, 0x1b255L, 0x06d20L, 0x0ada0L
    };

    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    public int year;
    public int month;
    public int day;
    public boolean isLeap;

    /**
     * Days of the leap month of the given lunar year, or 0 when it has none.
     */
    public static int leapDays(int year) {
        if ((lunarInfo[year - 1900] & 15L) != 0) {
            return (lunarInfo[year - 1900] & 0x10000L) != 0 ? 30 : 29;
        }
        return 0;
    }

    /**
     * Returns the 1-based lunar day of the date. Days are counted in whole 24-hour steps from
     * 1900-01-31 00:00 of the default zone; the zone given is set on the calendar only.
     */
    public int toLunarDate(long date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        LunarCalendar CL = new LunarCalendar();
        Date srcDate = null;
        try {
            srcDate = chineseDateFormat.parse("1900年1月31日");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Whole days elapsed since 1900-01-31
        int dayTemp = (int) ((calendar.getTime().getTime() - srcDate.getTime()) / 86400000L);
        int daysPerYear = 0;
        int i = 1900;

        // Subtract whole lunar years
        while (i < 2050 && dayTemp > 0) {
            int yearDays = 348;
            for (int mask = 32768; mask > 8; mask >>= 1) {
                if ((lunarInfo[i - 1900] & mask) != 0L) {
                    ++yearDays;
                }
            }
            daysPerYear = yearDays + leapDays(i);
            dayTemp -= daysPerYear;
            i++;
        }

        // Undoes the overshoot: the last year's length is added back and the year steps back.
        if (dayTemp < 0) {
            dayTemp += daysPerYear;
            --i;
        }

        CL.year = i;
        // The low four bits give the leap month number; 0 means the year has none.
        int leapMonth = (int) (lunarInfo[i - 1900] & 15L);
        CL.isLeap = false;
        int ld = 0;
        int j = 1;

        // Subtract whole lunar months, including a leap month if the year has one
        while (j < 13 && dayTemp > 0) {
            // The leap month is counted right after month leapMonth; j steps back so it takes
            // its slot, and isLeap keeps it from being inserted twice.
            if (leapMonth > 0 && j == leapMonth + 1 && !CL.isLeap) {
                --j;
                CL.isLeap = true;
                ld = leapDays(CL.year);
            } else if ((lunarInfo[CL.year - 1900] & (65536 >> j)) == 0L) {
                ld = 29;
            } else {
                ld = 30;
            }

            dayTemp -= ld;

            if (CL.isLeap && j == leapMonth + 1) {
                CL.isLeap = false;
            }
            j++;
        }

        // Landing exactly on a month boundary next to the leap month.
        if (dayTemp == 0 && leapMonth > 0 && j == leapMonth + 1) {
            if (CL.isLeap) {
                CL.isLeap = false;
            } else {
                CL.isLeap = true;
                --j;
            }
        }

        if (dayTemp < 0) {
            dayTemp += ld;
            --j;
        }

        CL.month = j;
        CL.day = dayTemp + 1;
        // Only the 1-based lunar day is returned.
        return CL.day;
    }

    /**
     * The phase type (1 new moon ... 5 full moon ... 8) of the date.
     */
    public int getPhaseType(long date, TimeZone timeZone) {
        return toLevelBucket(toLunarDate(date, timeZone));
    }

    /**
     * Day ranges: 1 gives 1, 2-6 give 2, 7-8 give 3, 9-14 give 4, 15 gives 5, 16-21 give 6,
     * 22-23 give 7, and anything else 8.
     */
    public static int toLevelBucket(int lunarDay) {
        if (lunarDay == 1) {
            return 1;
        }
        if (lunarDay > 1 && lunarDay <= 6) {
            return 2;
        }
        if (lunarDay > 6 && lunarDay <= 8) {
            return 3;
        }
        if (lunarDay > 8 && lunarDay <= 14) {
            return 4;
        }
        if (lunarDay == 15) {
            return 5;
        }
        if (lunarDay > 15 && lunarDay <= 21) {
            return 6;
        }
        if (lunarDay > 21 && lunarDay <= 23) {
            return 7;
        }
        return 8;
    }

    /**
     * Gives the instant whose wall-clock time in zone equals the wall-clock time of epochMillis in
     * the default zone. With a UTC default, 12:00 UTC and a UTC+8 zone give 04:00 UTC. Seconds are
     * kept and milliseconds dropped; a null zone returns the input, and a failure the current time.
     */
    public static long convertToZone(long epochMillis, TimeZone zone) {
        if (zone == null) {
            return epochMillis;
        }
        try {
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String sourceStr = sourceFormat.format(new Date(epochMillis));
            sourceFormat.setTimeZone(zone);
            Date targetDate = sourceFormat.parse(sourceStr);
            return targetDate.getTime();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }
}
