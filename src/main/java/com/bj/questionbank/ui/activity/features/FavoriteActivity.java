/*
 * Shows the user's saved questions split across two tabs and lets the user open or delete one. The
 * view model delivers the whole favourite set into allList. showList then copies the rows that
 * match the checked tab into list, so positions from the click and long-press listeners index
 * straight into it. Data is reloaded in onResume and after each successful delete, and every
 * reload or tab change rebuilds list from allList.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.Constants;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.databinding.ActivityFavoriteBinding;
import com.bj.questionbank.ui.adapter.FavoriteAdapter;
import com.bj.questionbank.ui.viewmodel.FavoriteModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的收藏
 * </pre>
 * The two tabs split the favourites by FavoriteQuestionInfo.isShenlun(): 综合素质 shows false,
 * 教育知识与能力 shows true. The "isShenlun" extra picks the tab checked first.
 */
public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding, FavoriteModel> {
    private List<FavoriteQuestionInfo> allList;          //全部收藏
    private List<FavoriteQuestionInfo> list;             //当前tab显示的收藏
    private FavoriteAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("我的收藏");
        allList = new ArrayList<>();
        list = new ArrayList<>();
        // list is refilled in place by showList and never replaced, so list.get(position) in the
        // listeners reads the rows the adapter was given.
        adapter = new FavoriteAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The favourite row's id is the question id.
            Navigations.goActViewTopic(list.get(position).getId(), Constants.TYPE_FAVORITE);
        });
        // A long press on a row offers to delete it.
        viewBinding.recyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Set each time a row view is attached, so recycled views get it again; the
                // position is read at press time because a recycled view can show a different row.
                view.setOnLongClickListener(v -> {
                    int position = viewBinding.recyclerview.getChildAdapterPosition(v);
                    // NO_POSITION comes back for a view no longer tied to a row; such presses are
                    // ignored but still consumed by returning true.
                    if (position != RecyclerView.NO_POSITION) {
                        showDeleteDialog(list.get(position));
                    }
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        // The tab is checked before the change listener is set below, so this does not call
        // showList; the first rows appear when the favourites load.
        if (getIntent().getBooleanExtra("isShenlun", false)) {
            viewBinding.rbShenlun.setChecked(true);
        } else {
            viewBinding.rbHangce.setChecked(true);
        }
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> showList());
    }

    @Override
    protected void initViewModel() {
        // Each delivery replaces allList as a whole and refilters it, so rows removed from storage
        // drop out.
        viewModel.allFavoriteLiveData.observe(this, data -> {
            allList.clear();
            allList.addAll(data);
            showList();
        });
        // Posted after a favourite was deleted.
        viewModel.deleteFavoriteLiveData.observe(this, data -> {
            // A false result is ignored: no toast and no reload.
            if (data) {
                showToast("删除成功");
                viewModel.findAllFavorite();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, since the question page can add or cancel favourites.
        viewModel.findAllFavorite();
    }

    /**
     * 显示当前tab的收藏
     */
    private void showList() {
        // Whenever rbShenlun is unchecked, the rows whose isShenlun() is false are shown.
        boolean isShenlun = viewBinding.rbShenlun.isChecked();
        list.clear();
        for (FavoriteQuestionInfo info : allList) {
            if (info.isShenlun() == isShenlun) {
                list.add(info);
            }
        }
        adapter.setNewData(list);
    }

    /**
     * 删除收藏
     */
    private void showDeleteDialog(FavoriteQuestionInfo info) {
        // Deletion runs only on confirm; the outcome comes back through deleteFavoriteLiveData.
        new AlertDialog.Builder(activity)
                .setMessage("确定删除该收藏吗？")
                .setPositiveButton("删除", (dialog, which) -> viewModel.deleteFavorite(info))
                .setNegativeButton("取消", null)
                .show();
    }
}
