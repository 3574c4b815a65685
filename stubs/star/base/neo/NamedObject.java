// Stand-in for the host program: a server object with a name of its own.
package star.base.neo;

public class NamedObject extends ClientServerObject {
  public NamedObject(ClientServerObjectKey key) {
    super(key);
  }

  public void setPresentationName(String newName) {
    name = newName;
    firePropertyChange("PresentationName", new NeoStringArg(newName));
  }
}
