/*
 * Retrofit interface declaring the question bank endpoints. Every call is a POST whose body is a
 * BaseDto or one of its subclasses, so the app and device fields go out with each request. Results
 * come wrapped in DataResponse with a typed payload, except exam submission, which returns a bare
 * ApiResponse.
 */
package com.solneto.xbqcore.net.tiku;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.tiku.dto.ExamDto;
import com.solneto.xbqcore.net.tiku.dto.PaperDetailDto;
import com.solneto.xbqcore.net.tiku.dto.PointQuestionsDto;
import com.solneto.xbqcore.net.tiku.dto.QuestionByIdsDto;
import com.solneto.xbqcore.net.tiku.dto.QuestionDetailDto;
import com.solneto.xbqcore.net.tiku.dto.RandromQuestionsDto;
import com.solneto.xbqcore.net.tiku.dto.SearchQuestionDto;
import com.solneto.xbqcore.net.tiku.dto.SubjectPapersDto;
import com.solneto.xbqcore.net.tiku.dto.SubjectPointsDto;
import com.solneto.xbqcore.net.tiku.vo.CategoryVO;
import com.solneto.xbqcore.net.tiku.vo.ElaQuestionVO;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;
import com.solneto.xbqcore.net.tiku.vo.PointVO;
import com.solneto.xbqcore.net.tiku.vo.QuestionListVO;
import com.solneto.xbqcore.net.tiku.vo.QuestionVO;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TikuApiService {

    /**
     * Takes a plain BaseDto because this request needs only the common fields.
     */
    @POST("/webplatform/api/tiku/all_category")
    DataResponse<List<CategoryVO>> allCategory(@Body BaseDto dto);

    @POST("/webplatform/api/tiku/subject_points")
    DataResponse<List<PointVO>> subjectPoints(@Body SubjectPointsDto dto);


    /**
     * Returns only ids; a list of these can be passed to questionByIds through QuestionByIdsDto.
     */
    @POST("/webplatform/api/tiku/point_question_ids")
    DataResponse<List<Long>> pointQuestionIds(@Body PointQuestionsDto dto);

    @POST("/webplatform/api/tiku/random_questions")
    DataResponse<QuestionListVO> randomQuestions(@Body RandromQuestionsDto dto);

    /**
     * Fetches several questions at once by the ids in QuestionByIdsDto.
     */
    @POST("/webplatform/api/tiku/question_by_ids")
    DataResponse<QuestionListVO> questionByIds(@Body QuestionByIdsDto dto);

    /**
     * Fetches a single question by the id in QuestionDetailDto.
     */
    @POST("/webplatform/api/tiku/question_detail")
    DataResponse<QuestionVO> questionDetail(@Body QuestionDetailDto dto);

    /**
     * Paged by SearchQuestionDto.pageIndex; results are ElaQuestionVO items in a PagedList, not
     * QuestionVO.
     */
    @POST("/webplatform/api/tiku/search")
    DataResponse<PagedList<ElaQuestionVO>> search(@Body SearchQuestionDto dto);


    /**
     * Filtered by category id and PaperTypeEnum and paged by pageIndex from SubjectPapersDto.
     */
    @POST("/webplatform/api/tiku/subject_papers")
    DataResponse<PagedList<PaperVO>> subjectPapers(@Body SubjectPapersDto dto);

    @POST("/webplatform/api/tiku/paper_details")
    DataResponse<List<TkPaperDetailVO>> paperDetails(@Body PaperDetailDto dto);

    /**
     * The response declares no payload type, unlike the other endpoints.
     */
    @POST("/webplatform/api/tiku/submit_exam")
    ApiResponse submitExam(@Body ExamDto dto);



}
