/*
 * Runs a keyword search against the remote question service one page at a time and posts the raw
 * response for the results screen.
 */
package com.bj.questionbank.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.SearchQuestionDto;
import com.solneto.xbqcore.net.tiku.vo.ElaQuestionVO;

public class SearchResultModel extends AppBaseViewModel {
    public final MutableLiveData<DataResponse<PagedList<ElaQuestionVO>>> searchQuestionLiveData = new MutableLiveData<>();

    /**
     * pageIndex is passed through unchanged. Each call posts its own response, success or failure,
     * so observers must check success and decide whether to append or replace pages.
     */
    public void searchQuestion(String keyword, int pageIndex) {
        AppExecutors.runNetworkIO(() -> {
            SearchQuestionDto dto = new SearchQuestionDto(keyword, pageIndex);
            DataResponse<PagedList<ElaQuestionVO>> dataResponse = HttpUtils.getService(TikuApiService.class)
                    .search(dto);
            searchQuestionLiveData.postValue(dataResponse);
        });
    }
}
