package com.miretra.document.reader.core;

public class Cpc {
  // Kills the process when the class named by the native library cannot be loaded.
  public static boolean kp() {
    try {
      // If the native library failed to load, cpc throws UnsatisfiedLinkError, which is an Error
      // and not caught below.
      Class.forName(MTCore.cpc());
      return true;
    } catch (Exception ignored) {
      android.os.Process.killProcess(android.os.Process.myPid());
      return true;
    }
  }
}
