/*
 * Binds one question per row of the review screen, where the answer and explanation are shown. The
 * question body is parsed into a nested list as on the answering screen. A second nested list
 * shows the parsed analysis. For WENDA questions the answer serves as the analysis, and the
 * material toggle and a five-way material picker are offered. For other questions the answer text
 * is shown, the analysis field is used, and every material's parts are appended below the
 * question. Tapping an image in either list opens a preview of that piece.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.utils.Navigations;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.ContentTypeEnum;
import com.solneto.xbqcore.net.tiku.QuestionContentModel;
import com.solneto.xbqcore.net.tiku.QuestionContentUtils;
import com.solneto.xbqcore.net.tiku.QuestionTypeEnum;
import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;

import java.util.ArrayList;
import java.util.List;

/*
 * 习题adapter
 * */
public class ParsingAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    /**
     * Used for both nested adapters and their layout managers.
     */
    private Context context;

    public ParsingAdapter(List<QuestionBean> data, Context context) {
        super(R.layout.item_parsing, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionBean item) {
        // Holds question parts first; choice questions append material parts, and the image lambda
        // below indexes this combined list.
        List<QuestionContentModel> list = new ArrayList<>();
        TkQuestionVO tkQuestionVO = item.getTkQuestionVO();
        List<TkMaterialVO> materialVOList = item.getMaterialVOList();

        String content = tkQuestionVO.getContent();
        List<QuestionContentModel> questionContentModels = QuestionContentUtils.parseContent(content);
        list.addAll(questionContentModels);
        QuestionContentAdapter adapter = new QuestionContentAdapter(list, context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // A fresh adapter and layout manager on each bind keep a recycled row from showing another
        // question; nested scrolling is off so the outer list scrolls alone.
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Only IMAGE pieces under iv_iamge open the preview, passing the piece's content.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_iamge) {
                QuestionContentModel questionContentModel = list.get(position);
                if (questionContentModel.getType() == ContentTypeEnum.IMAGE) {
                    //预览图片
                    Navigations.goActViewImage(questionContentModel.getContent());
                }
            }
        });

        // Captured by the picker lambda, which checks it before indexing.
        int materialSize = materialVOList.size();
        //解析
        String analysis;

        // A recycled row starts on the question, whatever view an earlier essay question left it on.
        helper.setChecked(R.id.rb_problem, true)
                .setGone(R.id.ll_material, false)
                .setGone(R.id.ll_singer, true);
        // WENDA questions hide the choice-answer area ll_sing and use the toggle.
        if (tkQuestionVO.getQuestionType() == QuestionTypeEnum.WENDA) {

            //问答题以答案作为解析
            analysis = tkQuestionVO.getAnswer();

            //如果问答，则隐藏选择题部分，
            helper.setGone(R.id.radio_shenlun, true)
                    .setGone(R.id.ll_sing, false);
            // With no material the material text is emptied, so a recycled row shows none of
            // another question's.
            if (materialSize > 0) {
                helper.setText(R.id.tv_material, materialVOList.get(0).getContent());
            } else {
                helper.setText(R.id.tv_material, "");
            }
            // Replacing the listener on each bind ties it to this item's helper, so a recycled row
            // does not switch panels for an old one.
            RadioGroup radioShenLun = helper.getView(R.id.radio_shenlun);
            radioShenLun.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_material:
                        //材料
                        helper.setGone(R.id.ll_material, true)
                                .setGone(R.id.ll_singer, false);
                        break;
                    case R.id.rb_problem:
                        //问答
                        helper.setGone(R.id.ll_material, false)
                                .setGone(R.id.ll_singer, true);
                        break;
                    default:
                        break;
                }
            });

            // Every case bounds-checks first: with 3 materials, rb_material_4 and rb_material_5
            // leave the text as it is.
            RadioGroup radioMaterial = helper.getView(R.id.radio_material);
            radioMaterial.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_material_1:
                        if (materialSize > 0) {
                            helper.setText(R.id.tv_material, materialVOList.get(0).getContent());
                        }
                        break;
                    case R.id.rb_material_2:
                        if (materialSize > 1) {
                            helper.setText(R.id.tv_material, materialVOList.get(1).getContent());
                        }
                        break;
                    case R.id.rb_material_3:
                        if (materialSize > 2) {
                            helper.setText(R.id.tv_material, materialVOList.get(2).getContent());
                        }
                        break;
                    case R.id.rb_material_4:
                        if (materialSize > 3) {
                            helper.setText(R.id.tv_material, materialVOList.get(3).getContent());
                        }
                        break;
                    case R.id.rb_material_5:
                        if (materialSize > 4) {
                            helper.setText(R.id.tv_material, materialVOList.get(4).getContent());
                        }
                        break;
                    default:
                        break;
                }
            });
        } else {
            //如果选择题，则隐藏问答部分
            helper.setGone(R.id.radio_shenlun, false)
                    .setGone(R.id.ll_sing, true)
                    .setText(R.id.tv_answer,tkQuestionVO.getAnswer());
            // Choice questions have a separate analysis field, while their answer goes into
            // tv_answer above.
            analysis = tkQuestionVO.getAnalysis();

            //添加材料到list解析
            if (materialSize != 0) {
                // Materials follow the question parts: a question of 1 part and two materials of 2
                // parts each give positions 0, then 1–2, then 3–4.
                for (TkMaterialVO tkMaterialVO : materialVOList) {
                    list.addAll(QuestionContentUtils.parseContent(tkMaterialVO.getContent()));
                }
            }
        }

        // The analysis gets its own nested list, rebuilt on every bind like the question list.
        RecyclerView recyclerview = helper.getView(R.id.analysis_recyclerview);
        // Parsed from whichever text the branch chose, so images inside an analysis can be
        // previewed too.
        List<QuestionContentModel> parseContent = QuestionContentUtils.parseContent(analysis);
        QuestionContentAdapter questionContentAdapter = new QuestionContentAdapter(parseContent, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(questionContentAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        // This lambda indexes parseContent, not list, so positions count analysis pieces only.
        questionContentAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_iamge) {
                QuestionContentModel questionContentModel = parseContent.get(position);
                if (questionContentModel.getType() == ContentTypeEnum.IMAGE) {
                    //预览图片
                    Navigations.goActViewImage(questionContentModel.getContent());
                }
            }
        });
    }


}
