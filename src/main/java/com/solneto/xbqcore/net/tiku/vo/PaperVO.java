/*
 * Value object for one paper, with Lombok accessors; getYear derives a year from the digits in the
 * title.
 */
package com.solneto.xbqcore.net.tiku.vo;

import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

import java.util.regex.Pattern;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PaperVO {
    private long id;
    private String title;
    private long categoryId;
    private int totalMinutes;
    private String description;
    private PaperTypeEnum paperType;
    private long displayOrder;
    private boolean vipOnly;

    /**
     * All non-digits are removed and the rest is parsed, so "2021年真题" gives 2021 and "第1套2021"
     * gives 12021; with no digits, parseInt throws NumberFormatException.
     */
    public int getYear(){
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);
        String digits = p.matcher(getTitle()).replaceAll("").trim();
        return Integer.parseInt(digits);
    }
}
