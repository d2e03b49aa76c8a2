/*
 * Shows keyword search hits page by page and opens a tapped question. pageIndex is the zero-based
 * page last requested. initView sends the first request, and loadData asks for the next page when
 * the adapter reaches the end. The observer appends each page to list and tells the adapter
 * whether more can load. A failed request steps pageIndex back so the adapter's retry repeats the
 * same page.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.Constants;
import com.bj.questionbank.databinding.ActivitySearchResultBinding;
import com.bj.questionbank.ui.adapter.SearchResultAdapter;
import com.bj.questionbank.ui.viewmodel.SearchResultModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.tiku.vo.ElaQuestionVO;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索结果
 * </pre>
 * The "keyword" extra is searched one page at a time; the next page loads at the end of the list.
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding, SearchResultModel> {
    private List<ElaQuestionVO> list;
    private SearchResultAdapter adapter;
    private String keyword;
    /**
     * Zero-based index of the most recent request; loadData raises it before asking.
     */
    private int pageIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("搜索结果");
        keyword = getIntent().getStringExtra("keyword");
        list = new ArrayList<>();
        adapter = new SearchResultAdapter(list, this, keyword);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                Navigations.goActViewTopic(list.get(position).getId(), Constants.TYPE_SEARCH));
        ///去练习
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                Navigations.goActViewTopic(list.get(position).getId(), Constants.TYPE_SEARCH));
        adapter.setOnLoadMoreListener(this::loadData);
        viewModel.searchQuestion(keyword, pageIndex);
    }

    @Override
    protected void initViewModel() {
        viewModel.searchQuestionLiveData.observe(this, data -> {
            if (!data.success()) {
                // The failed page is undone, so the retry asks for it again.
                if (pageIndex > 0) {
                    // Example: if page 2 fails, pageIndex returns to 1 and the next loadData asks
                    // for 2 again; a failed first page stays at 0.
                    pageIndex--;
                }
                adapter.loadMoreFail();
                ToastUtils.showToast(data.getMessage());
                return;
            }
            PagedList<ElaQuestionVO> pagedList = data.getData();
            // A successful reply without data is taken as the end of the results.
            if (pagedList == null) {
                adapter.loadMoreEnd();
                return;
            }
            List<ElaQuestionVO> content = pagedList.getContent();
            int size = pagedList.getSize();
            int totalElements = pagedList.getTotalElements();
            // Pages are appended and never replaced, so list grows with each page.
            list.addAll(content);
            adapter.setNewData(list);
            // More pages are offered while a full page came back and the pages so far hold fewer
            // hits than the total.
            if (content.size() == size && (pageIndex + 1) * size < totalElements)
                adapter.loadMoreComplete();
            else {
                // Example with size 20 and 45 hits: page 0 gives 20 and 20 < 45, page 1 gives 20
                // and 40 < 45, page 2 gives 5, which is not a full page, so loading ends.
                adapter.loadMoreEnd();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void loadData() {
        // Raised before the request so the observer's (pageIndex + 1) * size counts every page
        // fetched, this one included.
        pageIndex++;
        viewModel.searchQuestion(keyword, pageIndex);
    }
}
