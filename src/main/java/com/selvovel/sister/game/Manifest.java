/*
 * Holds one custom permission string, prefixed with the application ID.
 */
package com.selvovel.sister.game;

public final class Manifest {
    public static final class permission {
      //穿山甲权限
      public static final java.lang.String TT_PANGOLIN = "com.adriver.sjjypd.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
