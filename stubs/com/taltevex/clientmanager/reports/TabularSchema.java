// Stand-in for the host: report columns.
package com.taltevex.clientmanager.reports;

import java.util.HashMap;
import java.util.Map;

public class TabularSchema {
  public static class ReportType {
    public final Map<String, Column> columns = new HashMap<>();

    public Column getColumn(String name) {
      return columns.get(name);
    }
  }

  public static class Column {
    public double[] range;

    public void defaultTypicalRange(double low, double high) {
      if (range == null) {
        range = new double[] {low, high};
      }
    }
  }
}
