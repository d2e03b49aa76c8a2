/*
 * Splits question content into an ordered list of text and image segments so callers can render
 * mixed content in order. A regex finds each [image:path] marker, the text before the marker
 * becomes a TEXT segment and the path becomes an IMAGE segment, then any trailing text is
 * appended; for example "a[image:x.png]b" gives TEXT "a", IMAGE "x.png", TEXT "b".
 */
package com.solneto.xbqcore.net.tiku;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionContentUtils
{



    /**
     * Splits content into text and image parts; images are written as [image:path].
     */
    public static List<QuestionContentModel> parseContent(String content)
    {
        // The path group excludes square brackets and needs at least one character, so "[image:]"
        // or a marker with nested brackets never matches and stays in the surrounding text.
        String reg = "\\[image:([^\\[\\]]+)\\]";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(content);
        int start,end;
        List<QuestionContentModel> models = new ArrayList<>();
        int lastEndIndex = 0;
        while (matcher.find())
        {
            start = matcher.start(0);
            end = matcher.end(0);
            int pathStart = matcher.start(1);
            int pathEnd = matcher.end(1);
            // Text from the previous marker's end to this marker's start; it is empty when the
            // content opens with a marker or two markers are adjacent, and is then skipped.
            String text = content.substring(lastEndIndex,start);
            if(!TextUtils.isEmpty(text)) {
                models.add(new QuestionContentModel(ContentTypeEnum.TEXT,text));
            }
            lastEndIndex = end;
            String path = content.substring(pathStart,pathEnd);

            models.add(new QuestionContentModel(ContentTypeEnum.IMAGE,path));
        }
        // Adds any text after the last marker, or the whole string when no marker matched.
        if(lastEndIndex< content.length()) {
            models.add(new QuestionContentModel(ContentTypeEnum.TEXT,content.substring(lastEndIndex)));
        }
        // Reached only for empty content, because any non-empty string yields at least one segment
        // above; empty input returns a single empty TEXT segment.
        if(models.size() == 0) {
            models.add(new QuestionContentModel(ContentTypeEnum.TEXT,content));
        }
        for(int i=0;i<models.size();i++) {
            System.out.println(models.get(i));
        }
        return  models;
    }

}
