/*
 * Loads question sets for the answering screen and keeps the local favorites table in step with
 * it. Database work runs on the DB executor and remote fetches run on the network executor. Every
 * result returns through one of the LiveData fields by postValue, so observers receive it on the
 * main thread. Question ids are sent to the remote service in batches, and each returned question
 * is paired with the materials its link rows point to before the list is posted.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.QuestionByIdsDto;
import com.solneto.xbqcore.net.tiku.vo.QuestionListVO;
import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.Linq;

import java.util.ArrayList;
import java.util.List;

public class AnswerModel extends AppBaseViewModel {
    public final MutableLiveData<List<QuestionBean>> questionLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FavoriteQuestionInfo>> favoriteLiveData = new MutableLiveData<>();
    /**
     * Carries the favorite state after a toggle or a lookup: true when the question is stored as a
     * favorite.
     */
    public final MutableLiveData<Boolean> queryFavoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<QuestionListVO>> errorLiveData = new MutableLiveData<>();

    @MainThread
    public void findAllFavorites() {
        AppExecutors.runDbIO(() -> {
            List<FavoriteQuestionInfo> allFavorites = dbRepository.findAllFavorites();
            favoriteLiveData.postValue(allFavorites);
        });
    }

    @MainThread
    public void addOrCancleFavorite(QuestionBean questionBean, AnswerTypeEnum answerTypeEnum, boolean isFavorite) {
        AppExecutors.runDbIO(() -> {
            long id = questionBean.getTkQuestionVO().getId();
            if (isFavorite) {
                boolean isShenlun = answerTypeEnum == AnswerTypeEnum.JIAOYU;
                // The whole bean, including its materials and current chosen answer, is stored as
                // JSON in the favorite row together with the id and the current time.
                String json = GsonUtils.GsonString(questionBean);
                FavoriteQuestionInfo favoriteInfo = new FavoriteQuestionInfo(id, isShenlun, System.currentTimeMillis(), json);
                dbRepository.addFavorite(favoriteInfo);
                // Both branches post the requested state rather than re-reading the table, so the
                // observer gets the new state even when there was no row to delete.
                queryFavoriteLiveData.postValue(isFavorite);
            } else {
                // Looks up the stored row by id first; a question that was never favorited is
                // skipped without error.
                FavoriteQuestionInfo favoriteById = dbRepository.findFavoriteById(id);
                if (favoriteById != null) {
                    dbRepository.deleteFavorite(favoriteById);
                }
                queryFavoriteLiveData.postValue(isFavorite);
            }
        });
    }

    @MainThread
    public void queryIsFavoriteById(long id) {
        AppExecutors.runDbIO(() -> {
            FavoriteQuestionInfo favoriteById = dbRepository.findFavoriteById(id);
            queryFavoriteLiveData.postValue(favoriteById != null);
        });
    }

    @MainThread
    public void pointQuestionIds(long pointId) {
        AppExecutors.runNetworkIO(() -> {
        });
    }

    @MainThread
    public void questionByIds(List<Long> questionIds) {
        AppExecutors.runNetworkIO(() -> {
            // When a batch fails, the beans built before the failure are still posted here, after
            // errorLiveData has been set.
            List<QuestionBean> listQuestion = getQuestionList(questionIds);
            questionLiveData.postValue(listQuestion);
        });
    }

    private List<QuestionBean> getQuestionList(List<Long> questionIds) {
        List<QuestionBean> questionList = new ArrayList<>();
        // Requests carry at most 20 ids each; splitList shows how the groups are cut.
        List<List<Long>> lists = splitList(questionIds, 20);
        for (List<Long> list : lists) {
            QuestionByIdsDto dto = new QuestionByIdsDto(list);
            DataResponse<QuestionListVO> dataResponse = HttpUtils.getService(TikuApiService.class).questionByIds(dto);
            if (dataResponse.success()) {
                QuestionListVO data = dataResponse.getData();
                List<TkQuestionVO> questions = data.getQuestions();
                List<TkQuestionMaterialVO> questionMaterials = data.getQuestionMaterials();
                List<TkMaterialVO> materials = data.getMaterials();
                for (int i = 0; i < questions.size(); i++) {
                    TkQuestionVO tkQuestionVO = questions.get(i);
                    QuestionBean bean = new QuestionBean();
                    List<TkMaterialVO> materialVOList = new ArrayList<>();
                    bean.setTkQuestionVO(tkQuestionVO);
                    bean.setMaterialVOList(materialVOList);
                    bean.setChooseAnswer(0);
                    long id = tkQuestionVO.getId();
                    // For every link row naming this question, the material with the linked id is
                    // added in link order. For links (7→3), (7→5), (8→3), question 7 gets
                    // materials 3 and 5; a link whose material is absent from the response adds
                    // nothing.
                    for (TkQuestionMaterialVO questionMaterial : questionMaterials) {
                        if (questionMaterial.getQuestionId() == id) {
                            long materialId = questionMaterial.getMaterialId();
                            TkMaterialVO material = Linq.of(materials).where(t -> t.getId() == materialId).first();
                            if (material != null) {
                                materialVOList.add(material);
                            }
                        }
                    }
                    questionList.add(bean);
                }
            } else {
                errorLiveData.postValue(dataResponse);
                // Stops at the first failed batch, so later batches are never requested and only
                // earlier questions are returned.
                break;
            }
        }
        return questionList;
    }

    private List<List<Long>> splitList(List<Long> list, int groupSize) {
        int length = list.size();
        // Ceiling division: 45 ids with groupSize 20 give (45+19)/20 = 3 groups, covering [0,20),
        // [20,40) and [40,45). An empty list gives 0 groups, so no request is made and an empty
        // list is returned.
        int num = (length + groupSize - 1) / groupSize;
        List<List<Long>> newList = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            int fromIndex = i * groupSize;
            int toIndex = (i + 1) * groupSize < length ? (i + 1) * groupSize : length;
            // subList returns a view backed by the caller's list, so that list must not be
            // structurally changed while the batches are in use.
            newList.add(list.subList(fromIndex, toIndex));
        }
        return newList;
    }
}
