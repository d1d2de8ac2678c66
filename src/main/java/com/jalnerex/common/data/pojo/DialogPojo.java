/*
 * Read-only content of a game dialog: a type, the user's name and avatar, three counts and two
 * lists of avatar strings. Values arrive only by reflective filling; absent counts read 0 and
 * absent lists read null rather than empty, so callers check before iterating.
 */
package com.jalnerex.common.data.pojo;

import java.util.List;

/**
 * Content of the game dialogs pushed or returned by the server.
 */
public class DialogPojo {

    private int type;
    private String user_name;
    private String user_avatar;
    private int baicai_count;
    private int baicai_leaf_count;
    private int baicai_seed_count;
    private List<String> leaf_avatars;
    private List<String> seed_avatars;

    public int getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getBaicai_count() {
        return baicai_count;
    }

    public int getBaicai_leaf_count() {
        return baicai_leaf_count;
    }

    public int getBaicai_seed_count() {
        return baicai_seed_count;
    }

    public List<String> getLeaf_avatars() {
        return leaf_avatars;
    }

    public List<String> getSeed_avatars() {
        return seed_avatars;
    }
}
