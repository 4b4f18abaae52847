/*
 * Holds four learning counters as int fields with plain accessors and no validation, so negative
 * values are stored as given.
 */
package com.galdelio.module_home.http.entries;

public class LearnStatisticsEntry {

    /**
     * Counters that were never set read as 0, and the int type caps each one at 2147483647.
     */
    private int completeCourseNums;
    private int continuityDay;
    private int todayHours;
    private int totalDay;

    public int getCompleteCourseNums() {
        return completeCourseNums;
    }

    public int getContinuityDay() {
        return continuityDay;
    }

    public int getTodayHours() {
        return todayHours;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setCompleteCourseNums(int completeCourseNums) {
        this.completeCourseNums = completeCourseNums;
    }

    public void setContinuityDay(int continuityDay) {
        this.continuityDay = continuityDay;
    }

    public void setTodayHours(int todayHours) {
        this.todayHours = todayHours;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }
}
