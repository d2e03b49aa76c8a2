/*
 * Registers every Activity route of the "act" group into the atlas map that ARouter fills the
 * first time it needs this group. Each entry keys a path to a RouteMeta that names the target
 * Activity, repeats the path and group, and carries an optional map from extra names to type
 * codes. The group string must equal the key under which ARouter$$Root$$app registers this class.
 * ARouter takes the group from a path's first segment by default, so every path starts with
 * "/act/".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bj.questionbank.MainActivity;
import com.bj.questionbank.ui.activity.SelectCityActivity;
import com.bj.questionbank.ui.activity.SelectHistoryActivity;
import com.bj.questionbank.ui.activity.WebActivity;
import com.bj.questionbank.ui.activity.features.AnswerActivity;
import com.bj.questionbank.ui.activity.features.AnswerResultActivity;
import com.bj.questionbank.ui.activity.features.ChapterExercisesActivity;
import com.bj.questionbank.ui.activity.features.FavoriteActivity;
import com.bj.questionbank.ui.activity.features.HistoryActivity;
import com.bj.questionbank.ui.activity.features.PaperListActivity;
import com.bj.questionbank.ui.activity.features.ParsingActivity;
import com.bj.questionbank.ui.activity.features.SearchResultActivity;
import com.bj.questionbank.ui.activity.features.ViewImageActivity;
import com.bj.questionbank.ui.activity.features.ViewTopicActivity;
import com.bj.questionbank.ui.activity.features.WrongActivity;
import com.bj.questionbank.ui.activity.login.LoginActivity;
import com.bj.questionbank.ui.activity.login.RegisterActivity;
import com.bj.questionbank.ui.activity.setting.AboutUsActivity;
import com.bj.questionbank.ui.activity.setting.FeedbackActivity;
import com.bj.questionbank.ui.activity.setting.PayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Written by hand in the style arouter-compiler generates: the group "act", one route per
 * Navigations.ACT_* path. A route's map gives the extras its Navigations helper puts, by
 * TypeKind ordinal (0 boolean, 3 int, 4 long, 8 String, 11 object through SerializationService).
 * The maps are plain locals, not the generator's anonymous HashMap subclasses, so that the
 * routes package holds no nested classes.
 */
public class ARouter$$Group$$act implements IRouteGroup {
  /**
   * The atlas is shared across groups, and put replaces any entry already stored under the same
   * path, so each path appears once here and the order of the puts does not matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are route type, target class, path, group, extra-type map, priority -1 and
    // Integer.MIN_VALUE as the extra int. Every route in this method passes those last two
    // unchanged, and routes with no typed extras pass null for the map.
    atlas.put("/act/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/act/about_us", "act", null, -1, -2147483648));
    // Each params map is a fresh local given to exactly one RouteMeta. Its keys are the extra
    // names, matched exactly as written.
    Map<String, Integer> answerParams = new HashMap<String, Integer>();
    answerParams.put("answerBean", 11);
    atlas.put("/act/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/act/answer", "act", answerParams, -1, -2147483648));
    Map<String, Integer> answerResultParams = new HashMap<String, Integer>();
    // The key answerResultBean is declared for both /act/answer_result and /act/parsing, each in
    // its own map, so changing one route's entry leaves the other untouched.
    answerResultParams.put("answerResultBean", 11);
    atlas.put("/act/answer_result", RouteMeta.build(RouteType.ACTIVITY, AnswerResultActivity.class, "/act/answer_result", "act", answerResultParams, -1, -2147483648));
    atlas.put("/act/chapter_exercises", RouteMeta.build(RouteType.ACTIVITY, ChapterExercisesActivity.class, "/act/chapter_exercises", "act", null, -1, -2147483648));
    Map<String, Integer> favoriteParams = new HashMap<String, Integer>();
    // The boolean code 0 is used here and again for /act/wrong under the same key isShenlun.
    favoriteParams.put("isShenlun", 0);
    atlas.put("/act/favorite", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/act/favorite", "act", favoriteParams, -1, -2147483648));
    atlas.put("/act/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/act/feedback", "act", null, -1, -2147483648));
    Map<String, Integer> historyParams = new HashMap<String, Integer>();
    // For example, an int extra named type reaches HistoryActivity under code 3.
    historyParams.put("type", 3);
    atlas.put("/act/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/act/history", "act", historyParams, -1, -2147483648));
    atlas.put("/act/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/act/login", "act", null, -1, -2147483648));
    atlas.put("/act/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/act/main", "act", null, -1, -2147483648));
    Map<String, Integer> paperListParams = new HashMap<String, Integer>();
    paperListParams.put("papersBean", 11);
    atlas.put("/act/paper_list", RouteMeta.build(RouteType.ACTIVITY, PaperListActivity.class, "/act/paper_list", "act", paperListParams, -1, -2147483648));
    Map<String, Integer> parsingParams = new HashMap<String, Integer>();
    parsingParams.put("answerResultBean", 11);
    atlas.put("/act/parsing", RouteMeta.build(RouteType.ACTIVITY, ParsingActivity.class, "/act/parsing", "act", parsingParams, -1, -2147483648));
    atlas.put("/act/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/act/pay", "act", null, -1, -2147483648));
    atlas.put("/act/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/act/register", "act", null, -1, -2147483648));
    Map<String, Integer> searchResultParams = new HashMap<String, Integer>();
    // For example, searching for "math" reaches SearchResultActivity with the extra keyword typed
    // by code 8, a String.
    searchResultParams.put("keyword", 8);
    atlas.put("/act/search_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/act/search_result", "act", searchResultParams, -1, -2147483648));
    atlas.put("/act/select_city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/act/select_city", "act", null, -1, -2147483648));
    atlas.put("/act/select_history", RouteMeta.build(RouteType.ACTIVITY, SelectHistoryActivity.class, "/act/select_history", "act", null, -1, -2147483648));
    Map<String, Integer> viewIamgeParams = new HashMap<String, Integer>();
    viewIamgeParams.put("imageUrl", 8);
    // The path "/act/view_iamge" is kept exactly as written. Both the map key and the path
    // argument must stay identical to the string callers navigate to.
    atlas.put("/act/view_iamge", RouteMeta.build(RouteType.ACTIVITY, ViewImageActivity.class, "/act/view_iamge", "act", viewIamgeParams, -1, -2147483648));
    Map<String, Integer> viewTopicParams = new HashMap<String, Integer>();
    viewTopicParams.put("type", 3);
    // This route declares two extras, type with the int code and id with the long code, so a value
    // put as a long must be declared 4, not 3.
    viewTopicParams.put("id", 4);
    atlas.put("/act/view_topic", RouteMeta.build(RouteType.ACTIVITY, ViewTopicActivity.class, "/act/view_topic", "act", viewTopicParams, -1, -2147483648));
    Map<String, Integer> webParams = new HashMap<String, Integer>();
    // The web route takes three String extras: companyName, title and url.
    webParams.put("companyName", 8);
    webParams.put("title", 8);
    webParams.put("url", 8);
    atlas.put("/act/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/act/web", "act", webParams, -1, -2147483648));
    Map<String, Integer> wrongParams = new HashMap<String, Integer>();
    // The map holds the same single boolean key as the favorite route.
    wrongParams.put("isShenlun", 0);
    atlas.put("/act/wrong", RouteMeta.build(RouteType.ACTIVITY, WrongActivity.class, "/act/wrong", "act", wrongParams, -1, -2147483648));
  }
}
