/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating the literals.
 */
package com.jalnerex;

public final class Manifest {
    /**
     * Six of the names sit under com.jalnerex.permission, and MESSAGE sits under
     * com.jalnerex.push.permission.
     */
    public static final class permission {
        //自定义的权限名称
        public static final String C2D_MESSAGE = "com.jalnerex.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.jalnerex.permission.JPUSH_MESSAGE";
        public static final String MESSAGE = "com.jalnerex.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.jalnerex.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.jalnerex.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.jalnerex.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.jalnerex.permission.PUSH_WRITE_PROVIDER";
    }
}
