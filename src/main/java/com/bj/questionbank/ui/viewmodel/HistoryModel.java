/*
 * Loads the stored answer history on the DB executor and posts the full list to historyLiveData
 * for observers on the main thread.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.solneto.xbqcore.base.AppExecutors;

import java.util.List;

public class HistoryModel extends AppBaseViewModel {
    public final MutableLiveData<List<HistoryQuestionInfo>> historyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteHistoryLiveData = new MutableLiveData<>();

    @MainThread
    public void findAllHistory() {
        AppExecutors.runDbIO(() -> {
            List<HistoryQuestionInfo> allHistory = dbRepository.findAllHistory();
            // The list is posted as the repository returns it, with no sorting or filtering here.
            historyLiveData.postValue(allHistory);
        });
    }

    @MainThread
    public void deleteHistory(HistoryQuestionInfo info) {
        AppExecutors.runDbIO(() -> {
        });
    }
}
