package com.solneto.xbqcore.net;

import java.util.List;

/**
 * One page of a paged query: the page's items, the page size and the number of items over all
 * pages.
 */
public class PagedList<T> {
    private List<T> content;
    private int size;
    /**
     * Pages needed is totalElements divided by size, rounded up: 45 items at 20 per page give 3.
     */
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
