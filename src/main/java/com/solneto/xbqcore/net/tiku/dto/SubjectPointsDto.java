/*
 * Request body for subjectPoints, naming the category whose points are listed.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class SubjectPointsDto extends BaseDto
{
    public long categoryId;

    public SubjectPointsDto(long categoryId) {
        this.categoryId = categoryId;
    }
}
