// Stand-in for the host program: an argument as it is written in the journal.
package star.base.neo;

public interface NeoJournableArgument {
  String toJournal();
}
