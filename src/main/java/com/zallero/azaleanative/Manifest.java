/*
 * Holds the app's custom permission name as a string constant.
 */
package com.zallero.azaleanative;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.landeto.energy.permission.JPUSH_MESSAGE";
  }
}
