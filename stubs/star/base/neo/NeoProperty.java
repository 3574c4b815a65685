// Stand-in for the host program: the arguments of a server command and its response; objects travel as keys.
package star.base.neo;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class NeoProperty {
  private final Map<String, Object> _map = new LinkedHashMap<>();

  public void put(String key, Object value) {
    if (value instanceof ClientServerObject) {
      value = ((ClientServerObject) value).getKey();
    } else if (value instanceof Collection) {
      Vector<ClientServerObjectKey> keys = new Vector<>();
      for (Object o : (Collection<?>) value) {
        keys.add(((ClientServerObject) o).getKey());
      }
      value = keys;
    }
    _map.put(key, value);
  }

  public Object getObject(String key, Server registry) {
    return registry.getObject((ClientServerObjectKey) _map.get(key));
  }

  @SuppressWarnings("unchecked")
  public <T> Vector<T> getObjectVector(String key, Server registry) {
    Vector<T> objects = new Vector<>();
    for (Object k : (Collection<?>) _map.get(key)) {
      objects.add((T) registry.getObject((ClientServerObjectKey) k));
    }
    return objects;
  }

  public DoubleVector getDoubleVector(String key) {
    return (DoubleVector) _map.get(key);
  }

  public int getInt(String key) {
    return (Integer) _map.get(key);
  }

  public boolean getBoolean(String key) {
    return (Boolean) _map.get(key);
  }

  public double getDouble(String key) {
    return (Double) _map.get(key);
  }

  public String getString(String key) {
    return (String) _map.get(key);
  }
}
