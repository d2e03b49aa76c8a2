/*
 * Builds the chapter practice list by merging point data from the remote service with locally
 * stored progress rows, and fetches the question ids of one point. Results and failures go out
 * through the LiveData fields with postValue. Resetting a row runs on the DB executor, while the
 * merge runs entirely on the network executor.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.Constants;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.PointQuestionsDto;
import com.solneto.xbqcore.net.tiku.dto.QuestionByIdsDto;
import com.solneto.xbqcore.net.tiku.dto.SubjectPointsDto;
import com.solneto.xbqcore.net.tiku.vo.PointVO;
import com.solneto.xbqcore.net.tiku.vo.QuestionListVO;
import com.solneto.xbqcore.utils.Linq;

import java.util.List;

public class ChapterExercisesModel extends AppBaseViewModel {
    public final MutableLiveData<List<ScheduleQuestionInfo>> chapterExercisesLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<List<PointVO>>> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<List<Long>>> pointQuestionIdsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resetScheduleLiveData = new MutableLiveData<>();

    @MainThread
    public void resetScheduleDB(ScheduleQuestionInfo scheduleQuestionInfo) {
        AppExecutors.runDbIO(() -> {
            dbRepository.updataSchedule(scheduleQuestionInfo);
            // Posted only after the write returns, so an observer that reloads on true reads the
            // updated row.
            resetScheduleLiveData.postValue(true);
        });
    }

    @MainThread
    public void getAllChapterExercises() {
        AppExecutors.runNetworkIO(() -> {
            SubjectPointsDto dto = new SubjectPointsDto(Constants.TYPE_ZONGHESUZHI_CATEGORYID);
            DataResponse<List<PointVO>> dataResponse = HttpUtils.getService(TikuApiService.class)
                    .subjectPoints(dto);
            if (dataResponse.success()) {
                List<PointVO> list = dataResponse.getData();
                // Existing progress rows are loaded once and then matched to points by id in
                // memory.
                List<ScheduleQuestionInfo> allSchedule = dbRepository.findAllSchedule();
                for (PointVO pointVO : list) {
                    ScheduleQuestionInfo scheduleInfo = Linq.of(allSchedule).first(t -> t.getId() == pointVO.getId());
                    String pointJson = GsonUtils.GsonString(pointVO);
                    // A point with no row gets a new one with zero counters and an empty last
                    // field, which is stored and also added to allSchedule. A point that already
                    // has a row keeps its counters and only has its point JSON replaced. Because
                    // new rows join allSchedule, a point id repeated in the response updates that
                    // row instead of inserting a second one.
                    if (scheduleInfo == null) {
                        scheduleInfo = new ScheduleQuestionInfo(pointVO.getId(), pointJson, 0, 0, 0, "");
                        allSchedule.add(scheduleInfo);
                        dbRepository.addSchedule(scheduleInfo);
                    } else {
                        scheduleInfo.setPointJson(pointJson);
                        dbRepository.updataSchedule(scheduleInfo);
                    }
                }
                // The posted list holds every stored row, including rows whose point was not in
                // this response.
                chapterExercisesLiveData.postValue(allSchedule);
            } else {
                // On failure the stored rows are left untouched and only the error response is
                // posted.
                errorLiveData.postValue(dataResponse);
            }
        });
    }

    @MainThread
    public void pointQuestionIds(long pointId) {
        AppExecutors.runNetworkIO(() -> {
            PointQuestionsDto dto = new PointQuestionsDto(pointId);
            DataResponse<List<Long>> dataResponse = HttpUtils.getService(TikuApiService.class).pointQuestionIds(dto);
            // The raw response is posted whether or not it succeeded, so the observer must check
            // success itself.
            pointQuestionIdsLiveData.postValue(dataResponse);
        });
    }

    @MainThread
    public void questionByIds(List<Long> questionIds) {
        AppExecutors.runNetworkIO(() -> {
            QuestionByIdsDto dto = new QuestionByIdsDto(questionIds);
            DataResponse<QuestionListVO> dataResponse = HttpUtils.getService(TikuApiService.class)
                    .questionByIds(dto);
            QuestionListVO data = dataResponse.getData();
        });
    }
}
