/*
 * Backs a single-question screen: getQuestion loads one question from the API on the network
 * executor, while the favorite and wrong-question methods run on the database executor against the
 * inherited dbRepository. queryFavoriteLiveData carries the favorite state both after a lookup and
 * after each toggle, so one observer keeps a checkbox in sync. deleteWrongLiveData reports whether
 * a wrong-question row was actually removed.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.QuestionDetailDto;
import com.solneto.xbqcore.net.tiku.vo.QuestionVO;

public class ViewTopicModel extends AppBaseViewModel {
    public final MutableLiveData<DataResponse<QuestionVO>> getQuestionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteWrongLiveData = new MutableLiveData<>();
    /**
     * True when a favorite row with the given id exists; also set to the requested state after
     * addOrCancleFavorite.
     */
    public final MutableLiveData<Boolean> queryFavoriteLiveData = new MutableLiveData<>();

    public void getQuestion(long questionId) {
        AppExecutors.runNetworkIO(() -> {
            QuestionDetailDto questionDetailDto = new QuestionDetailDto(questionId);
            DataResponse<QuestionVO> questionData = HttpUtils.getService(TikuApiService.class).questionDetail(questionDetailDto);
            getQuestionLiveData.postValue(questionData);
        });
    }

    public void queryIsFavoriteById(long id) {
        AppExecutors.runDbIO(() -> {
            FavoriteQuestionInfo info = dbRepository.findFavoriteById(id);
            queryFavoriteLiveData.postValue(info != null);
        });
    }

    /**
     * Rows are keyed by the id of questionBean's TkQuestionVO. Adding stores the whole bean as a
     * string from GsonUtils.GsonString plus the current time in milliseconds, and sets isShenlun
     * only when type is AnswerTypeEnum.JIAOYU. Removing looks the row up by id first and deletes
     * it only if found. Either way isChecked is posted afterwards, so observers see false even
     * when there was no row to remove.
     */
    public void addOrCancleFavorite(QuestionBean questionBean, AnswerTypeEnum type, boolean isChecked) {
        AppExecutors.runDbIO(() -> {
            long id = questionBean.getTkQuestionVO().getId();
            if (isChecked) {
                boolean isShenlun = (type==AnswerTypeEnum.JIAOYU);
                String detailStr = GsonUtils.GsonString(questionBean);
                FavoriteQuestionInfo info = new FavoriteQuestionInfo(id, isShenlun, System.currentTimeMillis(), detailStr);
                dbRepository.addFavorite(info);
                queryFavoriteLiveData.postValue(isChecked);
            } else {
                FavoriteQuestionInfo info = dbRepository.findFavoriteById(id);
                if (info != null) {
                    dbRepository.deleteFavorite(info);
                }
                queryFavoriteLiveData.postValue(isChecked);
            }
        });
    }

    /**
     * Posts true only when a wrong-question row with this id was found and deleted, false when
     * none existed.
     */
    public void deleteWrong(long id) {
        AppExecutors.runDbIO(() -> {
            WrongQuestionInfo wrongQuestionInfo = dbRepository.findWrongById(id);
            if (wrongQuestionInfo != null) {
                dbRepository.deleteWrong(wrongQuestionInfo);
                deleteWrongLiveData.postValue(true);
            } else {
                deleteWrongLiveData.postValue(false);
            }
        });
    }
}
