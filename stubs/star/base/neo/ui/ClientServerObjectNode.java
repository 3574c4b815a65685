// Stand-in for the host program: the tree node of a server object; it shows p.getChildren() unless p.isEmpty().
package star.base.neo.ui;

import java.beans.IntrospectionException;
import java.lang.reflect.Constructor;
import java.util.List;

import org.openide.nodes.Children;
import org.openide.nodes.Node;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectManager;
import star.coremodule.StarBeanNode;

public class ClientServerObjectNode extends StarBeanNode {
  private final ClientServerObject _object;

  public ClientServerObjectNode(ClientServerObject o) throws IntrospectionException {
    this(o, o);
  }

  public ClientServerObjectNode(ClientServerObject o, ClientServerObject p) throws IntrospectionException {
    this(o, (Children) new ObjectChildren(p));
  }

  /** Without children the node is a leaf. */
  public ClientServerObjectNode(ClientServerObject o, boolean hasChildren) throws IntrospectionException {
    this(o, hasChildren ? new ObjectChildren(o) : Children.LEAF);
  }

  private ClientServerObjectNode(ClientServerObject o, Children children) {
    super(children, o);
    _object = o;
    setDisplayName(o.getPresentationName());
  }

  /**
   * The node of o is {@code <package>.ui.<SimpleName>Node} of its class or of the nearest superclass
   * that has one with a one-argument constructor; otherwise a plain node.
   */
  public static Node createNode(ClientServerObject o) {
    try {
      for (Class<?> c = o.getClass(); c != ClientServerObject.class; c = c.getSuperclass()) {
        try {
          Class<?> nodeClass = Class.forName(c.getPackageName() + ".ui." + c.getSimpleName() + "Node");
          for (Constructor<?> constructor : nodeClass.getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(o)) {
              return (Node) constructor.newInstance(o);
            }
          }
        } catch (ClassNotFoundException e) {
          // No node class at this level; try the superclass.
        }
      }
      return o instanceof ClientServerObjectManager ? new ClientServerObjectManagerNode((ClientServerObjectManager<?>) o)
                                                    : new ClientServerObjectNode(o);
    } catch (ReflectiveOperationException | IntrospectionException e) {
      throw new IllegalStateException(e);
    }
  }

  public ClientServerObject getClientServerObject() {
    return _object;
  }

  public boolean autoExpand() {
    return false;
  }

  protected boolean canPaste(ClientServerObject other) {
    return other.isConnected();
  }

  public SimulationView getSimulationView() {
    return SimulationView.getInstance();
  }

  public ObjectChildren getChildrenNodes() {
    return (ObjectChildren) getChildren();
  }

  /** The child nodes of a node; they follow the changed-observable of the object that lists them. */
  public static class ObjectChildren extends Children.Keys<Object> {
    private final ClientServerObject _parent;

    public ObjectChildren(ClientServerObject parent) {
      _parent = parent;
      parent.getChangedObservable().addObserver((observable, arg) -> update());
    }

    @Override
    protected void addNotify() {
      update();
    }

    private void update() {
      setKeys(_parent.isEmpty() ? List.of() : _parent.getChildren());
    }

    @Override
    protected Node[] createNodes(Object key) {
      return new Node[] {createNode((ClientServerObject) key)};
    }

    public Node getNode(ClientServerObject o) {
      for (Node n : getNodes(true)) {
        if (((ClientServerObjectNode) n).getClientServerObject() == o) {
          return n;
        }
      }
      return null;
    }
  }
}
