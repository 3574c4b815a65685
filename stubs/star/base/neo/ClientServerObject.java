// Stand-in for the host program: a server object with its values, references, owned children and object vectors.
package star.base.neo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import star.locale.annotation.StarBean;

public class ClientServerObject {
  private final ClientServerObjectKey _key;
  private final PropertyChangeSupport _listeners = new PropertyChangeSupport(this);
  private final Observable _changed = new Observable() {
    @Override
    public void notifyObservers(Object arg) {
      setChanged();
      super.notifyObservers(arg);
    }
  };
  String name;
  boolean connected = true;
  final Map<String, Object> values = new LinkedHashMap<>();
  final Map<String, ClientServerObject> references = new LinkedHashMap<>();
  final Map<String, ClientServerObject> children = new LinkedHashMap<>();
  final Map<String, Vector<ClientServerObject>> vectors = new LinkedHashMap<>();
  /** Keys the server sets on creation (parent and level); copyProperties leaves them alone. */
  final Set<String> serverKeys = new HashSet<>();

  public ClientServerObject(ClientServerObjectKey key) {
    _key = key;
    key.server.register(this);
  }

  ClientServerObjectKey getKey() {
    return _key;
  }

  public Server getServer() {
    return _key.server;
  }

  public Server getObjectRegistry() {
    return _key.server;
  }

  public ClientServerObject getParent() {
    return _key.parent;
  }

  public boolean isConnected() {
    return connected;
  }

  public String getPresentationName() {
    if (name != null) {
      return name;
    }
    StarBean bean = getClass().getAnnotation(StarBean.class);
    return bean == null ? getClass().getSimpleName() : bean.display();
  }

  @Override
  public String toString() {
    return getPresentationName();
  }

  public boolean getBoolean(String key) {
    return Boolean.TRUE.equals(values.get(key));
  }

  public int getInt(String key) {
    Object v = values.get(key);
    return v == null ? 0 : (Integer) v;
  }

  public double getDouble(String key) {
    Object v = values.get(key);
    return v == null ? 0 : (Double) v;
  }

  public String getString(String key) {
    return (String) values.get(key);
  }

  /** The constant whose SerializableEnum value is stored under key; the first constant when none is. */
  public Object getEnum(String key, Class<?> type) {
    Object[] constants = type.getEnumConstants();
    for (Object c : constants) {
      if (values.containsKey(key) && ((SerializableEnum) c).getValue() == getInt(key)) {
        return c;
      }
    }
    return constants[0];
  }

  public ClientServerObject getClientServerObject(String key) {
    ClientServerObject child = children.get(key);
    return child != null ? child : references.get(key);
  }

  @SuppressWarnings("unchecked")
  public <T> Vector<T> getObjectVector(String key) {
    return new Vector<T>((Collection<T>) vectors.getOrDefault(key, new Vector<>()));
  }

  /** Stores a value, a reference (an object) or an object vector (a collection) without any event. */
  @SuppressWarnings("unchecked")
  void put(String key, Object value) {
    values.remove(key);
    references.remove(key);
    if (value instanceof ClientServerObject) {
      references.put(key, (ClientServerObject) value);
    } else if (value instanceof Collection) {
      vectors.put(key, new Vector<>((Collection<? extends ClientServerObject>) value));
    } else if (value instanceof SerializableEnum) {
      values.put(key, ((SerializableEnum) value).getValue());
    } else if (value != null) {
      values.put(key, value);
    }
  }

  private void set(String key, Object value, NeoJournableArgument arg) {
    put(key, value);
    firePropertyChange(key, arg);
  }

  protected void set(String key, boolean value) {
    set(key, value, () -> String.valueOf(value));
  }

  protected void set(String key, int value) {
    set(key, value, () -> String.valueOf(value));
  }

  protected void set(String key, double value) {
    set(key, value, () -> String.valueOf(value));
  }

  protected void set(String key, String value) {
    set(key, value, new NeoStringArg(value));
  }

  protected void set(String key, SerializableEnum value) {
    set(key, value, () -> ((Enum<?>) value).getDeclaringClass().getCanonicalName()
        .substring(((Enum<?>) value).getDeclaringClass().getPackageName().length() + 1) + "." + ((Enum<?>) value).name());
  }

  protected void set(String key, ClientServerObject value) {
    set(key, value, () -> value == null ? "null" : value.asJournalSymbol());
  }

  protected void setSilently(String key, Object value) {
    put(key, value);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _listeners.addPropertyChangeListener(listener);
  }

  protected void firePropertyChange(String property) {
    _listeners.firePropertyChange(property, null, null);
  }

  /** Journals {@code <symbol>.set<property>(arg);} and tells the listeners. */
  protected void firePropertyChange(String property, NeoJournableArgument arg) {
    methodToJournal("set" + property, new NeoJournableArgument[] {arg});
    firePropertyChange(property);
  }

  public Observable getChangedObservable() {
    return _changed;
  }

  /** The server calls this on an option's parent after the option's selection changed. */
  public void ChildrenChanged(NeoProperty arg) {
  }

  public NeoProperty execute(String command, NeoProperty args) {
    return getServer().execute(this, command, args);
  }

  public boolean isEmpty() {
    return getChildren().isEmpty();
  }

  public Collection<Object> getChildren() {
    return new Vector<>();
  }

  protected void methodToJournal(String method, NeoJournableArgument[] args) {
    getServer().journal(asJournalSymbol() + "." + method + "(" + Server.journalArguments(args) + ");");
  }

  /** Journals {@code Type type_N = <symbol>.method(args);} and gives result that variable. */
  protected void methodToJournal(String method, NeoJournableArgument[] args, ClientServerObject result, Class<?> type) {
    String call = asJournalSymbol() + "." + method + "(" + Server.journalArguments(args) + ");";
    getServer().journal(type.getSimpleName() + " " + getServer().newVariable(result, type) + " = " + call);
  }

  public String asJournalSymbol() {
    String variable = getServer().variable(this);
    return variable != null ? variable : getParent().journalChild(this);
  }

  public String journalChild(ClientServerObject child) {
    for (Map<String, ClientServerObject> map : List.of(children, references)) {
      for (Map.Entry<String, ClientServerObject> e : map.entrySet()) {
        if (e.getValue() == child) {
          return asJournalSymbol() + ".get" + e.getKey() + "()";
        }
      }
    }
    for (Map.Entry<String, Vector<ClientServerObject>> e : vectors.entrySet()) {
      if (e.getValue().contains(child)) {
        return asJournalSymbol() + ".get" + e.getKey() + "().get(" + e.getValue().indexOf(child) + ")";
      }
    }
    return asJournalSymbol();
  }

  public String getTypeCast(String expression) {
    return "((" + getClass().getSimpleName() + ") " + expression + ")";
  }

  /**
   * Copies src's values and references, and recursively those of owned children of the same key
   * and class; a reference to one of src's own children points at this object's counterpart.
   */
  public void copyProperties(ClientServerObject src) {
    src.values.forEach((k, v) -> {
      if (!serverKeys.contains(k)) {
        values.put(k, v);
      }
    });
    src.references.forEach((k, v) -> {
      if (!serverKeys.contains(k)) {
        references.put(k, counterpart(src, v));
      }
    });
    for (String k : new ArrayList<>(src.children.keySet())) {
      ClientServerObject mine = children.get(k);
      if (mine != null && mine.getClass() == src.children.get(k).getClass()) {
        mine.copyProperties(src.children.get(k));
      }
    }
    src.vectors.forEach((k, v) -> {
      Vector<ClientServerObject> mine = vectors.get(k);
      if (v.isEmpty() || v.get(0).getParent() != src) {
        vectors.put(k, new Vector<>(v));
      } else {
        for (int i = 0; i < Math.min(v.size(), mine.size()); i++) {
          if (mine.get(i).getClass() == v.get(i).getClass()) {
            mine.get(i).copyProperties(v.get(i));
          }
        }
      }
    });
  }

  private ClientServerObject counterpart(ClientServerObject src, ClientServerObject target) {
    if (target == null || target.getParent() != src) {
      return target;
    }
    for (String k : src.children.keySet()) {
      if (src.children.get(k) == target) {
        return children.get(k);
      }
    }
    for (String k : src.vectors.keySet()) {
      int i = src.vectors.get(k).indexOf(target);
      if (i >= 0) {
        return vectors.get(k).get(i);
      }
    }
    return target;
  }
}
