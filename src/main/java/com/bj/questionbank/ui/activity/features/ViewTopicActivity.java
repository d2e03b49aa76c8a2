/*
 * Shows one question fetched by id, together with its linked materials, its answer and its
 * analysis, and lets the user favourite it or, when opened from the wrong-question list, delete
 * it. initData sends two separate requests: one for the question and one for its favourite state.
 * The observers in initViewModel store the question in questionBean and the favourite state in
 * currentIsFavorite. Every click handler returns early while questionBean is still null. The
 * answer and analysis stay hidden until the show-parsing tap reveals them. A successful delete
 * posts DeleteWrongEvent so the list screen can reload, and then closes this screen.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.databinding.ActivityViewTopicBinding;
import com.bj.questionbank.event.DeleteWrongEvent;
import com.bj.questionbank.ui.adapter.QuestionContentAdapter;
import com.bj.questionbank.ui.viewmodel.ViewTopicModel;
import com.bj.questionbank.utils.Navigations;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.tiku.ContentTypeEnum;
import com.solneto.xbqcore.net.tiku.QuestionContentModel;
import com.solneto.xbqcore.net.tiku.QuestionContentUtils;
import com.solneto.xbqcore.net.tiku.QuestionTypeEnum;
import com.solneto.xbqcore.net.tiku.vo.QuestionVO;
import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 查看题目
 * </pre>
 * Extras from Navigations.goActViewTopic: "id" is the question id, "type" is
 * Constants.TYPE_SEARCH, TYPE_WRONG or TYPE_FAVORITE. Only TYPE_WRONG offers delete.
 */
public class ViewTopicActivity extends BaseActivity<ActivityViewTopicBinding, ViewTopicModel> {
    /**
     * Read from the "id" extra, and 0 when the extra is absent; the same id is passed to
     * getQuestion, queryIsFavoriteById and deleteWrong.
     */
    private long id;
    private int type;
    /**
     * Null until getQuestionLiveData delivers a successful result, so taps that arrive before then
     * do nothing.
     */
    private QuestionBean questionBean;                          //当前题目
    /**
     * Set from queryFavoriteLiveData and flipped on every favourite tap; the flipped value is what
     * addOrCancleFavorite receives.
     */
    private boolean currentIsFavorite = false;                  //当前题目收藏情况

    /**
     * The same list object is held by contentAdapter and by the image-click handler, which indexes
     * it by adapter position; showQuestion clears and refills it in place instead of replacing it.
     */
    private List<QuestionContentModel> contentList;            //题目内容
    private QuestionContentAdapter contentAdapter;
    /**
     * Shared with analysisAdapter and its click handler in the same way as contentList.
     */
    private List<QuestionContentModel> analysisList;           //解析内容
    private QuestionContentAdapter analysisAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", Constants.TYPE_SEARCH);

        // The header names the entry point; any type other than wrong or favourite, including the
        // default, shows the generic title.
        if (type == Constants.TYPE_WRONG) {
            viewBinding.tvAnswerName.setText("我的错题");
        } else if (type == Constants.TYPE_FAVORITE) {
            viewBinding.tvAnswerName.setText("我的收藏");
        } else {
            viewBinding.tvAnswerName.setText("题目详情");
        }
        // Only the wrong-question entry shows the delete icon.
        viewBinding.ivDelete.setVisibility(type == Constants.TYPE_WRONG ? View.VISIBLE : View.GONE);
        // Both panes start hidden, and the show-parsing tap is the only thing that reveals them.
        viewBinding.llSing.setVisibility(View.GONE);
        viewBinding.llAnalysis.setVisibility(View.GONE);

        contentList = new ArrayList<>();
        contentAdapter = new QuestionContentAdapter(contentList, this);
        // Each call gives the helper the list that belongs to that adapter, so an image tap reads
        // the row from the list that is actually displayed.
        initContentRecyclerView(viewBinding.recyclerview, contentAdapter, contentList);
        analysisList = new ArrayList<>();
        analysisAdapter = new QuestionContentAdapter(analysisList, this);
        initContentRecyclerView(viewBinding.analysisRecyclerview, analysisAdapter, analysisList);

        ///返回箭头
        viewBinding.icBack.setOnClickListener(v -> finish());
        ///查看解析
        viewBinding.tvShowParsing.setOnClickListener(v -> {
            if (questionBean == null) {
                return;
            }
            // Choice questions show their answer above the analysis; essay questions show the
            // answer as the analysis.
            if (questionBean.getTkQuestionVO().getQuestionType() != QuestionTypeEnum.WENDA) {
                // For essay questions the single-answer row stays hidden, because showQuestion
                // leaves tvAnswer unset for them.
                viewBinding.llSing.setVisibility(View.VISIBLE);
            }
            viewBinding.llAnalysis.setVisibility(View.VISIBLE);
            viewBinding.tvShowParsing.setVisibility(View.GONE);
        });
        ///收藏&取消收藏
        viewBinding.ivFavorite.setOnClickListener(v -> {
            if (questionBean == null) {
                return;
            }
            // The flag is flipped before the call, so the view model receives the new wanted
            // state: for example, false becomes true, which means add.
            currentIsFavorite = !currentIsFavorite;
            // The answer type only decides the stored isShenlun flag; this screen does not know the
            // subject, so the flag is stored as false (综合素质).
            viewModel.addOrCancleFavorite(questionBean, AnswerTypeEnum.REALQUESTIONS, currentIsFavorite);
        });
        ///删除错题
        viewBinding.ivDelete.setOnClickListener(v -> viewModel.deleteWrong(id));
    }

    /**
     * Sets up a list that scrolls with its parent rather than on its own. A tap on a row's
     * iv_iamge child opens the image viewer with the row's content as the path, but only when the
     * row's type is IMAGE.
     */
    private void initContentRecyclerView(RecyclerView recyclerView, QuestionContentAdapter adapter,
                                         List<QuestionContentModel> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_iamge) {
                QuestionContentModel questionContentModel = list.get(position);
                if (questionContentModel.getType() == ContentTypeEnum.IMAGE) {
                    //预览图片
                    Navigations.goActViewImage(questionContentModel.getContent());
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // On failure the message is shown as a toast and the screen keeps its earlier state. On
        // success the material links are filtered to this question. For example, links (q5,m1),
        // (q5,m9) and (q6,m2) for question 5, with materials m1 and m2 present, give [m1]. m9 is
        // dropped because the lookup finds nothing and the null check skips it.
        viewModel.getQuestionLiveData.observe(this, data -> {
            if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
                return;
            }
            QuestionVO questionVO = data.getData();
            TkQuestionVO tkQuestionVO = questionVO.getQuestions();
            // Materials are linked to the question the same way AnswerModel links them.
            List<TkMaterialVO> materialVOList = new ArrayList<>();
            for (TkQuestionMaterialVO questionMaterial : questionVO.getQuestionMaterials()) {
                if (questionMaterial.getQuestionId() == tkQuestionVO.getId()) {
                    long materialId = questionMaterial.getMaterialId();
                    TkMaterialVO material = Linq.of(questionVO.getMaterials()).where(t -> t.getId() == materialId).first();
                    if (material != null) {
                        materialVOList.add(material);
                    }
                }
            }
            questionBean = new QuestionBean(tkQuestionVO, materialVOList);
            showQuestion();
        });
        // The favourite icon and the toggle state are both taken from the stored value here; the
        // toggle flips from this starting point.
        viewModel.queryFavoriteLiveData.observe(this, data -> {
            currentIsFavorite = data;
            setCurrentIsFavorite(data);
        });
        // On success the event lets the wrong-question list reload before this screen closes; on
        // failure the screen stays open and shows a toast.
        viewModel.deleteWrongLiveData.observe(this, data -> {
            if (data) {
                EventBus.getDefault().post(new DeleteWrongEvent());
                finish();
            } else {
                ToastUtils.showToast("删除失败");
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are answered through separate observers, and neither result depends on
        // the other.
        viewModel.getQuestion(id);
        viewModel.queryIsFavoriteById(id);
    }

    /**
     * 显示题目、答案和解析
     */
    private void showQuestion() {
        TkQuestionVO tkQuestionVO = questionBean.getTkQuestionVO();
        // The prompt shows the description of the question type.
        viewBinding.tvAnswerPrompt.setText(tkQuestionVO.getQuestionType().getDesc());

        // Question text first, then its materials, as the answering page lists them.
        contentList.clear();
        // The question's own text comes first, followed by each material in the order the links
        // were matched.
        contentList.addAll(QuestionContentUtils.parseContent(tkQuestionVO.getContent()));
        for (TkMaterialVO tkMaterialVO : questionBean.getMaterialVOList()) {
            contentList.addAll(QuestionContentUtils.parseContent(tkMaterialVO.getContent()));
        }
        contentAdapter.setNewData(contentList);

        //解析
        String analysis;
        // For an essay (WENDA) question the answer is parsed into the analysis list and tvAnswer
        // is left untouched. For any other type the answer goes into tvAnswer as plain text and
        // the analysis text is parsed into the list.
        if (tkQuestionVO.getQuestionType() == QuestionTypeEnum.WENDA) {
            // Essay questions have no separate analysis, so the answer is shown as the analysis.
            analysis = tkQuestionVO.getAnswer();
        } else {
            analysis = tkQuestionVO.getAnalysis();
            viewBinding.tvAnswer.setText(tkQuestionVO.getAnswer());
        }
        analysisList.clear();
        analysisList.addAll(QuestionContentUtils.parseContent(analysis));
        analysisAdapter.setNewData(analysisList);
    }

    /**
     * 设置是否收藏的UI
     */
    public void setCurrentIsFavorite(boolean currentIsFavorite) {
        // Glide loads the drawable resource into the favourite icon.
        int favoriteRes = currentIsFavorite ? R.drawable.ic_favorite_sel : R.drawable.ic_favorite_unsel;
        Glide.with(activity).load(favoriteRes).into(viewBinding.ivFavorite);
    }
}
