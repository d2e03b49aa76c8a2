/*
 * Room entity for table t_db_wrong and the row type that WrongDao_Impl reads and writes: a
 * question JSON string, a flag and a creation time.
 */
package com.bj.questionbank.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "t_db_wrong")
public class WrongQuestionInfo implements Serializable {
  /**
   * An id of 0 is inserted as NULL, which lets SQLite pick the key.
   */
  @PrimaryKey(autoGenerate = true)
  private long id;
  public boolean shenlun;
  public long createTime;
  public String questionJson;

  public WrongQuestionInfo() {
  }

  /**
   * Stamps createTime with the current clock, so rows rebuilt from the database must have
   * createTime reassigned afterwards.
   */
  public WrongQuestionInfo(long id, boolean shenlun, String questionJson) {
    this.id = id;
    this.shenlun = shenlun;
    this.createTime = System.currentTimeMillis();
    this.questionJson = questionJson;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public boolean isShenlun() {
    return shenlun;
  }

  public void setShenlun(boolean shenlun) {
    this.shenlun = shenlun;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public String getQuestionJson() {
    return questionJson;
  }

  public void setQuestionJson(String questionJson) {
    this.questionJson = questionJson;
  }
}
