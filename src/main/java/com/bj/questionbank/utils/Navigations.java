/*
 * Opens app screens through ARouter: each constant is a route path, and each goAct method builds
 * that route, attaches the extras its target expects and navigates with FLAG_ACTIVITY_SINGLE_TOP,
 * so an activity already on top of the stack is reused rather than stacked again. The methods for
 * favorites, wrong questions and history first consult AppConfig and CacheUtils, and open the pay
 * screen instead when the feature is locked. Extra keys are plain strings that must match the
 * names the receiving screens read.
 */
package com.bj.questionbank.utils;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.AppConfig;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.PapersBean;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;
import com.solneto.xbqcore.utils.CacheUtils;

public class Navigations {
    /**
     * ARouter resolves these paths to destination screens, so each must equal the path registered
     * on its target; changing one here alone breaks that navigation.
     */
    public static final String ACT_ABOUT_US = "/act/about_us";
    public static final String ACT_ANSWER = "/act/answer";
    public static final String ACT_ANSWER_RESULE = "/act/answer_result";
    public static final String ACT_CHAPTER_EXERCISES = "/act/chapter_exercises";
    public static final String ACT_FAVORITE = "/act/favorite";
    public static final String ACT_FEEDBACK = "/act/feedback";
    public static final String ACT_HISTORY = "/act/history";
    public static final String ACT_LOGIN = "/act/login";
    public static final String ACT_MAIN = "/act/main";
    public static final String ACT_PAPER_LIST = "/act/paper_list";
    public static final String ACT_PARSING = "/act/parsing";
    public static final String ACT_PAY = "/act/pay";
    public static final String ACT_REGISTER = "/act/register";
    public static final String ACT_SEARCH_RESULT = "/act/search_result";
    public static final String ACT_SELECT_CITY = "/act/select_city";
    public static final String ACT_SELECT_HISTORY = "/act/select_history";
    public static final String ACT_VIEW_IMAGE = "/act/view_iamge";
    public static final String ACT_VIEW_TOPIC = "/act/view_topic";
    public static final String ACT_WEB = "/act/web";
    public static final String ACT_WRONG = "/act/wrong";

    /**
     * This and the other routes without arguments carry no extras and only add
     * FLAG_ACTIVITY_SINGLE_TOP.
     */
    public static void goActLogin(){
        ARouter.getInstance().build(ACT_LOGIN)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActRegister(){
        ARouter.getInstance().build(ACT_REGISTER)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * Besides title and url, it always sends a fixed companyName string.
     */
    public static void goActWeb(String title, String url) {
        ARouter.getInstance().build(ACT_WEB)
                .withString("companyName", "示例企业")
                .withString("title", title)
                .withString("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActMain(){
        ARouter.getInstance().build(ACT_MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActSelectCity(){
        ARouter.getInstance().build(ACT_SELECT_CITY)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActAboutUs(){
        ARouter.getInstance().build(ACT_ABOUT_US)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * Also the fallback destination of the three gated methods below.
     */
    public static void goActPay(){
        ARouter.getInstance().build(ACT_PAY)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActFeedback(){
        ARouter.getInstance().build(ACT_FEEDBACK)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * The pay screen replaces the favorites screen only when all three hold: AppConfig.isToll(),
     * AppConfig.viewFavoriteNeedVip(), and CacheUtils.canUse(FeatureEnum.TK_TEACHER) returning
     * false. If any fails, navigation goes ahead with isShenlun as a boolean extra.
     */
    public static void goActFavorite(boolean isShenlun){
        if(AppConfig.isToll() && AppConfig.viewFavoriteNeedVip() && (!CacheUtils.canUse(FeatureEnum.TK_TEACHER))) {
            Navigations.goActPay();
            return;
        }
        ARouter.getInstance().build(ACT_FAVORITE)
                .withBoolean("isShenlun", isShenlun)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * Same gate as goActFavorite, with AppConfig.viewWrongNeedVip() as the middle check.
     */
    public static void goActWrong(boolean isShenlun){
        if(AppConfig.isToll() && AppConfig.viewWrongNeedVip() && (!CacheUtils.canUse(FeatureEnum.TK_TEACHER))){
            Navigations.goActPay();
            return;
        }
        ARouter.getInstance().build(ACT_WRONG)
                .withBoolean("isShenlun", isShenlun)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * Same gate with AppConfig.viewHistoryNeedVip(); type travels as an int extra under "type".
     */
    public static void goActHistory(int type){
        if(AppConfig.isToll() && AppConfig.viewHistoryNeedVip() && (!CacheUtils.canUse(FeatureEnum.TK_TEACHER))){
            Navigations.goActPay();
            return;
        }
        ARouter.getInstance().build(ACT_HISTORY)
                .withInt("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void goActSelectHistory(){
        ARouter.getInstance().build(ACT_SELECT_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActChapterExercises(){
        ARouter.getInstance().build(ACT_CHAPTER_EXERCISES)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Wraps id and type in one PapersBean and sends it as an object extra under "papersBean" to
     * the paper-list route.
     */
    public static void goActRealQuestion(long id, PaperTypeEnum type){
        PapersBean papersBean = new PapersBean(id, type);
        ARouter.getInstance().build(ACT_PAPER_LIST)
                .withObject("papersBean", papersBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * ARouter's withObject passes the bean through its SerializationService, so the bean must
     * convert through that service; the receiver reads it under "answerBean".
     */
    public static void goActAnswer(AnswerBean answerBean){
        ARouter.getInstance().build(ACT_ANSWER)
                .withObject("answerBean", answerBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * The result and parsing routes both take an AnswerResultBean under the same key,
     * "answerResultBean".
     */
    public static void goActAnswerResult(AnswerResultBean answerResultBean){
        ARouter.getInstance().build(ACT_ANSWER_RESULE)
                .withObject("answerResultBean", answerResultBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void goActParsing(AnswerResultBean answerResultBean){
        ARouter.getInstance().build(ACT_PARSING)
                .withObject("answerResultBean", answerResultBean)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void goActSearchRusult(String keyword){
        ARouter.getInstance().build(ACT_SEARCH_RESULT)
                .withString("keyword", keyword)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * The question id goes as a long under "id" and type as an int under "type".
     */
    public static void goActViewTopic(long questionId, int type){
        ARouter.getInstance().build(ACT_VIEW_TOPIC)
                .withInt("type", type)
                .withLong("id", questionId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * The image address travels under the key "imageUrl".
     */
    public static void goActViewImage(String url){
        ARouter.getInstance().build(ACT_VIEW_IMAGE)
                .withString("imageUrl", url)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
}
