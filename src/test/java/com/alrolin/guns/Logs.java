/*
 * Turns Robolectric's captured log items for one tag into their message strings, so tests can
 * check what the SDK classes wrote.
 */
package com.alrolin.guns;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What the stand-ins logged under a tag. */
final class Logs {

    static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }
}
