/*
 * Holds the three option lists that FilterView reads as tabs 0, 1 and 2. All start null until set,
 * and each must hold at least one item before FilterView.setFilterData reads its first entry.
 */
package com.bj.questionbank.customize.filterview;

import java.util.List;

/**
 * 筛选栏三个标签的选项：类型、年份、排序。每个列表的第一项是该标签的初始文字。
 */
public class FilterData {

    private List<String> typeData;
    private List<String> yearData;
    private List<String> sortData;

    public FilterData() {
    }

    public List<String> getTypeData() {
        return typeData;
    }

    public void setTypeData(List<String> typeData) {
        this.typeData = typeData;
    }

    public List<String> getYearData() {
        return yearData;
    }

    public void setYearData(List<String> yearData) {
        this.yearData = yearData;
    }

    public List<String> getSortData() {
        return sortData;
    }

    public void setSortData(List<String> sortData) {
        this.sortData = sortData;
    }
}
