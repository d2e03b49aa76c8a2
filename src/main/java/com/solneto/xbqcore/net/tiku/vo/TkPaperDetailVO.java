package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * One question of a paper: id is the question's id, displayOrder its place in the paper.
 */
@Getter
@Setter
public class TkPaperDetailVO {
    /**
     * id names a question, not this row. Sort by displayOrder to get the paper's order.
     */
    private long id;
    private long paperId;
    private int displayOrder;
}
