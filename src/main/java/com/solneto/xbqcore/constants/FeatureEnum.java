package com.solneto.xbqcore.constants;

/**
 * A paid feature a product grants; the user's features come from the server with the login data.
 */
public enum FeatureEnum {
    /**
     * The only feature; desc is the text shown for it.
     */
    TK_TEACHER("教师资格证题库全部功能");

    private final String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
