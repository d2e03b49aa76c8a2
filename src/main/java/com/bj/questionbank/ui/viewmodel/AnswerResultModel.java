/*
 * Writes finished-answer results to the local database: the updated progress record, a history
 * entry and the list of wrongly answered questions. Each method calls the repository directly on
 * the calling thread, with no executor and no LiveData result.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;

import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;

import java.util.List;

public class AnswerResultModel extends AppBaseViewModel {
    @MainThread
    public void saveScheduleDB(ScheduleQuestionInfo scheduleQuestionInfo) {
        dbRepository.updataSchedule(scheduleQuestionInfo);
    }

    @MainThread
    public void saveHistoryDB(HistoryQuestionInfo historyQuestionInfo) {
        dbRepository.addHistory(historyQuestionInfo);
    }

    @MainThread
    public void saveWrongDB(List<WrongQuestionInfo> infoList) {
        dbRepository.addWrongLists(infoList);
    }
}
