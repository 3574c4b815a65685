// Stand-in for the host program: names one object held by the in-process server.
package star.base.neo;

public final class ClientServerObjectKey {
  final Server server;
  final ClientServerObject parent;

  ClientServerObjectKey(Server server, ClientServerObject parent) {
    this.server = server;
    this.parent = parent;
  }
}
