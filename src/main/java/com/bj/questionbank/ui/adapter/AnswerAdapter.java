/*
 * Binds one question per row of the answering screen, built on BaseQuickAdapter. convert parses
 * the question body into content models, shows them in a nested RecyclerView through a fresh
 * QuestionContentAdapter, and opens an image preview when an image piece is tapped. The question
 * type picks the layout. WENDA rows get a question/material toggle and a picker over up to five
 * materials. Other rows get the A–D radio group and have every material's parsed content appended
 * to the same nested list. The stored choice restores the checked option, and taps on the four
 * options are reported as item-child clicks.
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
public class AnswerAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    /**
     * Used to build the nested content adapter and its layout manager on every bind.
     */
    private Context context;
    private OnGroupClickListener listener;


    /**
     * 实现接口，监听事件
     */
    public interface OnGroupClickListener {
        /**
         * Receives a row position.
         */
        void onGroupClick(int position);
    }

    /**
     * Every row inflates item_answer; data is the list BaseQuickAdapter renders.
     */
    public AnswerAdapter(List<QuestionBean> data, Context context) {
        super(R.layout.item_answer, data);
        this.context = context;
    }

    public void setNextListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestionBean item) {
        // Question parts go in first, and choice questions append material parts later, so the
        // image-click lambda below indexes one combined sequence.
        List<QuestionContentModel> list = new ArrayList<>();
        TkQuestionVO tkQuestionVO = item.getTkQuestionVO();
        List<TkMaterialVO> materialVOList = item.getMaterialVOList();
        // Read once per bind and captured by the listeners, which check it before indexing a
        // material.
        int materialSize = materialVOList.size();
        String content = tkQuestionVO.getContent();
        List<QuestionContentModel> questionContentModels = QuestionContentUtils.parseContent(content);
        list.addAll(questionContentModels);
        QuestionContentAdapter adapter = new QuestionContentAdapter(list, context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // The nested list gets a new adapter and layout manager on each bind, so a recycled row
        // shows only the current question; nested scrolling is off so the outer list scrolls as
        // one.
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Only taps on iv_iamge whose model is IMAGE open a preview, and the model's content is
        // passed as what to show.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_iamge) {
                QuestionContentModel questionContentModel = list.get(position);
                if (questionContentModel.getType() == ContentTypeEnum.IMAGE) {
                    //预览图片
                    Navigations.goActViewImage(questionContentModel.getContent());
                }
            }
        });

        // A recycled row starts on the question, whatever view an earlier essay question left it on.
        helper.setChecked(R.id.rb_problem, true)
                .setGone(R.id.ll_material, false)
                .setGone(R.id.ll_singer, true);

        // WENDA questions hide the choice group and get the material/question toggle instead of
        // options.
        if(tkQuestionVO.getQuestionType() == QuestionTypeEnum.WENDA){
            //如果问答，则隐藏选择题部分
            helper.setGone(R.id.radio_select_sing,false);
            //问答需要 题目类型切换; with no material there is nothing to switch to.
            helper.setGone(R.id.radio_shenlun, materialSize > 0);
            if(materialSize > 0){
                // The first material is shown up front, matching the first entry of the material
                // picker.
                helper.setText(R.id.tv_material,materialVOList.get(0).getContent());
            }

            // setOnCheckedChangeListener replaces any listener from an earlier bind, so the
            // lambdas act on this item's helper and materials rather than a recycled row's.
            RadioGroup radioShenLun = helper.getView(R.id.radio_shenlun);
            radioShenLun.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId){
                    case R.id.rb_material:
                        //材料
                        helper.setGone(R.id.ll_material,true)
                                .setGone(R.id.ll_singer,false);
                        break;
                    case R.id.rb_problem:
                        //问答
                        helper.setGone(R.id.ll_material,false)
                                .setGone(R.id.ll_singer,true);
                        break;
                    default:break;
                }
            });

            // Each case checks materialSize before indexing; with 2 materials, choosing
            // rb_material_3 leaves the shown text unchanged instead of going out of range.
            RadioGroup radioMaterial = helper.getView(R.id.radio_material);
            radioMaterial.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId){
                    case R.id.rb_material_1:
                        if(materialSize > 0){
                            helper.setText(R.id.tv_material,materialVOList.get(0).getContent());
                        }
                        break;
                    case R.id.rb_material_2:
                        if(materialSize > 1){
                            helper.setText(R.id.tv_material,materialVOList.get(1).getContent());
                        }
                        break;
                    case R.id.rb_material_3:
                        if(materialSize > 2){
                            helper.setText(R.id.tv_material,materialVOList.get(2).getContent());
                        }
                        break;
                    case R.id.rb_material_4:
                        if(materialSize > 3){
                            helper.setText(R.id.tv_material,materialVOList.get(3).getContent());
                        }
                        break;
                    case R.id.rb_material_5:
                        if(materialSize > 4){
                            helper.setText(R.id.tv_material,materialVOList.get(4).getContent());
                        }
                        break;
                    default:break;
                }
            });
        }else {
            //如果选择题，则隐藏问答部分
            helper.setGone(R.id.radio_shenlun,false)
                    .setGone(R.id.radio_select_sing,true);

            //添加材料到list解析
            if(materialSize != 0){
                // Material parts follow the question parts: if the question parses to 2 models and
                // one material to 3, positions 0–1 are question and 2–4 material.
                for (TkMaterialVO tkMaterialVO : materialVOList) {
                    list.addAll(QuestionContentUtils.parseContent(tkMaterialVO.getContent()));
                }
            }
        }

        //解析
        tkQuestionVO.getAnalysis();

        //答案
        tkQuestionVO.getAnswer();

        // 1–4 map to A–D and 0 clears the group; values outside 0–4 match no case and change
        // nothing.
        int chooseAnswer = item.getChooseAnswer();

        // Fetched so the unanswered case can clear every option at once.
        RadioGroup group = helper.getView(R.id.radio_select_sing);
        //1-A 2-B 3-C 4-D
        switch (chooseAnswer){
            case 1:helper.setChecked(R.id.rb_A,true); break;
            case 2:helper.setChecked(R.id.rb_B,true); break;
            case 3:helper.setChecked(R.id.rb_C,true); break;
            case 4:helper.setChecked(R.id.rb_D,true); break;
            case 0:
                group.clearCheck(); break;
        }

        // Taps on the four options are passed to BaseQuickAdapter's item-child click listener
        // along with this row's position.
        helper.addOnClickListener(R.id.rb_A,
                R.id.rb_B,
                R.id.rb_C,
                R.id.rb_D);
    }
}
