// Stand-in for the host: a plug-in's folder.
package com.taltevex.clientmanager.model;

import java.io.File;

public class PluginInfo {
  final File dir;

  public PluginInfo(File dir) {
    this.dir = dir;
  }
}
