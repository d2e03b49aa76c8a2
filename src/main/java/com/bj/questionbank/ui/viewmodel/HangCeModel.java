/*
 * Fetches a random set of questions for one fixed category and turns the response into
 * QuestionBean objects for the answering screen. The fetch runs on the network executor, and
 * getQuestionList converts the response. The resulting list is posted to randomQuestionsLiveData,
 * and a failed response is also posted to errorLiveData.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.Constants;
import com.bj.questionbank.bean.QuestionBean;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.RandromQuestionsDto;
import com.solneto.xbqcore.net.tiku.vo.QuestionListVO;
import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.Linq;

import java.util.ArrayList;
import java.util.List;

public class HangCeModel extends AppBaseViewModel {
    public final MutableLiveData<List<QuestionBean>> randomQuestionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<QuestionListVO>> errorLiveData = new MutableLiveData<>();

    @MainThread
    public void randomQuestions() {
        AppExecutors.runNetworkIO(() -> {
            RandromQuestionsDto dto = new RandromQuestionsDto(Constants.TYPE_ZONGHESUZHI_CATEGORYID);
            DataResponse<QuestionListVO> dataResponse = HttpUtils.getService(TikuApiService.class)
                    .randomQuestions(dto);
            List<QuestionBean> questionList = getQuestionList(dataResponse);
            // After a failure an empty list is posted here, so this observer gets a result in both
            // cases.
            randomQuestionsLiveData.postValue(questionList);
        });
    }


    private List<QuestionBean> getQuestionList(DataResponse<QuestionListVO> dataResponse){
        List<QuestionBean> questionList = new ArrayList<>();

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
                // Each bean starts with chooseAnswer 0 and its own material list, which is already
                // set on the bean and is filled by the loop below.
                bean.setChooseAnswer(0);
                long id = tkQuestionVO.getId();
                // Every link row whose question id matches adds the material with the linked id,
                // in link order. For links (7→3), (7→5), (8→3), question 7 gets materials 3 and 5;
                // a link to a material absent from the response adds nothing.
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

        }else {
            // On failure no beans are built and the empty list is returned.
            errorLiveData.postValue(dataResponse);
        }
        return questionList;
    }
}
