/*
 * Shows a countdown to the saved exam date and a two-column grid of six feature tiles that open
 * paper, history, favorite and wrong-answer screens. onCreate takes the parent fragment as a
 * TopicFragment, and the countdown row uses it to open the date picker. The parent in turn pushes
 * a newly chosen date back through setTestTime. The random-question feature keeps a use counter
 * under sp_random_questions and asks the view model for questions; its observer then opens the
 * answer screen.
 */
package com.bj.questionbank.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bj.questionbank.AppConfig;
import com.bj.questionbank.Constants;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.databinding.FragmentShenlunBinding;
import com.bj.questionbank.ui.adapter.ShenlunTypeAdapter;
import com.bj.questionbank.ui.viewmodel.ShenLunModel;
import com.bj.questionbank.utils.MyTimeUtils;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.SPUtils;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShenLunFragment extends BaseFragment<FragmentShenlunBinding, ShenLunModel> {

    private String mParam1;
    private String mParam2;
    private List<Integer> list;
    private ShenlunTypeAdapter adapter;
    private int randomQuestions;
    private TopicFragment topicFragment;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static ShenLunFragment newInstance(String param1, String param2) {
        ShenLunFragment fragment = new ShenLunFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public ShenLunFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
        // This fragment must be a child of TopicFragment: any other parent makes the cast throw,
        // and a null parent leaves topicFragment null for the countdown click.
        topicFragment = (TopicFragment)getParentFragment();
    }


    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        String testTime = (String)SPUtils.getParam("sp_test_time", "");
        // Defaults to 1 when nothing is stored. It grows by one after each non-empty
        // random-question result.
        randomQuestions = (int)SPUtils.getParam("sp_random_questions", 1);
        // An empty saved date hides the countdown and shows the prompt to set one instead.
        setTestTime(testTime);

        viewBinding.llCountdown.setOnClickListener(v->topicFragment.showDatePickerDialog());
        list = new ArrayList<>();
        // Six tiles with values 0 to 5. With the +2 offset below they reach features 2 to 7, so
        // the first tile opens the YUCE papers of the 教知 category.
        for (int i=0; i<6; ++i){
            list.add(i);
        }
        adapter = new ShenlunTypeAdapter(list, activity);
        // Two columns, so the six tiles form three rows.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);

        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);

        // 列表项从功能编号 2 开始
        adapter.setOnItemClickListener((adapter1, view, position) -> featuresClick(position+2));

        viewBinding.sorollview.smoothScrollTo(0, 20);
        viewBinding.recyclerview.setFocusable(false);//解除当前recyclerview焦点
    }

    private void featuresClick(int position) {
        switch (position){
            case 0:
                Navigations.goActChapterExercises();
                break;
            case 1:
                int randomCount = AppConfig.randomQuestionCount();
                // Paid builds without TK_TEACHER go to payment once the stored count exceeds the
                // free allowance. Starting from 1 with an allowance of 3, draws run at counts 1, 2
                // and 3, and the fourth attempt (count 4) goes to payment.
                if (randomQuestions > randomCount && AppConfig.isToll() && !CacheUtils.canUse(FeatureEnum.TK_TEACHER)){
                    Navigations.goActPay();
                }else {
                    viewModel.randomQuestions();
                }
                break;
            case 2:
                Navigations.goActRealQuestion(Constants.TYPE_JIAOZHI_CATEGORYID, PaperTypeEnum.YUCE);
                break;
            case 3:
                Navigations.goActRealQuestion(Constants.TYPE_JIAOZHI_CATEGORYID, PaperTypeEnum.ZHENTI);
                break;
            case 4:
                Navigations.goActRealQuestion(Constants.TYPE_JIAOZHI_CATEGORYID, PaperTypeEnum.MONI);
                break;
            case 5:
                Navigations.goActHistory(Constants.TYPE_SHENLU);
                break;
            case 6:
                Navigations.goActFavorite(false);
                break;
            case 7:
                Navigations.goActWrong(false);
                break;
        }
    }



    @Override
    protected void initData() {


    }


    @Override
    protected void initViewModel() {
        viewModel.randomQuestionsLiveData.observe(this, questionBeans -> {
            if (questionBeans.size() != 0){
                // Pre-increment updates the field and stores the new value, so only non-empty
                // results count toward the allowance checked in featuresClick.
                SPUtils.setParam("sp_random_questions", ++randomQuestions);
                AnswerBean answerBean = new AnswerBean();
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.JIAOYU);
                answerBean.setQuestionBeanList(questionBeans);
                Navigations.goActAnswer(answerBean);
            }else {
                // An empty list is reported as a server error, and the counter is left unchanged.
                ToastUtils.showToast("服务器错误，请稍后再试");
            }
        });
        viewModel.errorLiveData.observe(this, dataResponse -> {
            if (!dataResponse.success()){
                ToastUtils.showToast(dataResponse.getMessage());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Public so TopicFragment can refresh the countdown after a new date is chosen. A null or
     * empty string hides the countdown; otherwise MyTimeUtils turns the date string into the text
     * shown.
     */
    public void setTestTime(String testTime){
        if (TextUtils.isEmpty(testTime)){
            showCountdownTime(false);

        }else {
            String time = MyTimeUtils.getCountdownTime(testTime);
            viewBinding.tvCountdownTime.setText(time);
            showCountdownTime(true);
        }
    }

    /**
     * The countdown text and its prompt always share one visibility, and tvClickSetting always
     * takes the opposite one.
     */
    private void showCountdownTime(boolean isShow){
        viewBinding.tvCountdownTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.tvCountdownPrompt.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.tvClickSetting.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

}
