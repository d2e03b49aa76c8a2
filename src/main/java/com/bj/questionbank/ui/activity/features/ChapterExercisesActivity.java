/*
 * Lists chapter practice records with their progress and starts a practice set when one is tapped.
 * A tap first passes a paywall check based on the answered count summed over all chapters, then
 * asks the view model for the chapter's question ids. Those ids are filtered against the ones
 * already answered, and at most 20 of the remainder go to the answer screen; when none remain, a
 * dialog offers to reset the chapter. totleQuesions is rebuilt from the list after a reset and
 * after an UpdataScheduleEvent. The activity registers with the EventBus in initView and
 * unregisters in onDestroy.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.AppConfig;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.databinding.ActivityChapterExercisesBinding;
import com.bj.questionbank.event.UpdataScheduleEvent;
import com.bj.questionbank.ui.adapter.ChapterExercisesAdapter;
import com.bj.questionbank.ui.viewmodel.ChapterExercisesModel;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.ListUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.tiku.vo.PointVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterExercisesActivity extends BaseActivity<ActivityChapterExercisesBinding, ChapterExercisesModel> {
    /**
     * The same list object is handed to the adapter and mutated in place, so notifyDataSetChanged
     * is enough to show edits.
     */
    private List<ScheduleQuestionInfo> list;
    private ChapterExercisesAdapter adapter;
    /**
     * Set on each tap to the list entry itself. The id-list observer, the reset dialog and the
     * event handler all read or modify it, and changes show up in the list because it is the same
     * object.
     */
    private ScheduleQuestionInfo questionInfo;//点击的章节

    /**
     * Sum of answerCount over all chapters; it is compared against the free question quota.
     */
    private int totleQuesions;


    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("专项练习");
        // Registered here so progress posted by the result screen reaches onUpdataSchedul; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        totleQuesions =0;
        adapter = new ChapterExercisesAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            int freeQuestionCount = AppConfig.freeQuestionCount();
            // The pay screen is shown only when all three hold: more questions answered than the
            // free count, the app is in charging mode, and the TK_TEACHER feature is not
            // available. For example, with a free count of 20 and 25 answered, a paying-mode user
            // without the feature is sent to pay.
            if(totleQuesions >freeQuestionCount&&AppConfig.isToll()&&!CacheUtils.canUse(FeatureEnum.TK_TEACHER)){
                Navigations.goActPay();
                return;
            }
            questionInfo = list.get(position);
            long id = questionInfo.getId();
            // The id list comes back through pointQuestionIdsLiveData, whose observer reads
            // questionInfo set just above.
            viewModel.pointQuestionIds(id);
        });
        viewModel.getAllChapterExercises();
    }

    @Override
    protected void initViewModel() {
        // questionInfo was already cleared in the dialog before the reset was saved, so on success
        // a refresh and a recount show the zeroed chapter.
        viewModel.resetScheduleLiveData.observe(this, data -> {
            if(data){
                adapter.notifyDataSetChanged();
                ToastUtils.showToast("重置成功");
                totleQuesions =0;
                for (ScheduleQuestionInfo datum : list) {
                    int answerCount = datum.getAnswerCount();
                    totleQuesions+=answerCount;
                }
            }
        });
        viewModel.errorLiveData.observe(this, data -> {
            if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
            }
        });
        //章节练习列表
        viewModel.chapterExercisesLiveData.observe(this, data -> {
            // A null or empty result only shows a toast, and the list and total stay unchanged.
            if (data == null || data.size() == 0) {
                ToastUtils.showToast("没有数据");
                return;
            }
            // Adds to the running total without clearing it first, so the total grows with each
            // delivery of this LiveData.
            for (ScheduleQuestionInfo datum : data) {
                int answerCount = datum.getAnswerCount();
                totleQuesions +=answerCount;
            }

            list.addAll(data);
            adapter.setNewData(list);
        });

        //点击进入对应的章节
        viewModel.pointQuestionIdsLiveData.observe(this, data -> {
            if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
                return;
            }
            // This server-provided list is trimmed in place by removeAll below.
            List<Long> allQuestionList = data.getData();
            List<Long> answerQuestionlist = ListUtils.strToLongList(questionInfo.getAnswerIds());
            // Drops ids already answered in this chapter. For example, 50 ids with 35 answered
            // leaves 15, and all 15 are sent; if 30 remained, only the first 20 would be sent.
            allQuestionList.removeAll(answerQuestionlist);
            AnswerBean answerBean = new AnswerBean();
            answerBean.setAnswerTypeEnum(AnswerTypeEnum.CHAPTEREXERCISE);//章节练习
            answerBean.setScheduleQuestionInfo(questionInfo);//设置进度表bean
            // Every question has been answered, so instead of starting a set the user is asked
            // whether to reset progress.
            if (allQuestionList.size() == 0)
                showResetScheduleDialog();
            else {
                if (allQuestionList.size() >= 20) {
                    // Takes the first 20 ids in the order the server returned them.
                    answerBean.setIds(ListUtils.longListToStr(allQuestionList.subList(0, 20)));
                    Navigations.goActAnswer(answerBean);
                } else {
                    answerBean.setIds(ListUtils.longListToStr(allQuestionList));
                    Navigations.goActAnswer(answerBean);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataSchedul(UpdataScheduleEvent event) {
        if (event != null) {
            ScheduleQuestionInfo scheduleQuestionInfo = event.getScheduleQuestionInfo();
            // Copies the four progress fields onto the tapped entry, then recomputes the total so
            // the paywall check uses the new counts.
            questionInfo.setAnswerIds(scheduleQuestionInfo.getAnswerIds());
            questionInfo.setErrorCount(scheduleQuestionInfo.getErrorCount());
            questionInfo.setCorrectCount(scheduleQuestionInfo.getCorrectCount());
            questionInfo.setAnswerCount(scheduleQuestionInfo.getAnswerCount());
            totleQuesions =0;
            for (ScheduleQuestionInfo datum : list) {
                int answerCount = datum.getAnswerCount();
                totleQuesions+=answerCount;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private List<Long> getQuestionIds() {
        return new ArrayList<>();
    }

    /**
     * 弹窗是否重置进度
     */
    private void showResetScheduleDialog() {
        // The chapter's point data is stored as JSON; only its title is used, inside the dialog
        // text.
        String pointJson = questionInfo.getPointJson();
        PointVO pointVO = GsonUtils.GsonToBean(pointJson, PointVO.class);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reset_schedule, null);
        String content = getResources().getString(R.string.dialog_reset_schedule,pointVO.getTitle());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Together with setCancelable(false), this means the dialog can only be closed with its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);//点击外部不取消
        dialog.setCancelable(false);//不能用“返回键”取消
        TextView tvContent = view.findViewById(R.id.dialog_content);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {//重置
            dialog.dismiss();
            // Clears the progress on the shared entry first; the view model then persists it and
            // reports the outcome through resetScheduleLiveData.
            questionInfo.setAnswerIds("");
            questionInfo.setErrorCount(0);
            questionInfo.setCorrectCount(0);
            questionInfo.setAnswerCount(0);
            viewModel.resetScheduleDB(questionInfo);
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {//取消
            dialog.dismiss();
        });
        tvContent.setText(content);
        // LinkMovementMethod makes any links in the formatted text respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }
}
