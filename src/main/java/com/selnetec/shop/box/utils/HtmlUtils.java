/*
 * Collects img src values from HTML text with one case-insensitive regex rather than an HTML
 * parser.
 */
package com.selnetec.shop.box.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils {
    /**
     * A src value is matched as double-quoted, single-quoted or bare up to whitespace or ">",
     * filling group 1, 2 or 3.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\b[^>]*?\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /**
     * The src of every img tag, in document order; empty for null html.
     */
    public static List<String> getHtmlImgSrc(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) {
            return list;
        }
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            // Only the group that matched is non-null, e.g. src='a.png' fills group 2 and yields
            // a.png.
            String src = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
            list.add(src);
        }
        return list;
    }
}
