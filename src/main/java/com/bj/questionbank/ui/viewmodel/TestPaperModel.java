/*
 * Fetches exam papers from the question-bank API on the network executor and hands each result to
 * the UI through LiveData. subjectPapers and paperDetails each post one raw response, success or
 * not, for the screen to check. getAllHotPapers runs two category queries one after the other on
 * the same background task, merges their contents and posts the combined list, while any failed
 * query is also posted to errorLiveData. Nothing is cached, so every call makes a fresh request.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bj.questionbank.Constants;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.PaperDetailDto;
import com.solneto.xbqcore.net.tiku.dto.SubjectPapersDto;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import java.util.ArrayList;
import java.util.List;

public class TestPaperModel extends AppBaseViewModel{

    /**
     * Holds the latest page from subjectPapers, failed responses included, so observers must check
     * success themselves.
     */
    public final MutableLiveData<DataResponse<PagedList<PaperVO>>> papersListLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<List<TkPaperDetailVO>>> paperDetailsLiveData = new MutableLiveData<>();
    /**
     * Receives the failed response of either hot-paper query; if both fail in one getAllHotPapers
     * run it is posted twice in quick succession, and LiveData may deliver only the later value.
     */
    public final MutableLiveData<DataResponse<PagedList<PaperVO>>> errorLiveData = new MutableLiveData<>();
    //在主页面联网获取热门的
    public final MutableLiveData<List<PaperVO>> allHotPaperLiveData = new MutableLiveData<>();
    //分页 按科目分类查询
    public void subjectPapers(final SubjectPapersDto subjectPapersDto) {
        // The service call returns its response directly and blocks, so it runs on the network
        // executor rather than the caller's thread.
        AppExecutors.runNetworkIO(() -> {
            TikuApiService service = HttpUtils.getService(TikuApiService.class);
            DataResponse<PagedList<PaperVO>> response = service.subjectPapers(subjectPapersDto);
            papersListLiveData.postValue(response);
        });
    }

    /**
     * 试卷详情
     */
    public void paperDetails(long paperId) {
        AppExecutors.runNetworkIO(() -> {
            PaperDetailDto paperDetailDto = new PaperDetailDto(paperId);
            TikuApiService service = HttpUtils.getService(TikuApiService.class);
            DataResponse<List<TkPaperDetailVO>> response = service.paperDetails(paperDetailDto);
            paperDetailsLiveData.postValue(response);
        });
    }

    public void getAllHotPapers(){
        AppExecutors.runNetworkIO(() -> {
            // Entries are appended in a fixed order, all getHangceHotPapers results before all
            // getShenLunHotPapers results, with no deduplication; a failed or empty query adds
            // nothing but does not stop the other, so the posted list may be empty.
            List<PaperVO> paperResult = new ArrayList<>();
            List<PaperVO> hangceHotPapers=getHangceHotPapers();
            List<PaperVO> shenlunHotPapers = getShenLunHotPapers();
            paperResult.addAll(hangceHotPapers);
            paperResult.addAll(shenlunHotPapers);
            allHotPaperLiveData.postValue(paperResult);
        });
    }

    //行测热门试卷
    public List<PaperVO> getHangceHotPapers(){
        // Blocks on the network, so callers must already be off the main thread, as
        // getAllHotPapers is; it always returns a new mutable list, empty on failure or when the
        // page has no content.
        List<PaperVO> hotPaperVOS = new ArrayList<>();
        // Queries Constants.TYPE_ZONGHESUZHI_CATEGORYID with PaperTypeEnum.ZHENTI, passing 0 as
        // the third argument.
        SubjectPapersDto subjectPapersDto = new SubjectPapersDto(Constants.TYPE_ZONGHESUZHI_CATEGORYID, PaperTypeEnum.ZHENTI,0);
        DataResponse<PagedList<PaperVO>> hangceHotPapers = HttpUtils.getService(TikuApiService.class).subjectPapers(subjectPapersDto);
        // On failure the response goes to errorLiveData and getData() is never read.
        if(!hangceHotPapers.success()){
            errorLiveData.postValue(hangceHotPapers);
            return hotPaperVOS;
        }
        List<PaperVO> content = hangceHotPapers.getData().getContent();
        if(content==null || content.size()==0) return hotPaperVOS;
        hotPaperVOS.addAll(content);

        return hotPaperVOS;
    }
    //申论热门试卷
    public List<PaperVO> getShenLunHotPapers(){
        List<PaperVO> hotPaperVOS = new ArrayList<>();
        // Identical to getHangceHotPapers except for the category,
        // Constants.TYPE_JIAOZHI_CATEGORYID.
        SubjectPapersDto subjectPapersDto = new SubjectPapersDto(Constants.TYPE_JIAOZHI_CATEGORYID, PaperTypeEnum.ZHENTI,0);
        DataResponse<PagedList<PaperVO>> shenlunHotPapers = HttpUtils.getService(TikuApiService.class).subjectPapers(subjectPapersDto);
        if(!shenlunHotPapers.success()){
            errorLiveData.postValue(shenlunHotPapers);
            return hotPaperVOS;
        }
        List<PaperVO> content = shenlunHotPapers.getData().getContent();
        if(content==null || content.size()==0) return hotPaperVOS;
        hotPaperVOS.addAll(content);
        return hotPaperVOS;
    }
}
