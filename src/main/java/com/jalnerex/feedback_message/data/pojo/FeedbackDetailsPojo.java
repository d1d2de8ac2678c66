package com.jalnerex.feedback_message.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One message of a feedback thread; type 1 is the user's, type 2 a system reply.
 */
public class FeedbackDetailsPojo implements MultiItemEntity {

    private int type;
    private String time;
    private String content;

    @Override
    public int getItemType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
