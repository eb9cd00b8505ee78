/*
 * Holds the app-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.zenbenia.videodownloader;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.zenbenia.videodownloader.permission.C2D_MESSAGE";
  }
}
