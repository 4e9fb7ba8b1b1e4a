// Stand-in for the host: the log.
package com.taltevex.clientmanager;

public class CMLogger {
  public static void logException(String msg, Exception e) {
    System.err.println(msg);
    e.printStackTrace();
  }
}
