/*
 * Parcelable value object for one feedback entry: ids, type, status, time, text, a display flag
 * and the linked item's id, picture and title. writeToParcel and the Parcel constructor move the
 * nine fields in the same fixed order, and CREATOR rebuilds instances from a Parcel. Only getters
 * are public and the one constructor is protected, so values come from a Parcel or from outside
 * this class.
 */
package com.jalnerex.feedback_message.data.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One feedback of the user's list; handed to the thread page as the "message" extra.
 */
public class FeedBackMessagePojo implements Parcelable {

    private String fid;
    private String type;
    private String status;
    private String time;
    private String content;
    /**
     * Stored as an int and written with writeInt; all other fields are strings.
     */
    private int is_display;
    private String item_id;
    private String pic_url;
    private String item_title;

    /**
     * Reads must follow the exact order of writeToParcel (eight strings and one int at position
     * six); any reorder shifts every later field. Null strings survive the round trip because
     * readString returns null for a string written as null.
     */
    protected FeedBackMessagePojo(Parcel in) {
        fid = in.readString();
        type = in.readString();
        status = in.readString();
        time = in.readString();
        content = in.readString();
        is_display = in.readInt();
        item_id = in.readString();
        pic_url = in.readString();
        item_title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fid);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(time);
        dest.writeString(content);
        dest.writeInt(is_display);
        dest.writeString(item_id);
        dest.writeString(pic_url);
        dest.writeString(item_title);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<FeedBackMessagePojo> CREATOR = new Creator<FeedBackMessagePojo>() {
        @Override
        public FeedBackMessagePojo createFromParcel(Parcel in) {
            return new FeedBackMessagePojo(in);
        }

        @Override
        public FeedBackMessagePojo[] newArray(int size) {
            // Returns an array of nulls with the requested length, used when a Parcel holds a list
            // of these objects.
            return new FeedBackMessagePojo[size];
        }
    };

    public String getFid() {
        return fid;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getIs_display() {
        return is_display;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getItem_title() {
        return item_title;
    }
}
