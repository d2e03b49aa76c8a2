/*
 * Mutable holder for the input to an answering session: the paper name, an ids string, paper
 * detail VOs and the answer type. It can also carry prebuilt QuestionBean items and the
 * ScheduleQuestionInfo entity. Setters and getters pass list references through as given, so a
 * caller that changes a list after setting it changes the bean too.
 */
package com.bj.questionbank.bean;

import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import java.util.List;

public class AnswerBean {
  private String paperName;
  /**
   * A single String; its format is not parsed anywhere in this class.
   */
  private String ids;
  private List<TkPaperDetailVO> list;
  private AnswerTypeEnum answerTypeEnum;
  /**
   * Set only through the setter; both constructors leave it null.
   */
  private List<QuestionBean> questionBeanList;
  private ScheduleQuestionInfo scheduleQuestionInfo;

  public ScheduleQuestionInfo getScheduleQuestionInfo() {
    return scheduleQuestionInfo;
  }

  public void setScheduleQuestionInfo(ScheduleQuestionInfo scheduleQuestionInfo) {
    this.scheduleQuestionInfo = scheduleQuestionInfo;
  }

  public List<QuestionBean> getQuestionBeanList() {
    return questionBeanList;
  }

  public void setQuestionBeanList(List<QuestionBean> questionBeanList) {
    this.questionBeanList = questionBeanList;
  }

  public AnswerBean() {
  }

  /**
   * Leaves paperName, questionBeanList and scheduleQuestionInfo null, so callers must set them
   * separately when they are needed.
   */
  public AnswerBean(String ids, AnswerTypeEnum answerTypeEnum, List<TkPaperDetailVO> list) {
    this.ids = ids;
    this.answerTypeEnum = answerTypeEnum;
    this.list = list;
  }

  public String getIds() {
    return ids;
  }

  public String getPaperName() {
    return paperName;
  }

  public void setPaperName(String paperName) {
    this.paperName = paperName;
  }

  public void setIds(String ids) {
    this.ids = ids;
  }

  public List<TkPaperDetailVO> getList() {
    return list;
  }

  public void setList(List<TkPaperDetailVO> list) {
    this.list = list;
  }

  public AnswerTypeEnum getAnswerTypeEnum() {
    return answerTypeEnum;
  }

  public void setAnswerTypeEnum(AnswerTypeEnum answerTypeEnum) {
    this.answerTypeEnum = answerTypeEnum;
  }
}
