package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body for random_questions, naming the category to draw from.
 */
public class RandromQuestionsDto extends BaseDto {
    public long categoryId;

    /**
     * Sent in the request body as the JSON number categoryId.
     */
    public RandromQuestionsDto(long categoryId) {
        this.categoryId = categoryId;
    }
}
