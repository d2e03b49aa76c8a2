/*
 * Inflates the tab bar into this vertical layout and wires three tab views, a dropdown ListView
 * and a mask view. The inner adapter reads currentTabIndex, selectPositions and tabData directly,
 * so switching tabs only needs notifyDataSetChanged. clickTab opens or toggles a tab, selectItem
 * records and reports a choice, and hideMenu resets the arrow and hides both overlay views.
 * setFilterData must run before any tab is clicked, because the adapter indexes tabData by tab.
 */
package com.bj.questionbank.customize.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bj.questionbank.R;
import com.bj.questionbank.databinding.OrderFilterItemBinding;
import com.bj.questionbank.databinding.OrderTabItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏：类型、年份、排序三个标签，点击标签在下方展开它的选项列表，选中一项后标签显示该项，
 * 列表收起并回调 (标签序号, 选项序号)。
 */
public class FilterView extends LinearLayout {

    /**
     * Called after the menu has closed, with the tab index and the chosen row's position in that
     * tab's list.
     */
    public interface OnFilterItemClickListener {
        void onItemClick(int currentTabIndex, int position);
    }

    private final OrderTabItemBinding binding;
    private final TextView[] tabTexts;
    private final ImageView[] tabArrows;
    private final List<List<String>> tabData = new ArrayList<>();
    /**
     * Holds the chosen row for each tab, reset to 0 by setFilterData. The adapter highlights the
     * row equal to the open tab's entry.
     */
    private final int[] selectPositions = new int[3];
    private final FilterAdapter adapter = new FilterAdapter();
    /**
     * 正在展开的标签，-1 表示没有展开
     */
    private int currentTabIndex = -1;
    private OnFilterItemClickListener onFilterItemClickListener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = OrderTabItemBinding.inflate(LayoutInflater.from(context), this, true);
        // 标签 0 类型、1 年份、2 排序
        tabTexts = new TextView[]{binding.tvTabWhole, binding.tvTabPend, binding.tvTabOrder};
        tabArrows = new ImageView[]{binding.ivTabWhole, binding.ivTabPend, binding.ivTabOrder};
        // Click containers are tied to tab indices by array order, so reordering this array
        // changes which tab a click opens.
        View[] tabs = {binding.llTabWhole, binding.llTabToday, binding.llTabNoPend};
        for (int i = 0; i < tabs.length; i++) {
            // The lambda needs an effectively final copy of the loop counter.
            int index = i;
            tabs[i].setOnClickListener(v -> clickTab(index));
        }
        binding.lvMenu.setAdapter(adapter);
        binding.lvMenu.setOnItemClickListener((parent, view, position, id) -> selectItem(position));
        binding.viewMaskBg.setOnClickListener(v -> hideMenu());
        // The list and mask start hidden, so only the tab row shows until a tab is clicked.
        binding.lvMenu.setVisibility(GONE);
        binding.viewMaskBg.setVisibility(GONE);
    }

    /**
     * 设置三个标签的选项，标签文字为各自的第一项
     */
    public void setFilterData(FilterData filterData) {
        tabData.clear();
        tabData.add(filterData.getTypeData());
        tabData.add(filterData.getYearData());
        tabData.add(filterData.getSortData());
        for (int i = 0; i < tabTexts.length; i++) {
            selectPositions[i] = 0;
            // Each label resets to its first option. A null or empty list throws here.
            tabTexts[i].setText(tabData.get(i).get(0));
        }
        // Closes any open menu so it stops showing the old options.
        hideMenu();
    }

    public void setOnFilterItemClickListener(OnFilterItemClickListener onFilterItemClickListener) {
        this.onFilterItemClickListener = onFilterItemClickListener;
    }

    private void clickTab(int index) {
        // Clicking the tab that is already open closes it.
        if (currentTabIndex == index) {
            hideMenu();
            return;
        }
        if (currentTabIndex != -1) {
            // When switching straight from one tab to another, only the previous arrow is turned
            // back; the menu stays visible.
            tabArrows[currentTabIndex].setRotation(0);
        }
        currentTabIndex = index;
        tabArrows[index].setRotation(180);
        // Reloads the rows for the new tab, because the adapter looks up currentTabIndex on every
        // call.
        adapter.notifyDataSetChanged();
        binding.viewMaskBg.setVisibility(VISIBLE);
        binding.lvMenu.setVisibility(VISIBLE);
    }

    private void selectItem(int position) {
        // The index is saved before hideMenu sets currentTabIndex to -1, because the listener call
        // below still needs it.
        int tabIndex = currentTabIndex;
        selectPositions[tabIndex] = position;
        tabTexts[tabIndex].setText(tabData.get(tabIndex).get(position));
        hideMenu();
        if (onFilterItemClickListener != null) {
            onFilterItemClickListener.onItemClick(tabIndex, position);
        }
    }

    private void hideMenu() {
        if (currentTabIndex != -1) {
            tabArrows[currentTabIndex].setRotation(0);
        }
        currentTabIndex = -1;
        binding.lvMenu.setVisibility(GONE);
        binding.viewMaskBg.setVisibility(GONE);
    }

    /**
     * 展开标签的选项列表，选中项高亮并显示勾
     */
    private class FilterAdapter extends BaseAdapter {

        private List<String> items() {
            // While no tab is open this returns an empty list, so getCount is 0.
            return currentTabIndex == -1 ? new ArrayList<>() : tabData.get(currentTabIndex);
        }

        @Override
        public int getCount() {
            return items().size();
        }

        @Override
        public String getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            OrderFilterItemBinding itemBinding = convertView == null
                    ? OrderFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : OrderFilterItemBinding.bind(convertView);
            // Indexes selectPositions by the open tab. This relies on the list being hidden
            // whenever currentTabIndex is -1.
            boolean selected = selectPositions[currentTabIndex] == position;
            itemBinding.tvOrderFilterItem.setText(getItem(position));
            itemBinding.tvOrderFilterItem.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.colorTheme : R.color.color_text));
            itemBinding.ivOrderFilterArrow.setVisibility(selected ? VISIBLE : GONE);
            return itemBinding.getRoot();
        }
    }
}
