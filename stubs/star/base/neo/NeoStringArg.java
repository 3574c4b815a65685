// Stand-in for the host program: a string argument, journaled as a quoted literal.
package star.base.neo;

public class NeoStringArg implements NeoJournableArgument {
  private final String _value;

  public NeoStringArg(String value) {
    _value = value;
  }

  public String toJournal() {
    return _value == null ? "null" : "\"" + _value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
