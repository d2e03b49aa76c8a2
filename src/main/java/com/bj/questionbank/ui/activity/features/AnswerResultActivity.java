/*
 * Shows the report for a finished answer session and records it. initData counts the sheet list
 * into correct, wrong and unanswered totals, fills the summary views and a six-column answer grid,
 * then runs every database write on the DB IO executor. For chapter exercises, the progress record
 * carried in the bean gets this session's counts and answered ids merged in, is posted on the
 * EventBus so the chapter list can refresh, and is saved. Wrong answers are stored one record per
 * question, and the whole bean is stored as history. The error-review button opens the parsing
 * screen with a bean reduced to the wrong answers only.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.databinding.ActivityAnswerResultBinding;
import com.bj.questionbank.event.UpdataScheduleEvent;
import com.bj.questionbank.ui.adapter.AnswerResultAdapter;
import com.bj.questionbank.ui.viewmodel.AnswerResultModel;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.ListUtils;
import com.bj.questionbank.utils.MyTimeUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.Linq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnswerResultActivity extends BaseActivity<ActivityAnswerResultBinding, AnswerResultModel> {
    /**
     * Package-private so the injector can assign it from the intent; initView's listeners and
     * initData both read it, so it must be set before they run.
     */
    AnswerResultBean answerResultBean;
    /**
     * These counters start at zero and are only increased in initData; the background save reads
     * them afterwards.
     */
    private int correctNumber = 0;//正确数
    private int errorNumber = 0;
    private int emptyNuber = 0;
    /**
     * Number of sheet entries, answered or not; it is the divisor for the correct rate.
     */
    private int totle;
    private List<QuestionBean> list;
    private List<SheetBean> sheetList;
    /**
     * Holds the ids of every answered entry, right or wrong; saveScheduleDB appends them to the
     * chapter's stored answer ids.
     */
    private List<Long> scheduleAnswerList;//保存进度
    private AnswerResultAdapter adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("练习报告");
        viewBinding.tvAllParsing.setOnClickListener(v -> {//全部解析
            Navigations.goActParsing(answerResultBean);
        });
        viewBinding.tvErrorParsing.setOnClickListener(v -> {//掌握错题
            goErrorParsing();
        });

    }

    /**
     * 查看错题
     */
    private void goErrorParsing() {
        // Copies only the header fields; the question and sheet lists are replaced below by
        // filtered ones.
        AnswerResultBean bean =new AnswerResultBean();
        bean.setPaperName(answerResultBean.getPaperName());
        bean.setAnswerTypeEnum(answerResultBean.getAnswerTypeEnum());
        bean.setCreateTime(answerResultBean.getCreateTime());
        bean.setTiming(answerResultBean.getTiming());
        List<SheetBean> errorSheetList  =new ArrayList<>();
        List<QuestionBean> errorQuestionList  =new ArrayList<>();
        for (SheetBean sheetBean : sheetList) {
            // Skips unanswered entries (chooseAnswer 0) and correct ones, so only
            // answered-but-wrong entries remain, the same rule saveWrongDB uses.
            if(sheetBean.getChooseAnswer()==0 || sheetBean.isCorrect())
                continue;
            errorSheetList.add(sheetBean);
            // A sheet entry's position is used as an index into the question list, so the two
            // lists must line up by index.
            errorQuestionList.add(list.get(sheetBean.getPosition()));
        }
        bean.setList(errorQuestionList);
        bean.setSheetList(errorSheetList);
        Navigations.goActParsing(bean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        scheduleAnswerList = new ArrayList<>();
        list = answerResultBean.getList();
        sheetList = answerResultBean.getSheetList();

        long timing = answerResultBean.getTiming();
        // The loop below sorts each entry into exactly one of empty, correct or wrong, so the
        // three counts add up to totle.
        totle = sheetList.size();
        for (SheetBean bean : sheetList) {
            if (bean.getChooseAnswer() == 0) {
                emptyNuber++;
            } else {
                scheduleAnswerList.add(bean.getId());
                if(bean.isCorrect())
                    correctNumber++;
                else
                    errorNumber++;
            }
        }
        String time = MyTimeUtils.getTimeByLong(timing);
        // Integer arithmetic truncates the rate: for example, 7 correct out of 9 gives 700 / 9 =
        // 77, shown as 77%.
        int correctRate = correctNumber * 100 / totle;
        String resultPrompt = "共" + totle + "道题，答对" + correctNumber + "道题，正确率" + correctRate + "%，用时" + time;

        viewBinding.tvCorrectNumer.setText(String.valueOf(correctNumber));
        viewBinding.tvErrorNumber.setText(String.valueOf(errorNumber));
        viewBinding.tvEmpytNumber.setText(String.valueOf(emptyNuber));
        viewBinding.tvReusltPrompt.setText(resultPrompt);
        // With no wrong answers there is nothing to review, so the error-review button is hidden.
        if (errorNumber == 0)
            viewBinding.tvErrorParsing.setVisibility(View.GONE);

        adapter = new AnswerResultAdapter(sheetList, this);
        // The answer grid shows six sheet entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        viewBinding.recyclerview.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerview.setAdapter(adapter);
        // Called last, after the counters and scheduleAnswerList are complete, because the
        // background task reads them.
        saveDB();
    }

    /**
     * 保存数据
     */
    private void saveDB() {
        // The lambda runs on the DB IO thread. It reads the counters and lists filled on the UI
        // thread in initData.
        AppExecutors.runDbIO(() -> {
            //章节练习  对比一下和已经有的做了的 更新进度数据库
            if(answerResultBean.getAnswerTypeEnum() == AnswerTypeEnum.CHAPTEREXERCISE){
                saveScheduleDB();
            }

            // The wrong-question write is skipped when nothing was answered wrongly; history is
            // saved in every case.
            if (errorNumber != 0)
                saveWrongDB();
            saveHistoryDB();
        });
    }

    /**
     * 保存错题数据库
     */
    private void saveWrongDB() {
        List<WrongQuestionInfo> wrongQuestionInfoList = new ArrayList<>();
        for (SheetBean bean : sheetList) {
            if (bean.getChooseAnswer() == 0 || bean.isCorrect())
                continue;
            long id = bean.getId();
            // Matches the sheet entry to its question by comparing the sheet id with the id of the
            // question's TkQuestionVO.
            QuestionBean questionBean = Linq.of(list).where(t -> t.getTkQuestionVO().getId() == id).first();
            boolean isShenlun =false;
            // The flag passed to WrongQuestionInfo is true only for the JIAOYU answer type and
            // false for all other types.
            if(answerResultBean.getAnswerTypeEnum() == AnswerTypeEnum.JIAOYU){
                isShenlun =true;
            }
            // The full question is stored as JSON so it can be shown later without the original
            // list.
            String questionJson = GsonUtils.GsonString(questionBean);
            WrongQuestionInfo wrongQuestionInfo = new WrongQuestionInfo(id, isShenlun, questionJson);
            wrongQuestionInfoList.add(wrongQuestionInfo);
        }
        viewModel.saveWrongDB(wrongQuestionInfoList);

    }

    /**
     * 报存历史记录
     */
    private void saveHistoryDB() {
        // The whole result bean, including all questions and the sheet, is serialized into one
        // history record.
        String answer = GsonUtils.GsonString(answerResultBean);
        HistoryQuestionInfo historyQuestionInfo = new HistoryQuestionInfo(answer);
        viewModel.saveHistoryDB(historyQuestionInfo);

    }

    /**
     * 更新章节练习进度
     */
    private void saveScheduleDB() {
        // The progress record carried in the bean is updated in place, and that same object is
        // then posted and saved.
        ScheduleQuestionInfo scheduleQuestionInfo = answerResultBean.getScheduleQuestionInfo();
        int correctCount = scheduleQuestionInfo.getCorrectCount();//原先答对题目数量
        int errorCount = scheduleQuestionInfo.getErrorCount();//原先答错数量
        List<Long> answerQuestionlist = ListUtils.strToLongList(scheduleQuestionInfo.getAnswerIds());
        // Adds this session to the stored totals: for example, 5 correct and 3 wrong before plus 4
        // correct and 2 wrong now gives 9 and 5, so answerCount becomes 14. Unanswered entries add
        // nothing.
        correctCount += correctNumber;
        errorCount += errorNumber;
        int answerCount = correctCount + errorCount;
        // This session's answered ids are appended after the ids already stored for the chapter.
        answerQuestionlist.addAll(scheduleAnswerList);
        scheduleQuestionInfo.setAnswerCount(answerCount);
        scheduleQuestionInfo.setCorrectCount(correctCount);
        scheduleQuestionInfo.setErrorCount(errorCount);
        scheduleQuestionInfo.setAnswerIds(ListUtils.longListToStr(answerQuestionlist));
        //通知章节练习页面更新进度条
        EventBus.getDefault().post(new UpdataScheduleEvent(scheduleQuestionInfo));
        viewModel.saveScheduleDB(scheduleQuestionInfo);

    }

}
