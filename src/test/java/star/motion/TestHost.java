package star.motion;

import java.beans.PropertyEditor;
import java.util.List;

import javax.swing.SwingUtilities;

import org.openide.nodes.Node;

import star.base.neo.ClientServerObject;
import star.base.neo.ui.ClientServerObjectNode;
import star.base.neo.ui.SimulationView;
import star.common.Region;
import star.common.Simulation;
import star.coremodule.StarBeanNode;

/**
 * The host's part for the tests: a simulation on the stand-in server, the event thread flushed,
 * and what the host view and journal hold.
 */
public final class TestHost {
  private TestHost() {
  }

  public static Simulation simulation() {
    return Simulation.create("Simulation");
  }

  /** The specification of the given class that the region's condition manager holds. */
  public static <T extends ClientServerObject> T specification(Region region, Class<T> type) {
    return type.cast(region.getClientServerObject("ConditionManager").getClientServerObject(type.getSimpleName()));
  }

  public static Node nodeOf(ClientServerObject o) {
    return ClientServerObjectNode.createNode(o);
  }

  /** Picks the entry with the given tag text, as the property sheet does, and writes it back through the node's property. */
  @SuppressWarnings("unchecked")
  public static void choose(Node node, String property, PropertyEditor editor, String tag) throws Exception {
    editor.setAsText(tag);
    ((Node.Property<Object>) ((StarBeanNode) node).getProperty(property)).setValue(editor.getValue());
  }

  public static void flushEventThread() throws Exception {
    SwingUtilities.invokeAndWait(() -> { });
  }

  public static ClientServerObject selected() throws Exception {
    flushEventThread();
    return ((ClientServerObjectNode) SimulationView.getInstance().getSelectedNode()).getClientServerObject();
  }

  public static List<String> journal(ClientServerObject o) {
    return o.getServer().getJournal();
  }

  public static String lastJournalLine(ClientServerObject o) {
    List<String> journal = journal(o);
    return journal.get(journal.size() - 1);
  }
}
