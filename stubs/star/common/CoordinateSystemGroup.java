// Stand-in for the host program: a group of coordinate systems, referenced under "Objects".
package star.common;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoJournableArgument;

public class CoordinateSystemGroup extends ClientServerObject {
  public CoordinateSystemGroup(ClientServerObjectKey key) {
    super(key);
  }

  public void setObjects(Collection<? extends ClientServerObject> objects) {
    setSilently("Objects", new Vector<>(objects));
    methodToJournal("setObjects", objects.stream().map(o -> (NeoJournableArgument) o::asJournalSymbol)
        .toArray(NeoJournableArgument[]::new));
  }
}
