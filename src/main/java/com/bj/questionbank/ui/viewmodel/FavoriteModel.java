/*
 * Reads and deletes stored favorite questions off the main thread, posting either the full list or
 * a completion flag to observers.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;

import java.util.List;

public class FavoriteModel extends AppBaseViewModel {
    public final MutableLiveData<List<FavoriteQuestionInfo>> allFavoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteFavoriteLiveData = new MutableLiveData<>();

    @MainThread
    public void findAllFavorite() {
        AppExecutors.runDbIO(() -> {
            List<FavoriteQuestionInfo> allFavorites = dbRepository.findAllFavorites();
            allFavoriteLiveData.postValue(allFavorites);
        });
    }

    @MainThread
    public void deleteFavorite(FavoriteQuestionInfo info) {
        AppExecutors.runDbIO(() -> {
            dbRepository.deleteFavorite(info);
            // True is posted only after the delete returns, so an observer that reloads the list
            // will no longer see the row.
            deleteFavoriteLiveData.postValue(true);
        });
    }

    @MainThread
    public void addOrCancleFavorite(TkQuestionVO tkQuestionVO, int type, boolean isFavorite) {
        AppExecutors.runDbIO(() -> {
        });
    }

}
