/*
 * Lists the user's wrong-answer records in two tabs, split by isShenlun. findAllWrong loads every
 * record into allList, and showList filters it for the checked tab, so switching tabs makes no new
 * request. The list is reloaded after a delete made here through a long press and confirm, and
 * after DeleteWrongEvent arrives from the question screen. The screen registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.Constants;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.databinding.ActivityWrongBinding;
import com.bj.questionbank.event.DeleteWrongEvent;
import com.bj.questionbank.ui.adapter.WrongAdapter;
import com.bj.questionbank.ui.viewmodel.WrongModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 我的错题
 * </pre>
 * Same shape as the favourites: the tabs split by WrongQuestionInfo.isShenlun(), and the
 * "isShenlun" extra picks the tab checked first.
 */
public class WrongActivity extends BaseActivity<ActivityWrongBinding, WrongModel> {
    /**
     * Holds the full result of the latest findAllWrong call; it is the source each tab is filtered
     * from.
     */
    private List<WrongQuestionInfo> allList;             //全部错题
    /**
     * The adapter's own list; the click and long-press handlers index it by position, so it must
     * match the rows on screen.
     */
    private List<WrongQuestionInfo> list;                //当前tab显示的错题
    private WrongAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("我的错题");
        // The question page posts DeleteWrongEvent after deleting a wrong answer.
        EventBus.getDefault().register(this);
        allList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new WrongAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        // TYPE_WRONG makes the question screen show its delete icon.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The wrong-answer row's id is the question id.
            Navigations.goActViewTopic(list.get(position).getId(), Constants.TYPE_WRONG);
        });
        // A long press on a row offers to delete it.
        viewBinding.recyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The listener is set on each row as it attaches. The position can be NO_POSITION
                // while the layout is changing, and in that case nothing opens. Returning true
                // consumes the long press.
                view.setOnLongClickListener(v -> {
                    int position = viewBinding.recyclerview.getChildAdapterPosition(v);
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

        // The tab is checked here before the change listener is attached below, so this does not
        // call showList; the first filtering happens when the data arrives.
        if (getIntent().getBooleanExtra("isShenlun", false)) {
            viewBinding.rbShenlun.setChecked(true);
        } else {
            viewBinding.rbHangce.setChecked(true);
        }
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> showList());
    }

    @Override
    protected void initViewModel() {
        // Each result replaces allList completely and is then filtered for the tab that is
        // currently checked.
        viewModel.allWrongLiveData.observe(this, data -> {
            allList.clear();
            allList.addAll(data);
            showList();
        });
        // A failed delete gives no message; a successful one reloads everything.
        viewModel.deleteWrongLiveData.observe(this, data -> {
            if (data) {
                showToast("删除成功");
                viewModel.findAllWrong();
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.findAllWrong();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteWrong(DeleteWrongEvent event) {
        viewModel.findAllWrong();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示当前tab的错题
     */
    private void showList() {
        // For example, records with isShenlun true, false and true while rbShenlun is checked
        // leave two rows in the list.
        boolean isShenlun = viewBinding.rbShenlun.isChecked();
        list.clear();
        for (WrongQuestionInfo info : allList) {
            if (info.isShenlun() == isShenlun) {
                list.add(info);
            }
        }
        adapter.setNewData(list);
    }

    /**
     * 删除错题
     */
    private void showDeleteDialog(WrongQuestionInfo info) {
        // Only the delete button acts; cancel just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("确定删除该错题吗？")
                .setPositiveButton("删除", (dialog, which) -> viewModel.deleteWrong(info))
                .setNegativeButton("取消", null)
                .show();
    }
}
