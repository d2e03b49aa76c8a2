/*
 * Holds one ordered segment of question content, pairing a ContentTypeEnum with a string that is
 * either display text or an image path.
 */
package com.solneto.xbqcore.net.tiku;

public class QuestionContentModel
{
    private ContentTypeEnum type;
    /**
     * Text for TEXT segments; for IMAGE segments, the path taken from inside an [image:...] marker
     * without the brackets.
     */
    private String content;

    public ContentTypeEnum getType() {
        return type;
    }

    public void setType(ContentTypeEnum type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public QuestionContentModel() {
    }

    public QuestionContentModel(ContentTypeEnum type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public String toString() {
        return "QuestionContentModel{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
