/*
 * Runs one answering session on questions taken from the injected answerBean. Random exercises
 * show its question list at once, while chapter and paper modes gather question ids and have
 * AnswerModel load them into questionLiveData. A horizontal paged RecyclerView shows one question
 * per page, and sheetList mirrors list index by index for the six-column answer sheet.
 * currentQuestion drives the position label and the favorite lookup. A self-reposting one-second
 * runnable counts elapsed time and pauses while the timing panel is open. Submitting packs list,
 * sheetList and the elapsed time into an AnswerResultBean and opens the result screen.
 */
package com.bj.questionbank.ui.activity.features;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
import com.bj.questionbank.databinding.ActivityAnswerBinding;
import com.bj.questionbank.ui.adapter.AnswerAdapter;
import com.bj.questionbank.ui.adapter.AnswerSheetAdapter;
import com.bj.questionbank.ui.viewmodel.AnswerModel;
import com.bj.questionbank.utils.ListUtils;
import com.bj.questionbank.utils.MyTimeUtils;
import com.bj.questionbank.utils.Navigations;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.StatusBarUtil;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 开始答题
 * </pre>
 */

public class AnswerActivity extends BaseActivity<ActivityAnswerBinding, AnswerModel> {

    /**
     * setRecyclerViewData refills this list in place, so the adapter keeps the same object, and
     * each index matches the same index in sheetList.
     */
    private List<QuestionBean> list;                      //数据源
    private AnswerAdapter adapter;                        //问题adapter
    private AnswerSheetAdapter sheetAdapter;              //数字列表adapter

    /**
     * Display height in pixels, used as the off-screen translationY when the answer sheet slides
     * in and out.
     */
    private int phoneHeight;                              //手机屏幕高度

    /**
     * One SheetBean per question at the same index as list. It holds the index, the chosen answer
     * (0 until one is picked), the correct answer, the question type and the id.
     */
    private List<SheetBean> sheetList;                    //所有答案

    /**
     * 答题的id数组
     */
    private List<Long> answerQuestionlist;
    /**
     * Flipped on tap before the request is sent, then overwritten by queryFavoriteLiveData with
     * the stored state.
     */
    private boolean currentIsFavorite = false;                    //当前题目收藏情况
    /**
     * -1 means no questions are loaded yet. queryIsFavorite and addOrCancleFavorite return early
     * on it.
     */
    private int currentQuestion = -1;             //当前正在答题的是哪一道题
    /**
     * Elapsed milliseconds. Each tick adds 1000, so after 65 ticks it is 65000, and both timer
     * labels show that count.
     */
    private long curTime = 0;                                   //当前计时时间
    /**
     * Reposts itself every second on the UI handler and keeps running until it is removed in
     * showTiming or onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            curTime = curTime + 1000;
            viewBinding.tvTiming.setText(MyTimeUtils.getCountTimeByLong(curTime));
            viewBinding.tvSheetTiming.setText(MyTimeUtils.getCountTimeByLong(curTime));
            getUiHandler().postDelayed(this, 1000);
        }
    };
    /**
     * Set only in paper mode, meaning neither random nor chapter exercise, from
     * answerBean.getList().
     */
    private List<TkPaperDetailVO> paperList;

    /**
     * 接收答题数据
     */
    @Autowired
    AnswerBean answerBean;

    /**
     * initQuestionRecycview must run before initSheetRecyclerview because it creates sheetList,
     * which the sheet adapter is built on. answerBean must already be injected, since its type
     * description is read here.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        updataToolbarBac();
        initQuestionRecycview();
        initSheetRecyclerview();

        viewBinding.tvAnswerName.setText(answerBean.getAnswerTypeEnum().getDesc());
        viewBinding.tvAnswerSheetName.setText(answerBean.getAnswerTypeEnum().getDesc());
        ///返回箭头
        viewBinding.icBack.setOnClickListener((v) -> {
            finish();
        });
        /**
         * 显示答题卡
         */
        viewBinding.ivAnswerSheet.setOnClickListener((v) -> {
            showAnswerSheet();
        });
        /**
         * 加入收藏
         */
        viewBinding.ivFavorite.setOnClickListener((v) -> {
            currentIsFavorite = !currentIsFavorite;
            addOrCancleFavorite();
        });
        /**
         * 计时
         */
        viewBinding.tvTiming.setOnClickListener((v) -> {
            showTiming();
        });

        viewBinding.rlTiming.setOnClickListener((v) -> {
            hideTiming();
        });

        viewBinding.ivSheetClose.setOnClickListener((v) -> {
            hideAnswerSheet();
        });

        viewBinding.tvSubmitAnswer.setOnClickListener((v) -> {
                submitExam();
        });

        // Schedules the first timer tick one second after the view is built.
        getUiHandler().postDelayed(runnable, 1000);
    }

    /**
     * Tapping a number in the six-column grid closes the sheet and jumps to that question.
     */
    private void initSheetRecyclerview() {
        sheetAdapter = new AnswerSheetAdapter(sheetList, activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        viewBinding.recyclerviewSheet.setLayoutManager(gridLayoutManager);

        viewBinding.recyclerviewSheet.setAdapter(sheetAdapter);

        sheetAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideAnswerSheet();
            smoothScrollToPosition(position);
        });
    }

    /**
     * Flings move one page at a time. A page change sets currentQuestion and refreshes the
     * favorite state and the position label. A child click inside a question page passes that
     * view's id to nextQuestion.
     */
    private void initQuestionRecycview() {
        answerQuestionlist = new ArrayList<>();
        sheetList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new AnswerAdapter(list, AnswerActivity.this);
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        phoneHeight = wm.getDefaultDisplay().getHeight();
        viewBinding.recyclerview.setTriggerOffset(0.25f);
        viewBinding.recyclerview.setFlingFactor(0.25f);
        viewBinding.recyclerview.setSinglePageFling(true);
        viewBinding.recyclerview.setLayoutManager(layout);
        viewBinding.recyclerview.setAdapter(adapter);

        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.setLongClickable(true);
        viewBinding.recyclerview.addOnPageChangedListener((oldPosition, newPosition) -> {
            currentQuestion = newPosition;
            queryIsFavorite();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            nextQuestion(view.getId());
        });
        // All item animation durations are set to 0 and change animations are turned off, so
        // notifyItemChanged does not animate pages.
        closeDefaultAnimator();
    }

    /**
     * Random mode shows the bundled questions directly and records their ids. Chapter mode parses
     * ids from getIds with ListUtils.strToLongList. Any other mode takes ids from the paper
     * details and sorts them ascending, so ids 30, 12, 25 are requested as 12, 25, 30. Both
     * non-random paths then call questionByIds.
     */
    @Override
    protected void initData() {
        if(answerBean.getAnswerTypeEnum() == AnswerTypeEnum.RANDOMEXERCISE){
            List<QuestionBean> questionBeanList = answerBean.getQuestionBeanList();
            // An empty list leaves the pager empty and currentQuestion at -1, so the favorite
            // actions do nothing.
            if(questionBeanList.size()!=0){
                setRecyclerViewData(questionBeanList);
            }
            for(QuestionBean question:questionBeanList){
                answerQuestionlist.add(question.getTkQuestionVO().getId());
            }
        }else {
            if (answerBean.getAnswerTypeEnum()==AnswerTypeEnum.CHAPTEREXERCISE) {
                answerQuestionlist.addAll(ListUtils.strToLongList(answerBean.getIds()));
            }else{
                paperList = answerBean.getList();
                for(TkPaperDetailVO paper:paperList){
                    answerQuestionlist.add(paper.getId());
                }
                Collections.sort(answerQuestionlist);
            }
            viewModel.questionByIds(answerQuestionlist);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes whichever overlay is open, checking the answer sheet before the timing
        // panel. It leaves the screen only when neither is visible.
        if (viewBinding.rlAnswerSheet.getVisibility() == View.VISIBLE) {
            hideAnswerSheet();
        } else if (viewBinding.rlTiming.getVisibility() == View.VISIBLE) {
            hideTiming();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViewModel() {
        // After an add or remove completes, the stored state is queried again so the icon shows
        // the result.
        viewModel.favoriteLiveData.observe(this, (data) -> {
            queryIsFavorite();
        });
        viewModel.errorLiveData.observe(this, (data) -> {
            if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
            }
        });
        viewModel.questionLiveData.observe(this, (data) -> {
           // An empty result is ignored, keeping any questions already shown.
           if(data.size()!=0){
               setRecyclerViewData(data);
           }
        });

        viewModel.queryFavoriteLiveData.observe(this, (data) -> {
            // Both the flag and the icon are updated, so the next tap flips the stored state
            // rather than the guessed one.
            currentIsFavorite = data;
            setCurrentIsFavorite(data);
        });

    }

    /**
     * Resets to the first question and rebuilds sheetList from scratch, so any answers chosen
     * earlier are dropped. Each new SheetBean gets its index i and a choice of 0.
     */
    private void setRecyclerViewData(List<QuestionBean> data) {
        list.clear();
        list.addAll(data);
        adapter.setNewData(list);
        currentQuestion = 0;
        queryIsFavorite();
        /**
         * 数字列表
         */
        sheetList.clear();
        for(int i=0;i<list.size();i++){
            QuestionBean questionBean = list.get(i);
            TkQuestionVO tkQuestionVO = questionBean.getTkQuestionVO();
            SheetBean bean = new SheetBean(i,0,
                    tkQuestionVO.getAnswer(),
                    tkQuestionVO.getQuestionType(),tkQuestionVO.getId());
            sheetList.add(bean);
        }
        sheetAdapter.setNewData(sheetList);
    }

    /**
     * 提交答案并结束答题
     */
    private void submitExam() {
        // Passes the live list and sheetList, so answers chosen so far travel with the result.
        // curTime is the elapsed time in milliseconds.
        AnswerResultBean answerResultBean = new AnswerResultBean(list,sheetList, curTime, answerBean.getAnswerTypeEnum());
        answerResultBean.setPaperName(answerBean.getPaperName());
        ///章节和随机都发送考点id
        if (answerBean.getAnswerTypeEnum()==AnswerTypeEnum.CHAPTEREXERCISE||answerBean.getAnswerTypeEnum()==AnswerTypeEnum.RANDOMEXERCISE) {
            // Chapter and random modes carry the schedule info and replace the paper name with the
            // mode's description; other modes keep answerBean's paper name.
            answerResultBean.setScheduleQuestionInfo(answerBean.getScheduleQuestionInfo());
            answerResultBean.setPaperName(answerBean.getAnswerTypeEnum().getDesc());
        }

        answerResultBean.setAnswerTypeEnum(answerBean.getAnswerTypeEnum());

        // finish is called before navigating, so going back from the result screen does not return
        // here.
        finish();                       //关闭自己
        Navigations.goActAnswerResult(answerResultBean);
    }

    /**
     * Maps the tapped option to 1–4 for A–D; any other id records 0, meaning no choice. The choice
     * is written to both the sheet entry and the question at the pager's actual position, then the
     * pager advances. On the last question, for example position 9 of 10, the next index equals
     * the list size, so the answer sheet opens instead.
     */
    public void nextQuestion(int checkedId) {
        int selectAnswer = 0;
        switch (checkedId) {
            case R.id.rb_A:
                selectAnswer = 1;
                break;
            case R.id.rb_B:
                selectAnswer = 2;
                break;
            case R.id.rb_C:
                selectAnswer = 3;
                break;
            case R.id.rb_D:
                selectAnswer = 4;
                break;
            default:
                break;
        }
        int actualCurrentPosition = viewBinding.recyclerview.getActualCurrentPosition();
        SheetBean bean = sheetList.get(actualCurrentPosition);
        QuestionBean questionBean = list.get(actualCurrentPosition);
        bean.setChooseAnswer(selectAnswer);
        questionBean.setChooseAnswer(selectAnswer);
        // Only the answer sheet cell is refreshed here; the question page itself is not rebound.
        sheetAdapter.notifyItemChanged(actualCurrentPosition);
        actualCurrentPosition++;

        if (actualCurrentPosition == list.size()) {
            showAnswerSheet();
        } else {
            viewBinding.recyclerview.smoothScrollToPosition(actualCurrentPosition);
        }

    }

    /**
     * 滚动到指定位置并更新当前题目，用于答题卡
     *
     * @param position 位置
     */
    private void smoothScrollToPosition(int position) {
        // Calls scrollToPosition, which jumps without animation. It sets currentQuestion and
        // queries the favorite state itself, so the label and icon follow the jump.
        currentQuestion = position;
        queryIsFavorite();
        viewBinding.recyclerview.scrollToPosition(position);
    }

    /**
     * Restores add, change, move and remove durations of 120, 250, 250 and 120 ms and enables
     * change animations. The cast assumes the pager's animator is a SimpleItemAnimator.
     */
    public void openDefaultAnimator() {
        viewBinding.recyclerview.getItemAnimator().setAddDuration(120);
        viewBinding.recyclerview.getItemAnimator().setChangeDuration(250);
        viewBinding.recyclerview.getItemAnimator().setMoveDuration(250);
        viewBinding.recyclerview.getItemAnimator().setRemoveDuration(120);
        ((SimpleItemAnimator) viewBinding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(true);
    }

    public void closeDefaultAnimator() {
        viewBinding.recyclerview.getItemAnimator().setAddDuration(0);
        viewBinding.recyclerview.getItemAnimator().setChangeDuration(0);
        viewBinding.recyclerview.getItemAnimator().setMoveDuration(0);
        viewBinding.recyclerview.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) viewBinding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 点击添加或者取消收藏
     */
    private void addOrCancleFavorite() {
        // Returns early when nothing is loaded. Otherwise it sends the already flipped
        // currentIsFavorite as the wanted state, together with the answer type.
        if (currentQuestion == -1) {
            return;
        }
        QuestionBean bean = list.get(currentQuestion);
        viewModel.addOrCancleFavorite(bean,
                answerBean.getAnswerTypeEnum(),currentIsFavorite);
    }

    /**
     * 查询当前题目是否已经收藏
     */
    private void queryIsFavorite() {
        if (currentQuestion == -1) {
            return;
        }
        // The label is one-based: currentQuestion 0 of 20 shows 1/20.
        viewBinding.tvAnswerPrompt.setText((currentQuestion + 1) + "/" + list.size());
        QuestionBean bean = list.get(currentQuestion);
        TkQuestionVO tkQuestionVO = bean.getTkQuestionVO();
        viewModel.queryIsFavoriteById(tkQuestionVO.getId());
    }

    /**
     * 设置是否收藏的UI
     */
    public void setCurrentIsFavorite(boolean currentIsFavorite) {
        // Glide loads the chosen drawable resource into the favorite icon.
        int favoriteRes = currentIsFavorite ? R.drawable.ic_favorite_sel : R.drawable.ic_favorite_unsel;
        Glide.with(activity).load(favoriteRes).into(viewBinding.ivFavorite);
    }

    /**
     * 显示答题卡
     */
    private void showAnswerSheet() {
        // The sheet is made visible first, and the slide from phoneHeight to 0 waits for the next
        // layout pass. The listener removes itself so later layouts do not restart the animation.
        viewBinding.rlAnswerSheet.setVisibility(View.VISIBLE);
        viewBinding.rlAnswerSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //防止重复调用
                viewBinding.rlAnswerSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.rlAnswerSheet, "translationY", phoneHeight, 0);
                animator.setDuration(200).start();
            }
        });
    }

    /**
     * 隐藏答题卡
     */
    private void hideAnswerSheet() {
        // Slides down over 200 ms and sets GONE only when the animation ends, so the sheet stays
        // visible during the slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.rlAnswerSheet, "translationY", 0, phoneHeight);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewBinding.rlAnswerSheet.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 隐藏计时展示页面
     */
    private void hideTiming() {
        // Restores the white status bar and restarts the timer. Removing the callback first leaves
        // only one pending tick, so time cannot advance twice per second.
        viewBinding.rlTiming.setVisibility(View.GONE);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);

        getUiHandler().removeCallbacks(runnable);
        getUiHandler().postDelayed(runnable, 1000);
    }

    /**
     * 显示计时展示页面
     */
    private void showTiming() {
        // Darkens the status bar and removes the pending tick, so curTime stays paused while the
        // panel is open.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black_80), 0);

        viewBinding.rlTiming.setVisibility(View.VISIBLE);

        getUiHandler().removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops the self-reposting tick from touching views after the
        // activity is destroyed.
        if (getUiHandler() != null) {
            getUiHandler().removeCallbacks(runnable);
        }
    }
}
