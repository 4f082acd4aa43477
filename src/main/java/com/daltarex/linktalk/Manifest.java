package com.daltarex.linktalk;

public final class Manifest {
  public static final class permission {
    public static final String MESSAGE="com.daltarex.linktalk.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.daltarex.linktalk.permission.MIPUSH_RECEIVE";
  }
}
