/*
 * Request body for paperDetails, naming the paper by id next to the BaseDto fields.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class PaperDetailDto extends BaseDto{
    public long paperId;

    public PaperDetailDto(long paperId) {
        this.paperId = paperId;
    }
}
