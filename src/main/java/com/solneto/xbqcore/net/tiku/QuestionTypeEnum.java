/*
 * Question types, each paired with a Chinese display label returned by getDesc.
 */
package com.solneto.xbqcore.net.tiku;

public enum  QuestionTypeEnum
{
    SINGLE("单选题"),
    MULTI("多选题"),
    YESNO("判断题"),
    TIANKONG("填空题"),
    WENDA("问答题");

    private String desc;

    QuestionTypeEnum(String desc)
    {
        this.desc = desc;
    }


    public String getDesc() {
        return desc;
    }

    /**
     * Enum constants are shared singletons, so a new label set here is seen everywhere that
     * constant is used.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
