/*
 * Shows a list of hot test papers that can be narrowed by type and year, reordered by year,
 * searched, and opened for answering. initData sets up the filter bar and the adapter, then asks
 * the view model for every hot paper. The observer in initViewModel stores the papers in allList,
 * newest year first, and copies them into selectList, which is the list the adapter draws. A
 * filter tap goes through selectData to setDataList, which rebuilds selectList from allList, while
 * a sort tap reorders selectList in place. Tapping a paper either sends the user to payment or
 * requests its details, and the details observer then opens the answer screen.
 */
package com.bj.questionbank.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.AppConfig;
import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.customize.filterview.FilterData;
import com.bj.questionbank.customize.searchbox.SearchFragment;
import com.bj.questionbank.databinding.FragmentHotBinding;
import com.bj.questionbank.ui.adapter.PaperAdapter;
import com.bj.questionbank.ui.viewmodel.TestPaperModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HotFragment extends BaseFragment<FragmentHotBinding, TestPaperModel> {

    private String mParam1;
    private String mParam2;
    private PaperAdapter adapter;
    private List<PaperVO> allList;//全部数据列表
    private List<PaperVO> selectList;//select结果列表
    private String paperName;
    /**
     * Last tapped paper. The detail observer reads its category when the response arrives, so a
     * second tap before then decides the answer type.
     */
    private PaperVO paperVO;
    /**
     * 0 means no type filter; otherwise it holds a category id that setDataList compares with
     * PaperVO.getCategoryId().
     */
    private int currentPaper = 0;//当前类型
    /**
     * 0 means no year filter; otherwise it holds a year set by setPaperYear.
     */
    private int currentYear = 0;//当前年份
    private SearchFragment searchFragment;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static HotFragment newInstance(String param1, String param2) {
        HotFragment fragment = new HotFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public HotFragment() {
        // Required empty public constructor
    }


    private FilterData mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);

    }



    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(new SearchCallBack(getContext()));
        viewBinding.ivSearch.setOnClickListener(view -> {
            searchFragment.showFragment(getFragmentManager(),"SearchFragment");
        });
    }

    @Override
    protected void initData() {

        mData = new FilterData();

        // The order of these labels matters: setPaperType and setPaperYear map the clicked index
        // back to a category id or year by position, and setPapersort treats index 0 as ascending.
        List<String> typeData = Arrays.asList("全部", "综素", "教知");

        List<String> yearData = Arrays.asList("全部", "2020", "2019", "2018", "2017", "2016");

        List<String> sortData = Arrays.asList("按时间正序", "按时间倒序");

        mData.setTypeData(typeData);

        mData.setYearData(yearData);

        mData.setSortData(sortData);


        viewBinding.filterview.setFilterData(mData);
        viewBinding.filterview.setOnFilterItemClickListener((currentTabIndex, content) -> selectData(currentTabIndex, content));


        allList = new ArrayList<>();
        selectList = new ArrayList<>();
        // The adapter is given selectList itself, so the visible rows change by refilling or
        // sorting selectList and then notifying the adapter.
        adapter = new PaperAdapter(selectList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(activity);

        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            paperVO = selectList.get(position);
            // A paper is gated only when all three hold: it is VIP-only, the build charges
            // (AppConfig.isToll()), and TK_TEACHER is not usable. Otherwise its title is kept for
            // the answer screen and its details are requested by id.
            if (paperVO.isVipOnly() && AppConfig.isToll() && !CacheUtils.canUse(FeatureEnum.TK_TEACHER)){
                Navigations.goActPay();
            }else {
                paperName = paperVO.getTitle();
                viewModel.paperDetails(paperVO.getId());
            }
        });
        // Inflated without a parent. The adapter shows it while selectList is empty, for example
        // before papers load or when a filter matches nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.view_paper_empty, null);
        adapter.setEmptyView(emptyView);

        // Results come back through allHotPaperLiveData, which is observed in initViewModel.
        viewModel.getAllHotPapers();
    }

    @Override
    protected void initViewModel() {
        viewModel.errorLiveData.observe(this, dataResponse -> {
            // Only failed responses produce a toast; successful ones on this channel are ignored.
            if (!dataResponse.success()){
                ToastUtils.showToast(dataResponse.getMessage());
            }
        });
        viewModel.allHotPaperLiveData.observe(this, paperVOList -> {
            // An empty result returns early, leaving both lists and the empty view as they were.
            if (paperVOList.size() == 0){
                return;
            }
            allList.addAll(paperVOList);
            // Sorted newest year first. setDataList filters in this order, so filtered lists also
            // start out descending.
            Collections.sort(allList,bigTime);
            selectList.addAll(allList);
            adapter.setNewData(selectList);
        });
        viewModel.paperDetailsLiveData.observe(this, dataResponse -> {
            if (dataResponse.success()){
                List<TkPaperDetailVO> paperDetailList = dataResponse.getData();
                AnswerBean answerBean = new AnswerBean();
                // The category picks the answer mode: the TYPE_ZONGHESUZHI_CATEGORYID category
                // gives REALQUESTIONS, and every other category gives JIAOYU.
                if (paperVO.getCategoryId() == Constants.TYPE_ZONGHESUZHI_CATEGORYID){
                    answerBean.setAnswerTypeEnum(AnswerTypeEnum.REALQUESTIONS);
                }else {
                    answerBean.setAnswerTypeEnum(AnswerTypeEnum.JIAOYU);
                }
                answerBean.setList(paperDetailList);
                answerBean.setPaperName(paperName);
                Navigations.goActAnswer(answerBean);
            }else {
                ToastUtils.showToast(dataResponse.getMessage());
            }
        });
    }



    private void selectData(int currentTabIndex, int content) {
        // Tab 0 is handled as type, 1 as year and 2 as sort; any other index does nothing.
        switch (currentTabIndex){
            case 0:
                setPaperType(content);
                break;
            case 1:
                setPaperYear(content);
                break;
            case 2:
                setPapersort(content);
                break;
        }
    }


    /**
     * 根据类型、年份筛选题目列表
     */
    private void setDataList(){
        selectList.clear();
        // Four branches cover the combinations of the two filters, where 0 means 全部. For example,
        // type index 1 and year index 2 set currentPaper to the 综素 category id and currentYear to
        // 2019, and the last branch keeps only papers matching both.
        if (currentPaper==0 && currentYear == 0){

            selectList.addAll(allList);
        }else if (currentPaper==0 && currentYear != 0){
            for (PaperVO paperVO : allList){
                if (paperVO.getYear() == currentYear){
                    selectList.add(paperVO);
                }
            }
        }else if (currentPaper!=0 && currentYear == 0){
            for (PaperVO paperVO : allList){
                if (paperVO.getCategoryId() == currentPaper){
                    selectList.add(paperVO);
                }
            }
        }else {
            for (PaperVO paperVO : allList){
                if (paperVO.getCategoryId() == currentPaper && paperVO.getYear() == currentYear){
                    selectList.add(paperVO);
                }
            }

        }
        // selectList is rebuilt from allList, so an ascending order chosen earlier with
        // setPapersort gives way to allList's descending order.
        adapter.setNewData(selectList);
    }

    /**
     * 设置题目类型
     * @param content 题目类型index
     */
    private void setPaperType(int content) {
        // Index 0 clears the filter, 1 selects the 综素 category, and any other index selects the 教知
        // category.
        if (content==0){
            currentPaper = 0;
        }else if (content==1){
            currentPaper = Constants.TYPE_ZONGHESUZHI_CATEGORYID;
        }else {
            currentPaper = Constants.TYPE_JIAOZHI_CATEGORYID;
        }
        setDataList();
    }

    /**
     * 设置选择年份
     * @param content 年份index
     */
    private void setPaperYear(int content) {
        // Index i from 1 to 5 maps to year 2021 - i, so index 3 gives 2018. An index outside 0 to
        // 5 leaves currentYear unchanged, but the list is still refiltered.
        switch (content){
            case 0:
                currentYear = 0;
                break;
            case 1:
                currentYear = 2020;
                break;
            case 2:
                currentYear = 2019;
                break;
            case 3:
                currentYear = 2018;
                break;
            case 4:
                currentYear = 2017;
                break;
            case 5:
                currentYear = 2016;
        }

        setDataList();
    }

    /**
     * 设置排序
     * @param content 排序index
     */
    private void setPapersort(int content) {
        // Sorts only the visible list in place and notifies the adapter; allList keeps its order.
        if (content == 0){
            Collections.sort(selectList,smallTime);
        }else {
            Collections.sort(selectList,bigTime);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * 设置时间倒序比较
     */
    Comparator<PaperVO> bigTime = new Comparator<PaperVO>() {
        @Override
        public int compare(PaperVO o1, PaperVO o2) {
            // Descending by year. Equal years return 0, and because Collections.sort is stable,
            // papers from the same year keep their previous relative order.
            if (o1.getYear() > o2.getYear()){
                return -1;
            }else if (o1.getYear() < o2.getYear()){
                return 1;
            }else {
                return 0;
            }
        }
    };

    /**
     * 设置时间正序比较
     */
    Comparator<PaperVO> smallTime = new Comparator<PaperVO>() {
        @Override
        public int compare(PaperVO o1, PaperVO o2) {
            // Ascending by year, the reverse of bigTime, so a 2016 paper comes before a 2020 one.
            if (o1.getYear() > o2.getYear()){
               return 1;
            }else if (o1.getYear() < o2.getYear()){
               return -1;
            }else {
               return 0;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
