// Stand-in for the host program: a report; the server gives its monitor value and units.
package star.base.report;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.base.neo.NeoProperty;
import star.common.Simulation;

public class Report extends NamedObject {
  public Report(ClientServerObjectKey key) {
    super(key);
  }

  public double getReportMonitorValue() {
    return monitor().getDouble("Value");
  }

  public String getUnitsString() {
    return monitor().getString("Units");
  }

  private NeoProperty monitor() {
    NeoProperty args = new NeoProperty();
    args.put("Report", this);
    return execute("GetReportMonitorValue", args);
  }

  protected String getReportTitle() {
    return getPresentationName();
  }

  protected ReportPrinter getReportPrinter() {
    return new ReportPrinter(this);
  }

  /** Prints the report to the simulation's output. */
  public void printReport() {
    getReportPrinter().print();
  }

  protected static class ReportPrinter {
    private final Report _report;

    protected ReportPrinter(Report report) {
      _report = report;
    }

    protected void println(String line) {
      Simulation.getInstance(_report).println(line);
    }

    protected void skip() {
      println("");
    }

    protected void reportSpecificInfo() {
    }

    public void print() {
      skip();
      println(_report.getReportTitle());
      reportSpecificInfo();
      skip();
    }
  }
}
