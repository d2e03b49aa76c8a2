/*
 * Request body for search: a keyword plus a page index choosing which page of matching questions
 * comes back.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class SearchQuestionDto extends BaseDto {
    public String keyword;
    public int pageIndex;

    public SearchQuestionDto(String keyword, int pageIndex) {
        this.keyword = keyword;
        this.pageIndex = pageIndex;
    }
}
