package com.solneto.xbqcore.net.tiku;

/**
 * Kind of paper; the desc is the title of the paper list screen.
 */
public enum PaperTypeEnum {
    /**
     * desc is the screen title. Gson sends the constant name.
     */
    ZHENTI("历年真题"),
    YUCE("考前预测"),
    MONI("模拟试卷");

    private final String desc;

    PaperTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
