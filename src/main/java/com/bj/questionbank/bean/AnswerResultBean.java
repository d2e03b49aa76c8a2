/*
 * Mutable result of an answering session: the questions, the answer sheet, the elapsed timing, the
 * answer type and when the result was created. It can also carry ScheduleQuestionInfo and a paper
 * name, which no constructor sets. Lists are stored by reference.
 */
package com.bj.questionbank.bean;

import com.bj.questionbank.database.entity.ScheduleQuestionInfo;

import java.util.List;

public class AnswerResultBean {
  private List<QuestionBean> list;
  private List<SheetBean> sheetList;
  /**
   * Milliseconds since the epoch when the full constructor is used; the no-arg constructor leaves
   * it at 0 until setCreateTime is called.
   */
  private long createTime;
  /**
   * Stored as passed in. This class does not fix its unit.
   */
  private long timing;
  private AnswerTypeEnum answerTypeEnum;
  private ScheduleQuestionInfo scheduleQuestionInfo;
  private String paperName;

  public String getPaperName() {
    return paperName;
  }

  public void setPaperName(String paperName) {
    this.paperName = paperName;
  }

  public AnswerResultBean() {
  }

  /**
   * The creation time is taken from the clock at construction, not passed in. For example, two
   * results built one second apart differ by about 1000 in createTime.
   */
  public AnswerResultBean(List<QuestionBean> list, List<SheetBean> sheetList, long timing, AnswerTypeEnum answerTypeEnum) {
    this.createTime = System.currentTimeMillis();
    this.list = list;
    this.sheetList = sheetList;
    this.timing = timing;
    this.answerTypeEnum = answerTypeEnum;
  }

  public long getCreateTime() {
    return createTime;
  }

  /**
   * Overrides the construction-time stamp, for example when a result is rebuilt from stored data.
   */
  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public AnswerTypeEnum getAnswerTypeEnum() {
    return answerTypeEnum;
  }

  public void setAnswerTypeEnum(AnswerTypeEnum answerTypeEnum) {
    this.answerTypeEnum = answerTypeEnum;
  }

  public long getTiming() {
    return timing;
  }

  public void setTiming(long timing) {
    this.timing = timing;
  }

  public List<QuestionBean> getList() {
    return list;
  }

  public void setList(List<QuestionBean> list) {
    this.list = list;
  }

  public List<SheetBean> getSheetList() {
    return sheetList;
  }

  public void setSheetList(List<SheetBean> sheetList) {
    this.sheetList = sheetList;
  }

  public ScheduleQuestionInfo getScheduleQuestionInfo() {
    return scheduleQuestionInfo;
  }

  public void setScheduleQuestionInfo(ScheduleQuestionInfo scheduleQuestionInfo) {
    this.scheduleQuestionInfo = scheduleQuestionInfo;
  }
}
