/*
 * The kinds of practice session, each with a Chinese display label returned by getDesc.
 */
package com.bj.questionbank.bean;

public enum AnswerTypeEnum {
  CHAPTEREXERCISE("专项练习"),
  RANDOMEXERCISE("随机练习"),
  YUCE("预测押题"),
  REALQUESTIONS("综合素质"),
  MONI("模拟试题"),
  JIAOYU("教育知识与能力");

  AnswerTypeEnum(String desc) {
    this.desc = desc;
  }

  private String desc;

  public String getDesc() {
    return desc;
  }

  /**
   * Enum constants are singletons, so this changes the label for every user of that constant for
   * the rest of the process.
   */
  public void setDesc(String desc) {
    this.desc = desc;
  }
}
