/*
 * Loads and deletes wrong-question records on the database executor through the inherited
 * dbRepository, publishing results through two LiveData fields. Deleting does not reload
 * allWrongLiveData, so a caller that needs the updated list calls findAllWrong again.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.solneto.xbqcore.base.AppExecutors;

import java.util.List;

public class WrongModel extends AppBaseViewModel {
    public final MutableLiveData<List<WrongQuestionInfo>> allWrongLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteWrongLiveData = new MutableLiveData<>();

    public void findAllWrong() {
        AppExecutors.runDbIO(() -> {
            List<WrongQuestionInfo> allWrong = dbRepository.findAllWrong();
            allWrongLiveData.postValue(allWrong);
        });
    }
    /**
     * Posts true once the delete call returns, without checking whether any row matched.
     */
    public void deleteWrong(WrongQuestionInfo wrongQuestionInfo) {
        AppExecutors.runDbIO(() -> {
            dbRepository.deleteWrong(wrongQuestionInfo);
            deleteWrongLiveData.postValue(true);
        });
    }
}
