// Stand-in for the host program: a server object that holds named objects with unique names.
package star.base.neo;

import java.util.Collection;
import java.util.Vector;

public class ClientServerObjectManager<T extends ClientServerObject> extends ClientServerObject {
  final Vector<ClientServerObject> objects = new Vector<>();

  public ClientServerObjectManager(ClientServerObjectKey key) {
    super(key);
  }

  @SuppressWarnings("unchecked")
  public T getObject(String objectName) {
    for (ClientServerObject o : objects) {
      if (o.getPresentationName().equals(objectName)) {
        return (T) o;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public Collection<T> getObjects() {
    return new Vector<>((Collection<T>) objects);
  }

  /** Deletes the object from the server, wherever it sits. */
  public void remove(ClientServerObject o) {
    getServer().remove(o);
  }

  public void removeObjects(Collection<? extends ClientServerObject> c) {
    for (ClientServerObject o : c) {
      remove(o);
    }
  }

  public String formatDisplayNameForCopy(ClientServerObject o) {
    return getServer().uniqueName(this, "Copy of " + o.getPresentationName());
  }

  public Class<? extends ClientServerObject> getManagedType() {
    return ClientServerObject.class;
  }

  @Override
  public Collection<Object> getChildren() {
    return new Vector<>(objects);
  }

  @Override
  public String journalChild(ClientServerObject child) {
    if (objects.contains(child)) {
      return child.getTypeCast(asJournalSymbol() + ".getObject(\"" + child.getPresentationName() + "\")");
    }
    return super.journalChild(child);
  }
}
