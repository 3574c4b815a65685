// Stand-in for the host program: a table of named columns read from a CSV file with a header line.
package star.common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Table extends NamedObject {
  private final Map<String, double[]> _columns = new LinkedHashMap<>();

  public Table(ClientServerObjectKey key) {
    super(key);
  }

  void read(File csv) throws IOException {
    List<String> lines = Files.readAllLines(csv.toPath());
    String[] names = lines.get(0).split(",");
    for (int c = 0; c < names.length; c++) {
      double[] column = new double[lines.size() - 1];
      for (int r = 1; r < lines.size(); r++) {
        column[r - 1] = Double.parseDouble(lines.get(r).split(",")[c].trim());
      }
      _columns.put(names[c].trim(), column);
    }
  }

  /** The column's values, or null when the table has no such column. */
  public double[] getColumn(String columnName) {
    return _columns.get(columnName);
  }
}
