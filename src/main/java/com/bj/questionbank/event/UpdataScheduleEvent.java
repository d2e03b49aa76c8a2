/*
 * Holds one ScheduleQuestionInfo in a mutable wrapper with a getter and setter. The constructor
 * and setter store the reference as given rather than a copy.
 */
package com.bj.questionbank.event;

import com.bj.questionbank.database.entity.ScheduleQuestionInfo;

public class UpdataScheduleEvent {

    private ScheduleQuestionInfo scheduleQuestionInfo;

    public UpdataScheduleEvent(ScheduleQuestionInfo scheduleQuestionInfo) {
        this.scheduleQuestionInfo = scheduleQuestionInfo;
    }

    public ScheduleQuestionInfo getScheduleQuestionInfo() {
        return scheduleQuestionInfo;
    }

    public void setScheduleQuestionInfo(ScheduleQuestionInfo scheduleQuestionInfo) {
        this.scheduleQuestionInfo = scheduleQuestionInfo;
    }

}
