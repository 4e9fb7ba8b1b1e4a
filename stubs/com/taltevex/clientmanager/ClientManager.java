// Stand-in for the host; args: client, therapist.
package com.taltevex.clientmanager;

import com.taltevex.clientmanager.model.*;
import com.taltevex.clientmanager.reports.TabularReport;
import com.taltevex.cmgames.literacymatchups.LiteracyMatchUpsGame;

import java.io.*;
import java.util.*;

public class ClientManager {
  private static final Client prefs = new Client(null);
  private static final List<Game> plugins = new ArrayList<>();

  public static Client getPrefs() {
    return prefs;
  }

  public static List<Game> getGamePlugins() {
    return plugins;
  }

  public static void main(String[] args) throws IOException {
    prefs.name = args[1];
    LiteracyMatchUpsGame game = new LiteracyMatchUpsGame(new PluginInfo(new File("stubs")));
    plugins.add(game);
    boolean canLaunch = game.canLaunch();
    System.out.println(game.name + ", can launch: " + canLaunch);
    if (canLaunch) {
      Session sess = new Session(new Client(args[0]));
      game.launch(sess);
      for (TabularReport r : sess.reports) {
        System.out.println("time " + Arrays.toString(r.getReportType().getColumn("time").range));
      }
    }
  }
}
