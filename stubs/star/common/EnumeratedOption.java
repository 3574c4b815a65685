// Stand-in for the host program: a choice among the constants of an enum, stored by their values.
package star.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.SerializableEnum;

public class EnumeratedOption<T extends Enum<T>> extends ClientServerObject {
  public EnumeratedOption(ClientServerObjectKey key) {
    super(key);
  }

  public EnumeratedOptionInput<T> getSelectedInput() {
    return new EnumeratedOptionInput<>(getSelectedElement());
  }

  /** Journals the selection on this option; the server then puts in place what the selection names. */
  public void setSelectedInput(EnumeratedOptionInput<T> input) {
    set("Selected", (SerializableEnum) input.getSelectedElement());
    getServer().optionSelected(this);
  }

  public EnumeratedOptionInput<T> getOption() {
    return getSelectedInput();
  }

  public void setOption(EnumeratedOptionInput<T> input) {
    setSelectedInput(input);
  }

  @SuppressWarnings("unchecked")
  public T getSelectedElement() {
    return (T) getEnum("Selected", elementType());
  }

  @Override
  public void copyProperties(ClientServerObject src) {
    super.copyProperties(src);
    getServer().optionSelected(this);
  }

  /** The enum named by the first concrete type argument up the class hierarchy. */
  private Class<?> elementType() {
    for (Class<?> c = getClass(); ; c = c.getSuperclass()) {
      Type s = c.getGenericSuperclass();
      if (s instanceof ParameterizedType && ((ParameterizedType) s).getActualTypeArguments()[0] instanceof Class) {
        return (Class<?>) ((ParameterizedType) s).getActualTypeArguments()[0];
      }
    }
  }
}
