/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.galtevel.cash_stacker;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.galtevel.cash_stacker.permission.C2D_MESSAGE";
  }
}
