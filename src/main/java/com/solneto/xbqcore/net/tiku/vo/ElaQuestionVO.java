package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * A search hit: the question's id and its content, with each match wrapped in em tags.
 */
@Getter
@Setter
public class ElaQuestionVO {
    private long id;
    /**
     * content contains em tags, so render it as HTML rather than plain text.
     */
    private String content;
}
