/*
 * Checks the Literacy: Match Ups! plug-in through the host stubs: whether it can launch depends on
 * its folder, and a launch writes the client and therapist names to LiteracyMatchUps.cm and turns
 * numbered result files into session reports.
 */
package com.taltevex.cmgames.literacymatchups;

import static org.junit.Assert.*;

import com.taltevex.clientmanager.ClientManager;
import com.taltevex.clientmanager.model.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LiteracyMatchUpsGameTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test public void namedAndLaunchesWhereTheGameIs() {
    LiteracyMatchUpsGame game = new LiteracyMatchUpsGame(new PluginInfo(new File("stubs")));
    assertEquals("Literacy: Match Ups!", game.name);
    assertTrue(game.canLaunch());
    assertFalse(new LiteracyMatchUpsGame(new PluginInfo(tmp.getRoot())).canLaunch());
  }

  @Test public void launchLoadsReportsUpToTheFirstGap() throws Exception {
    File dir = tmp.getRoot();
    // The stubbed FileUtils.getTempDir reads this property, so during the launch it returns the
    // test folder.
    System.setProperty("java.io.tmpdir", dir.getPath());
    tmp.newFile("LiteracyMatchUps1.cm");
    tmp.newFile("LiteracyMatchUps3.cm");
    ClientManager.getPrefs().name = "Bo";
    Session sess = new Session(new Client("Ann"));
    new LiteracyMatchUpsGame(new PluginInfo(new File("stubs"))).launch(sess);
    assertEquals(Arrays.asList("Ann", "Bo"), Files.readAllLines(new File(dir, "LiteracyMatchUps.cm").toPath()));
    assertEquals(1, sess.reports.size());
    assertArrayEquals(new double[] {0, 10}, sess.reports.get(0).getReportType().getColumn("time").range, 0);
    // Only LiteracyMatchUps.cm and file 3 remain, so file 1 was consumed, and the gap at 2 stops
    // loading before 3.
    assertEquals(2, dir.list().length);
    assertTrue(new File(dir, "LiteracyMatchUps3.cm").exists());
  }
}
