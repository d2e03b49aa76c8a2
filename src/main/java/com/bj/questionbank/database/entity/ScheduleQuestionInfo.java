/*
 * Room entity for table t_db_schedule that keeps progress per id. It stores correct, error and
 * answered counts, a point JSON string, a category, and a string of answer ids. Equality compares
 * only the id, and it also accepts a PointVO with the same id, so a schedule list can be searched
 * with either type.
 */
package com.bj.questionbank.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.solneto.xbqcore.net.tiku.vo.PointVO;

import java.io.Serializable;

/**
 * 用户进度Schedule
 */
@Entity(tableName = "t_db_schedule")
public class ScheduleQuestionInfo implements Serializable {

  @PrimaryKey
  @NonNull
  public long id;

  public String pointJson;

  public int correctCount;
  public int errorCount;
  public int answerCount;
  /**
   * This field is not a constructor parameter. Room assigns it after construction, and it stays 0
   * in objects built through either constructor until it is set.
   */
  public int categoryId;
  public String answerIds;

  @Ignore
  public ScheduleQuestionInfo() {
  }

  public ScheduleQuestionInfo(long id, String pointJson, int correctCount,
      int errorCount, int answerCount, String answerIds) {
    this.id = id;
    this.pointJson = pointJson;
    this.correctCount = correctCount;
    this.errorCount = errorCount;
    this.answerCount = answerCount;
    this.answerIds = answerIds;
  }

  public int getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public String getAnswerIds() {
    return answerIds;
  }

  public void setAnswerIds(String answerIds) {
    this.answerIds = answerIds;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getPointJson() {
    return pointJson;
  }

  public void setPointJson(String pointJson) {
    this.pointJson = pointJson;
  }

  public int getCorrectCount() {
    return correctCount;
  }

  public void setCorrectCount(int correctCount) {
    this.correctCount = correctCount;
  }

  public int getErrorCount() {
    return errorCount;
  }

  public void setErrorCount(int errorCount) {
    this.errorCount = errorCount;
  }

  public int getAnswerCount() {
    return answerCount;
  }

  public void setAnswerCount(int answerCount) {
    this.answerCount = answerCount;
  }

  /**
   * For example, a ScheduleQuestionInfo with id 12 equals any other with id 12 whatever their
   * counts, and it equals a PointVO whose getId() is 12. Any other type, including null, gives
   * false.
   */
  @Override public boolean equals(Object object) {
    if (object instanceof ScheduleQuestionInfo) {
      ScheduleQuestionInfo info = (ScheduleQuestionInfo) object;
      return info.getId() == getId();
    } else if (object instanceof PointVO) {
      PointVO pointVO = (PointVO) object;
      return pointVO.getId() == getId();
    }
    return false;
  }

  @Override public String toString() {
    return "ScheduleQuestionInfo{" +
        "id=" + id +
        ", correctCount=" + correctCount +
        ", errorCount=" + errorCount +
        ", answerCount=" + answerCount +
        ", categoryId=" + categoryId +
        ", pointJson='" + pointJson + '\'' +
        ", answerIds='" + answerIds + '\'' +
        '}';
  }
}
