// Stand-in for the host program: a class argument, journaled as Name.class.
package star.base.neo;

public class NeoClassArgument implements NeoJournableArgument {
  private final Class<?> _type;

  public NeoClassArgument(Class<?> type) {
    _type = type;
  }

  public String toJournal() {
    return _type.getSimpleName() + ".class";
  }
}
