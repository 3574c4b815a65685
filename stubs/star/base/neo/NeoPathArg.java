// Stand-in for the host program: a file path argument, journaled as a quoted literal.
package star.base.neo;

public class NeoPathArg extends NeoStringArg {
  public NeoPathArg(String path) {
    super(path);
  }
}
