// Stand-in for the host program: the value an enumerated option's editor reads and writes.
package star.common;

import star.base.neo.Localizable;

public class EnumeratedOptionInput<T extends Enum<T>> {
  private final T _selected;

  public EnumeratedOptionInput(T selected) {
    _selected = selected;
  }

  public T getSelectedElement() {
    return _selected;
  }

  @Override
  public String toString() {
    return _selected instanceof Localizable ? ((Localizable) _selected).getPresentationName() : _selected.name();
  }
}
