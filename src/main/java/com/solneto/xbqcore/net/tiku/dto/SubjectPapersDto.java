/*
 * Request body for subjectPapers, choosing papers by category id and PaperTypeEnum, one page per
 * request as set by pageIndex.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

public class SubjectPapersDto extends BaseDto {
    public long categoryId;
    public PaperTypeEnum paperType;
    public int pageIndex;

    public SubjectPapersDto(long categoryId, PaperTypeEnum paperType, int pageIndex) {
        this.categoryId = categoryId;
        this.paperType = paperType;
        this.pageIndex = pageIndex;
    }
}
