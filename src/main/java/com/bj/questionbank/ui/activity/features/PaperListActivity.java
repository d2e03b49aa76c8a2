/*
 * Shows a paged list of exam papers for the category and paper type in the injected papersBean,
 * and opens the answer screen for a tapped paper. Pages are requested from
 * TestPaperModel.subjectPapers with pageIndex: load-more raises the index before each request, and
 * the failure branch of the list observer lowers it again. Each page that arrives is sorted by
 * year, newest first, and appended. A tap passes a VIP check, remembers the paper title and
 * requests the paper details; the details observer picks an answer type from the category and
 * paper type, then navigates.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bj.questionbank.AppConfig;
import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.PapersBean;
import com.bj.questionbank.databinding.ActivityPaperListBinding;
import com.bj.questionbank.ui.adapter.PaperAdapter;
import com.bj.questionbank.ui.viewmodel.TestPaperModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;
import com.solneto.xbqcore.net.tiku.dto.SubjectPapersDto;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PaperListActivity extends BaseActivity<ActivityPaperListBinding, TestPaperModel> {
    @Autowired
    PapersBean papersBean;
    private List<PaperVO> list;
    private PaperAdapter adapter;
    /**
     * Set on tap and read later when the details arrive, so it names the most recently tapped
     * paper.
     */
    private String paperName;
    /**
     * The first request uses 0; each load-more adds one.
     */
    private int pageIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle(papersBean.getPaperType().getDesc());
        list = new ArrayList<>();
        adapter = new PaperAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PaperVO paperVO = list.get(position);
            // Same three-part paywall as chapter practice, but triggered by the paper's VIP-only
            // flag rather than by a count.
            if(paperVO.isVipOnly()&&AppConfig.isToll()&&!CacheUtils.canUse(FeatureEnum.TK_TEACHER)){
                Navigations.goActPay();
                return;
            }
            paperName = paperVO.getTitle();
            viewModel.paperDetails(paperVO.getId());
        });
        adapter.setOnLoadMoreListener(this::loadData);
        View emptyView = getLayoutInflater().inflate(R.layout.view_paper_empty, null);
        adapter.setEmptyView(emptyView);
        // Requests page 0 for this category and paper type.
        SubjectPapersDto dto =new SubjectPapersDto(papersBean.getCategoryId(),papersBean.getPaperType(),pageIndex);
        viewModel.subjectPapers(dto);
    }

    @Override
    protected void initViewModel() {
        viewModel.papersListLiveData.observe(this, data -> {
            if (!data.success()) {
                // The failed page is undone, so the retry asks for it again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                adapter.loadMoreFail();
                ToastUtils.showToast(data.getMessage());
                return;
            }
            PagedList<PaperVO> pagedList = data.getData();
            // A successful response with no page ends paging without adding items.
            if(pagedList==null){
                adapter.loadMoreEnd();
                return;
            }
            List<PaperVO> content = pagedList.getContent();
            // Sorting happens within each page only; the whole list is pages joined in arrival
            // order.
            Collections.sort(content, comparator);
            int size = pagedList.getSize();
            int totalElements = pagedList.getTotalElements();
            list.addAll(content);
            adapter.setNewData(list);
            // Load-more stays open only when the page came back full and pageIndex is still below
            // totalElements minus one. For example, with a page size of 10, 10 items returned,
            // pageIndex 0 and totalElements 25, more pages are allowed.
            if (content.size() == size && pageIndex < totalElements - 1)
                adapter.loadMoreComplete();
            else {
                adapter.loadMoreEnd();
            }
        });

        viewModel.paperDetailsLiveData.observe(this, data -> {
            if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
                return;
            }
            List<TkPaperDetailVO> paperDetailList = data.getData();
            AnswerBean answerBean = new AnswerBean();
            // The category check comes first, so papers in that category get JIAOYU whatever their
            // type. Otherwise YUCE and MONI map to their own types, and every other paper type
            // becomes REALQUESTIONS.
            if(papersBean.categoryId == Constants.TYPE_JIAOZHI_CATEGORYID){
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.JIAOYU);
            }else  if(papersBean.getPaperType() == PaperTypeEnum.YUCE){
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.YUCE);
            }else if(papersBean.getPaperType() == PaperTypeEnum.MONI){
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.MONI);
            }else{
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.REALQUESTIONS);
            }
            answerBean.setList(paperDetailList);
            answerBean.setPaperName(paperName);
            Navigations.goActAnswer(answerBean);
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Orders papers by year, newest first; equal years compare as 0, and Collections.sort is
     * stable, so such papers keep their server order. For example, 2021, 2019, 2023 becomes 2023,
     * 2021, 2019.
     */
    Comparator<PaperVO> comparator =new Comparator<PaperVO>() {
        @Override
        public int compare(PaperVO p1, PaperVO p2) {
            if(p1.getYear()>p2.getYear())
                return -1;
            else if(p1.getYear()<p2.getYear())
                return 1;
            return 0;
        }
    };

    private void loadData() {
        // The page index moves ahead before the request; a failed request moves it back.
        pageIndex++;
        // Same category and type as the first request, with the index already raised.
        SubjectPapersDto dto =new SubjectPapersDto(papersBean.getCategoryId(),papersBean.getPaperType(),pageIndex);
        viewModel.subjectPapers(dto);
    }
}
