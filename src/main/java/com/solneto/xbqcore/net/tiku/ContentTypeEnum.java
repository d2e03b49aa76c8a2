/*
 * Kinds of content segment that QuestionContentUtils.parseContent produces: plain text or image.
 */
package com.solneto.xbqcore.net.tiku;

public enum  ContentTypeEnum
{
    TEXT,IMAGE
}
