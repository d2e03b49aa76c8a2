/*
 * Pairs a category ID with a paper type.
 */
package com.bj.questionbank.bean;

import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

public class PapersBean {
  /**
   * The fields are public and also have accessors; both routes read and write the same field.
   */
  public long categoryId;
  public PaperTypeEnum paperType;

  public PapersBean(long categoryId, PaperTypeEnum paperType) {
    this.categoryId = categoryId;
    this.paperType = paperType;
  }

  public long getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(long categoryId) {
    this.categoryId = categoryId;
  }

  public PaperTypeEnum getPaperType() {
    return paperType;
  }

  public void setPaperType(PaperTypeEnum paperType) {
    this.paperType = paperType;
  }
}
