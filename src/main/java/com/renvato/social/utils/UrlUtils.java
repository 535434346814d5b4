/*
 * Wraps each Patterns.WEB_URL match in the text with a URLSpan whose target is exactly the matched
 * characters. Text with no match comes back with no spans.
 */
package com.renvato.social.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Makes the web addresses in a post's text into links.
 */
public class UrlUtils {

    public static SpannableString formatUrlString(String content) {
        SpannableString text = new SpannableString(content);
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            text.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
