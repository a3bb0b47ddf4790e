/*
 * Holds the app's C2D_MESSAGE permission name as a nested compile-time constant.
 */
package com.valbelor;

public final class Manifest

{

  public static final class permission

  {

    public static final String C2D_MESSAGE = "com.valbelor.permission.C2D_MESSAGE";

  }



}
