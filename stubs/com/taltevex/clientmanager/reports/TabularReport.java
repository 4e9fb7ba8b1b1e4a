// Stand-in for the host: a report.
package com.taltevex.clientmanager.reports;

public class TabularReport {
  public final TabularSchema.ReportType type = new TabularSchema.ReportType();

  public TabularSchema.ReportType getReportType() {
    return type;
  }
}
