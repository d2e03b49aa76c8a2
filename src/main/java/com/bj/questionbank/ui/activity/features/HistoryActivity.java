/*
 * Lists the stored answering sessions of one subject, newest first, and opens a chosen one for
 * review. The view model loads every stored session. The observer parses each answer JSON into
 * AnswerResultBean, keeps the sessions whose subject matches the type extra, and orders them by
 * the parsed creation time. A click parses the row's JSON again and passes the bean to the parsing
 * screen.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.Constants;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.databinding.ActivityPaperListBinding;
import com.bj.questionbank.ui.adapter.HistoryAdapter;
import com.bj.questionbank.ui.viewmodel.HistoryModel;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 做题记录列表
 * </pre>
 * The "type" extra picks the subject: Constants.TYPE_HANGCE (0) lists 综合素质 sessions,
 * Constants.TYPE_SHENLU (1) lists 教育知识与能力 sessions, which are the ones answered as
 * AnswerTypeEnum.JIAOYU. Uses activity_paper_list, which has the same shape (toolbar and list).
 */
public class HistoryActivity extends BaseActivity<ActivityPaperListBinding, HistoryModel> {
    private List<HistoryQuestionInfo> list;
    private HistoryAdapter adapter;
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        // Any type other than TYPE_SHENLU, including an absent extra, is treated as 综合素质 both in
        // the title and in the filter.
        type = getIntent().getIntExtra("type", Constants.TYPE_HANGCE);
        setTitle(type == Constants.TYPE_SHENLU ? "教育知识与能力" : "综合素质");
        list = new ArrayList<>();
        adapter = new HistoryAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AnswerResultBean answerResultBean = GsonUtils.GsonToBean(list.get(position).getAnswer(), AnswerResultBean.class);
            Navigations.goActParsing(answerResultBean);
        });
    }

    @Override
    protected void initViewModel() {
        viewModel.historyLiveData.observe(this, data -> {
            boolean jiaoyu = type == Constants.TYPE_SHENLU;
            // Creation times come from this single parse per entry, so the sort does not decode
            // the JSON on each comparison; the map is keyed by the entity object.
            Map<HistoryQuestionInfo, Long> createTimes = new HashMap<>();
            list.clear();
            for (HistoryQuestionInfo info : data) {
                AnswerResultBean answerResultBean = GsonUtils.GsonToBean(info.getAnswer(), AnswerResultBean.class);
                // Example: with type 1 only JIAOYU sessions pass; with type 0 every session whose
                // type is anything else passes.
                if ((answerResultBean.getAnswerTypeEnum() == AnswerTypeEnum.JIAOYU) == jiaoyu) {
                    list.add(info);
                    createTimes.put(info, answerResultBean.getCreateTime());
                }
            }
            // Newest session first.
            Collections.sort(list, (h1, h2) -> Long.compare(createTimes.get(h2), createTimes.get(h1)));
            adapter.setNewData(list);
        });
    }

    @Override
    protected void initData() {
        // Loaded once when the screen is built; returning to it does not reload.
        viewModel.findAllHistory();
    }
}
