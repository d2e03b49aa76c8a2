package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * A chapter (knowledge point) and how many questions it has.
 */
@Getter
@Setter
public class PointVO {
    private long id;
    private String title;
    /**
     * count is the number of questions in the chapter, for showing beside the title.
     */
    private int count;
}
