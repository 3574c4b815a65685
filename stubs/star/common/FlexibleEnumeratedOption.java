// Stand-in for the host program: an enumerated option whose choices the host may narrow.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class FlexibleEnumeratedOption<T extends Enum<T>> extends EnumeratedOption<T> {
  public FlexibleEnumeratedOption(ClientServerObjectKey key) {
    super(key);
  }
}
