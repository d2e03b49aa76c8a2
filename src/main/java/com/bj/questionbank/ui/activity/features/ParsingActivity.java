/*
 * Shows a finished answer set for review. Questions page horizontally one at a time, and a
 * slide-up answer sheet grid can jump to any question. The answerResultBean field supplies the
 * question list, the sheet entries and the answer type, and initView closes the screen when that
 * field is null. currentQuestion tracks the visible page and drives both the "n/total" prompt and
 * the favorite lookup, whose result comes back through queryFavoriteLiveData to set the star icon.
 * Tapping the star sends the flipped state for the current question to the view model.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
import com.bj.questionbank.databinding.ActivityParsingBinding;
import com.bj.questionbank.ui.adapter.ParsingAdapter;
import com.bj.questionbank.ui.adapter.ParsingSheetAdapter;
import com.bj.questionbank.ui.viewmodel.AnswerModel;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.List;

public class ParsingActivity extends BaseActivity<ActivityParsingBinding, AnswerModel> {

    /**
     * This field is package-private rather than private so the injector class in this package can
     * assign it from the Intent.
     */
    AnswerResultBean answerResultBean;
    private List<QuestionBean> list;

    // 当前页数
    private int currentQuestion = -1;
    // 当前页码对应的数据是否被收藏了 默认不收藏
    private boolean currentIsFavorite = false;

    private ParsingAdapter adapter;
    /**
     * Full display height in pixels, used as the off-screen translationY for the answer sheet's
     * slide-in and slide-out animations.
     */
    private int phoneHeight;
    // 答题卡
    private List<SheetBean> sheetList;
    // 答题卡适配器
    private ParsingSheetAdapter sheetAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();

        // This check has to come before anything reads the bean, because both list setups and the
        // title lines below dereference it.
        if (null == answerResultBean) {
            ToastUtils.showToast("未知错误");
            finish();
            return;
        }

        initQuestionRecycview();
        initSheetRecyclerview();

        viewBinding.icBack.setOnClickListener(v -> finish());

        // 显示答题卡
        viewBinding.ivAnswerSheet.setOnClickListener(v -> showAnswerSheet());
        // 收藏&取消收藏
        viewBinding.ivFavorite.setOnClickListener(v -> {
            // The state is flipped locally first so addOrCancleFavorite sends the new value. In
            // this class the icon is redrawn only by the queryFavoriteLiveData observer.
            currentIsFavorite = !currentIsFavorite;
            addOrCancleFavorite();

        });
        // 收起答题卡
        viewBinding.ivSheetClose.setOnClickListener(v -> hideAnswerSheet());

        viewBinding.tvAnswerName.setText(answerResultBean.getAnswerTypeEnum().getDesc());
        viewBinding.tvAnswerSheetName.setText(answerResultBean.getAnswerTypeEnum().getDesc());
        // list was assigned in initQuestionRecycview above, so the prompt starts at the first of
        // the total, for example "1/20" for twenty questions.
        viewBinding.tvAnswerPrompt.setText("1/" + list.size());

    }

    private void initQuestionRecycview() {
        list = answerResultBean.getList();
        adapter = new ParsingAdapter(list, this);
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        WindowManager wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        phoneHeight = wManager.getDefaultDisplay().getHeight();

        viewBinding.recyclerview.setTriggerOffset(0.1f);
        viewBinding.recyclerview.setFlingFactor(0.25f);
        viewBinding.recyclerview.setSinglePageFling(true);

        viewBinding.recyclerview.setLayoutManager(layout);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.setLongClickable(true);

        // The index is set to 0 before the first query, since queryIsFavorite does nothing while
        // the index is still -1.
        currentQuestion = 0;
        queryIsFavorite();

        // Each page change stores the new index and re-runs the lookup, which also refreshes the
        // prompt text.
        viewBinding.recyclerview.addOnPageChangedListener((oldPosition, newPosition) -> {
            currentQuestion = newPosition;
            queryIsFavorite();
        });
    }

    private void initSheetRecyclerview (){
        sheetList = answerResultBean.getSheetList();
        sheetAdapter = new ParsingSheetAdapter(sheetList, activity);
        // Six answer-sheet cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        viewBinding.recyclerviewSheet.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerviewSheet.setAdapter(sheetAdapter);
        // Sheet positions are used directly as question indexes, so the sheet list has to line up
        // one-to-one with the question list.
        sheetAdapter.setOnItemClickListener((adapter, view, position) -> {
          hideAnswerSheet();
            smoothScrollToPosition(position );
        });

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open answer sheet, and only leaves the screen when the sheet is not
        // showing.
        if (viewBinding.rlAnswerSheet.getVisibility() == View.VISIBLE) {
            hideAnswerSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViewModel() {
        viewModel.errorLiveData.observe(this, dataResponse -> {
            if (!dataResponse.success())
                ToastUtils.showToast(dataResponse.getMessage());
        });
        viewModel.queryFavoriteLiveData.observe(this, dataResponse -> {
            // The server's answer is stored so the next tap flips from the confirmed state rather
            // than from the local guess.
            currentIsFavorite = dataResponse;
            setCurrentIsFavorite(dataResponse);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 跳转到指定位置
     *
     * @param position 索引
     */
    private void smoothScrollToPosition(int position) {
        queryIsFavorite();
        viewBinding.recyclerview.scrollToPosition(position);
    }


    /**
     * 收藏 / 取消收藏
     */
    private void addOrCancleFavorite() {
        // Uses the question on the visible page together with the bean's answer type, so the
        // toggle always applies to what is on screen.
        QuestionBean questionBean = list.get(currentQuestion);
        viewModel.addOrCancleFavorite(questionBean, answerResultBean.getAnswerTypeEnum(), currentIsFavorite);
    }

    /**
     * 查询是否被收藏。
     */
    private void queryIsFavorite() {
        // -1 means the pager has not been set up yet, so there is no question to look up.
        if (currentQuestion == -1)
            return;
        // The count is shown one-based: index 4 of 20 reads "5/20".
        viewBinding.tvAnswerPrompt.setText((currentQuestion + 1) + "/" + list.size());
        QuestionBean questionBean = list.get(currentQuestion);
        TkQuestionVO tkQuestionVO = questionBean.getTkQuestionVO();
        viewModel.queryIsFavoriteById(tkQuestionVO.getId());
    }

    /**
     * 更新 收藏按钮状态 显示指定状态
     *
     * @param currentIsFavorite 是否是被收藏了
     */
    public void setCurrentIsFavorite(boolean currentIsFavorite) {
        int res;
        if (currentIsFavorite) {
            res = R.drawable.ic_favorite_sel;
        } else {
            res = R.drawable.ic_favorite_unsel;
        }
        Glide.with(activity).load(res).into(viewBinding.ivFavorite);
    }

    /**
     * 显示答题卡
     */
    private void showAnswerSheet() {
        viewBinding.rlAnswerSheet.setVisibility(View.VISIBLE);
        // The slide needs the sheet to be laid out after it is made visible, so the animation
        // waits for the next global layout pass.
        viewBinding.rlAnswerSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once so the animation runs on the first layout only,
                // not on every later layout.
                viewBinding.rlAnswerSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Moves the sheet up from one screen height below to its resting place over 200
                // ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.rlAnswerSheet, "translationY", phoneHeight, 0);
                animator.setDuration(200);
                animator.start();
            }
        });
    }

    /**
     * 隐藏答题卡
     */
    private void hideAnswerSheet() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.rlAnswerSheet, "translationY", 0, phoneHeight);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The sheet is hidden only after the slide ends, so it stays on screen while it
                // moves. onBackPressed reads this visibility to tell whether the sheet is open.
                viewBinding.rlAnswerSheet.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

}
