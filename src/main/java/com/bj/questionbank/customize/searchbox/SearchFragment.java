/*
 * Shows a no-title dialog whose window fills the screen over a transparent background, with the
 * search bar at the top and the history below. The adapter and the stored history share one list,
 * historyList. It is refilled from SharedPreferences each time the view is created. Every change
 * to it is written back as JSON and followed by a refresh of the clear button's visibility. The
 * search button, the keyboard's search action and a tap on a history row all go through search(),
 * which moves the keyword to the front, saves, calls the listener and dismisses.
 */
package com.bj.questionbank.customize.searchbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.questionbank.customize.searchbox.custom.IOnItemClickListener;
import com.bj.questionbank.customize.searchbox.custom.IOnSearchClickListener;
import com.bj.questionbank.databinding.DialogSearchBinding;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框：顶部全宽的对话框，输入关键词搜索，下方列出搜索历史（最新在前，不重复，保存在 SharedPreferences）。
 * 搜索非空关键词时记入历史、回调 IOnSearchClickListener 并关闭。
 */
public class SearchFragment extends DialogFragment implements IOnItemClickListener {

    /**
     * This preference key stores the history as a JSON array of strings.
     */
    private static final String SP_SEARCH_HISTORY = "sp_search_history";

    private DialogSearchBinding viewBinding;
    private IOnSearchClickListener onSearchClickListener;
    private final List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter adapter;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public void setOnSearchClickListener(IOnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public void showFragment(FragmentManager fragmentManager, String tag) {
        // Skips show() when the fragment is already added, so a second call does not add this
        // instance twice.
        if (!isAdded()) {
            show(fragmentManager, tag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme for this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogSearchBinding.inflate(inflater, container, false);

        // The field list outlives view recreation, so it is cleared first or entries would double
        // up.
        historyList.clear();
        historyList.addAll(loadHistory());
        adapter = new SearchHistoryAdapter(historyList, this);
        viewBinding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvSearchHistory.setAdapter(adapter);
        updateCleanVisibility();

        viewBinding.ivSearchBack.setOnClickListener(v -> dismiss());
        // The window fills the screen, so taps below the bar land on this view rather than outside
        // the dialog.
        viewBinding.viewSearchOutside.setOnClickListener(v -> dismiss());
        viewBinding.ivSearchSearch.setOnClickListener(v -> search(viewBinding.etSearchKeyword.getText().toString()));
        viewBinding.etSearchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other editor actions return false and get
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(viewBinding.etSearchKeyword.getText().toString());
                return true;
            }
            return false;
        });
        viewBinding.tvSearchClean.setOnClickListener(v -> {
            historyList.clear();
            saveHistory();
            adapter.notifyDataSetChanged();
            updateCleanVisibility();
        });
        return viewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 顶部全宽，透明背景，下方留给 view_search_outside 点击关闭
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.TOP);
        // Asks for the soft keyboard to show when the dialog appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onItemClick(String item) {
        search(item);
    }

    @Override
    public void onItemDeleteClick(String item) {
        // Removes the first equal string. The history holds no duplicates, so that is the only
        // one.
        historyList.remove(item);
        saveHistory();
        adapter.notifyDataSetChanged();
        updateCleanVisibility();
    }

    private void search(String keyword) {
        // Trimming first makes "  math " and "math" the same entry, and blank input does nothing.
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Removing and then inserting keeps entries unique with the latest first; for example, [b,
        // a] followed by a search for a gives [a, b].
        historyList.remove(keyword);
        historyList.add(0, keyword);
        saveHistory();
        // The listener must be set before any search, since it is called without a null check.
        onSearchClickListener.OnSearchClick(keyword);
        dismiss();
    }

    private List<String> loadHistory() {
        // An empty stored string means no history has been saved yet.
        String json = (String) SPUtils.getParam(SP_SEARCH_HISTORY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.GsonToBean(json, new TypeToken<List<String>>() {
        }.getType());
    }

    private void saveHistory() {
        SPUtils.setParam(SP_SEARCH_HISTORY, GsonUtils.GsonString(historyList));
    }

    private void updateCleanVisibility() {
        viewBinding.tvSearchClean.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
