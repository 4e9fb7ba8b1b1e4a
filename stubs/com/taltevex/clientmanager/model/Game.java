// Stand-in for the host: the game plug-in base.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.FileUtils;

import java.io.File;
import java.io.IOException;

public class Game {
  public final String name;
  private final File dir;

  public Game(String name, String shortName, PluginInfo info) {
    this.name = name;
    dir = info.dir;
  }

  protected boolean defaultCanLaunch(String program) {
    return new File(dir, program).canExecute();
  }

  protected Process defaultRunProgram(String program) throws IOException {
    ProcessBuilder pb = new ProcessBuilder(new File(dir, program).getAbsolutePath());
    pb.environment().put("TMPDIR", FileUtils.getTempDir().getAbsolutePath());
    return pb.inheritIO().start();
  }

  protected void waitForGame(Process proc) throws IOException {
    try {
      proc.waitFor();
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
  }
}
