/*
 * Shows a countdown to a saved test date above a two-column grid of eight practice entries, and
 * turns each grid tap into navigation or a random-question request. initView reads the test date
 * and the random-question counter from SPUtils, and countdown taps go to the parent TopicFragment.
 * A random-question tap either leads to payment once the counter passes the free count, or asks
 * HangCeModel for questions, whose result the observer in initViewModel turns into an answer
 * screen and a higher stored counter.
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
import com.bj.questionbank.databinding.FragmentHangceBinding;
import com.bj.questionbank.ui.adapter.HangceTypeAdapter;
import com.bj.questionbank.ui.viewmodel.HangCeModel;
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

/**
 * 行测
 */
public class HangCeFragment extends BaseFragment<FragmentHangceBinding, HangCeModel> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private List<Integer> list;

    private TopicFragment topicFragment;
    private HangceTypeAdapter adapter;


    /**
     * Mirrors the stored "sp_random_questions" value, which defaults to 1 and rises by one after
     * each non-empty random set; featuresClick compares it with the free allowance.
     */
    private int randomQuestions;
    public HangCeFragment() {
        // Required empty public constructor
    }

    public static HangCeFragment newInstance(String param1, String param2) {
        HangCeFragment fragment = new HangCeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The cast requires this fragment to be a child of a TopicFragment: another parent throws
        // ClassCastException, and no parent leaves the reference null for the countdown click.
        topicFragment = (TopicFragment) getParentFragment();

    }


    /**
     * 初始化控件
     *
     * @param root               Fragment根布局
     * @param savedInstanceState
     */
    @Override
    protected void initView(View root, Bundle savedInstanceState) {

        String testDate = (String) SPUtils.getParam("sp_test_time", "");
        randomQuestions = (int) SPUtils.getParam("sp_random_questions", 1);
        setTestTime(testDate);


        viewBinding.llCountdown.setOnClickListener(view -> topicFragment.showDatePickerDialog());

        list = new ArrayList<>();
        // Eight indexes, one per case in featuresClick; the two-column grid lays them out as four
        // rows.
        for (int i = 0; i < 8; i++) {
            list.add(i);
        }

        adapter = new HangceTypeAdapter(list, activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> featuresClick(position));

        viewBinding.sorollview.smoothScrollTo(0,20);

        viewBinding.recyclerview.setFocusable(false);
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void initViewModel() {

        viewModel.randomQuestionsLiveData.observe(this, data -> {
            // The pre-increment writes the new count to storage and to the field together, so a
            // stored 1 becomes 2 after a successful set; an empty list is reported as a server
            // error and leaves the counter unchanged.
            if (data.size() != 0){
                SPUtils.setParam("sp_random_questions", ++randomQuestions);

                AnswerBean answerBean = new AnswerBean();
                answerBean.setAnswerTypeEnum(AnswerTypeEnum.RANDOMEXERCISE);
                answerBean.setQuestionBeanList(data);

                Navigations.goActAnswer(answerBean);

            } else {
                ToastUtils.showToast("服务器错误，请稍后再试");
            }
        });

        viewModel.errorLiveData.observe(this, data -> {
            if (!data.success()){
                ToastUtils.showToast(data.getMessage());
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
     * 设置考试时间，未设置时显示点击设置的提示
     */
    public void setTestTime(String date) {
        // TextUtils.isEmpty covers both null and "", either of which shows the click-to-set prompt
        // instead of a countdown.
        if (TextUtils.isEmpty(date)) {
            showCountdownTime(false);
            return;
        }

        String countdownTime = MyTimeUtils.getCountdownTime(date);
        viewBinding.tvCountdownTime.setText(countdownTime);
        showCountdownTime(true);
    }

    private void showCountdownTime(boolean isShow) {
        // The two countdown views are always shown opposite to the click-setting prompt.
        viewBinding.tvCountdownTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.tvCountdownPrompt.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.tvClickSetting.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    private void featuresClick(int position) {
        switch (position) {
            case 0:
                Navigations.goActChapterExercises();
                break;
            case 1:
                int randomQuestionCount = AppConfig.randomQuestionCount();

                // Payment is required only when all three hold: the counter exceeds
                // AppConfig.randomQuestionCount(), the app is in toll mode, and TK_TEACHER is not
                // usable. With a count of 3 and the counter starting at 1, taps at 1, 2 and 3 load
                // questions; after the third success the counter is 4, so the next tap opens
                // payment.
                if (randomQuestions > randomQuestionCount
                        && AppConfig.isToll()
                        && !CacheUtils.canUse(FeatureEnum.TK_TEACHER)){
                    Navigations.goActPay();
                    return;
                }

                viewModel.randomQuestions();
                break;
            case 2:
                // Cases 2 to 4 open the same category, differing only in PaperTypeEnum.
                Navigations.goActRealQuestion(Constants.TYPE_ZONGHESUZHI_CATEGORYID, PaperTypeEnum.YUCE);
                break;
            case 3:
                Navigations.goActRealQuestion(Constants.TYPE_ZONGHESUZHI_CATEGORYID, PaperTypeEnum.ZHENTI);
                break;
            case 4:
                Navigations.goActRealQuestion(Constants.TYPE_ZONGHESUZHI_CATEGORYID, PaperTypeEnum.MONI);
                break;
            case 5:
                Navigations.goActHistory(Constants.TYPE_HANGCE);
                break;
            case 6:
                Navigations.goActFavorite(false);
                break;
            case 7:
                Navigations.goActWrong(false);
                break;
        }
    }
}
