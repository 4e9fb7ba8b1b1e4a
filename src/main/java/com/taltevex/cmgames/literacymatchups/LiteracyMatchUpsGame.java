/*
 * Runs the external Match Ups program for a session and collects its results. Launch writes the
 * client and therapist names to a parameter file in the temp directory, runs the program and waits
 * on its process, then reads numbered report files from the same directory. Each report is parsed
 * from XML, added to the session, given a default typical range for its time column, and deleted.
 */
package com.taltevex.cmgames.literacymatchups;

import com.taltevex.clientmanager.CMLogger;
import com.taltevex.clientmanager.ClientManager;
import com.taltevex.clientmanager.FileUtils;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.clientmanager.reports.TabularReport;
import com.taltevex.clientmanager.reports.TabularSchema;
import com.taltevex.clientmanager.store.XMLInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LiteracyMatchUpsGame extends Game {

  public LiteracyMatchUpsGame(PluginInfo pluginInfo) {
    super("Literacy: Match Ups!", "Lit. Match Ups", pluginInfo);
  }

  public boolean canLaunch() {
    return defaultCanLaunch("Match Ups!");
  }

  public void launch(Session sess) throws IOException {
    String gameid = "LiteracyMatchUps";

    _prepareInfo(gameid,
                 sess.getClient().getName(),
                 ClientManager.getPrefs().getName());

    Process proc = defaultRunProgram("Match Ups!");
    waitForGame(proc);

    _loadReports(gameid, sess);
  }

  private void _prepareInfo(String gameid,
                            String clientName,
                            String therapistName) throws IOException {

    File paramFile = FileUtils.getChild(
                           FileUtils.getTempDir(),
                           gameid + ".cm");
    // Overwrites any earlier file, with the client name on the first line and the therapist name
    // on the second.
    PrintStream params = new PrintStream(new FileOutputStream(paramFile));
    params.println(clientName);
    params.println(therapistName);
    params.close();
  }

  private void _loadReports(String gameid, Session sess) {
    // Files are read as gameid + index + ".cm", e.g. LiteracyMatchUps0.cm, then
    // LiteracyMatchUps1.cm; the loop stops at the first missing index, so files after a gap are
    // never read.
    int rptid = 0;
    File rptFile = FileUtils.getChild(
                            FileUtils.getTempDir(),
                            gameid + rptid + ".cm");

    while (rptFile.exists()) {
      try {
        // A failed load is only logged, and the file is still deleted and the index advanced, so
        // one bad file does not stop the rest.
        TabularReport r = _loadReport(sess, rptFile);
        TabularSchema.ReportType type = r.getReportType();
        // The 0 to 10 default is applied to the report's type after the report is already in the
        // session.
        type.getColumn("time").defaultTypicalRange(0., 10.);
      } catch (IOException e) {
        CMLogger.logException(
                "While loading report: " + rptFile.getAbsolutePath(), e);
      }

      // Now clean up the file.
      rptFile.delete();

      // Now check the next one.
      rptid++;
      rptFile = FileUtils.getChild(
                              FileUtils.getTempDir(),
                              gameid + rptid + ".cm");
    }
  }


  private TabularReport _loadReport(Session sess, File rptFile) throws IOException {
    try {

      FileInputStream input = new FileInputStream(rptFile);
      try {
        XMLInputStream xmlIn = new XMLInputStream(input,
                                       ClientManager.getGamePlugins());

        TabularReport rpt = (TabularReport) xmlIn.readObject();

        sess.addReport(rpt);
        return rpt;
      } finally {
        try {
          input.close();
        } catch (IOException ignored) {
          // the report file is deleted afterwards anyway
        }
      }
    } catch (Exception e) {
      // Any failure, including a ClassCastException when the object is not a TabularReport,
      // becomes an IOException with the original as its cause.
      IOException ex = new IOException(e.getMessage());
      ex.initCause(e);
      throw ex;
    }

  }
}
