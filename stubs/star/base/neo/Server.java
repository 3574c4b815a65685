// Stand-in for the host program: the in-process server; it holds every object and answers each command by plain rules.
package star.base.neo;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import star.common.Continuum;
import star.common.EnumeratedOption;
import star.common.Table;

public class Server {
  /** The owned children created with each object, and the children an option's selection puts in place. */
  private static final Properties MODEL_TABLE = new Properties();

  static {
    try (InputStream in = Server.class.getResourceAsStream("/model-table.properties")) {
      MODEL_TABLE.load(in);
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final Map<ClientServerObjectKey, ClientServerObject> _registry = new HashMap<>();
  private final List<String> _journal = new CopyOnWriteArrayList<>();
  private final Map<ClientServerObject, String> _variables = new IdentityHashMap<>();
  private final Map<String, Integer> _counters = new HashMap<>();

  /** Creates the root object of a new server, with the journal variable of its type. */
  public static <T extends ClientServerObject> T open(Class<T> type, String name) {
    Server server = new Server();
    T root = server.create(type, null, name);
    server.newVariable(root, type);
    return root;
  }

  void register(ClientServerObject o) {
    _registry.put(o.getKey(), o);
  }

  ClientServerObject getObject(ClientServerObjectKey key) {
    return _registry.get(key);
  }

  public List<String> getJournal() {
    return Collections.unmodifiableList(_journal);
  }

  void journal(String line) {
    _journal.add(line);
  }

  String variable(ClientServerObject o) {
    return _variables.get(o);
  }

  String newVariable(ClientServerObject o, Class<?> type) {
    String base = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1);
    String variable = base + "_" + (_counters.merge(base, 1, Integer::sum) - 1);
    _variables.put(o, variable);
    return variable;
  }

  static String journalArguments(NeoJournableArgument[] args) {
    List<String> text = new ArrayList<>();
    for (NeoJournableArgument a : args) {
      text.add(a.toJournal());
    }
    return String.join(", ", text);
  }

  /** Stores a value, reference or object vector on o, as the host side does when it sets content up. */
  public void store(ClientServerObject o, String key, Object value) {
    o.put(key, value);
  }

  /**
   * Creates an object of type under parent with the children its model table rows name. Under a
   * manager it is a named object with a unique name; under another parent name is its owned key.
   */
  public <T extends ClientServerObject> T create(Class<T> type, ClientServerObject parent, String name) {
    return create(type, parent, name, null);
  }

  /**
   * With a parent key (a relative frame or superposing motion), the new object's parent is the
   * manager's owner and its level one more than a nested owner's, both set before the manager's
   * observers hear of it.
   */
  private <T extends ClientServerObject> T create(Class<T> type, ClientServerObject parent, String name, String parentKey) {
    T o;
    try {
      o = type.getConstructor(ClientServerObjectKey.class).newInstance(new ClientServerObjectKey(this, parent));
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot create " + type.getName(), e);
    }
    o.values.put("modelName", type.getName());
    for (Map.Entry<String, String> row : rows(type).entrySet()) {
      String spec = row.getValue();
      if (spec.startsWith("[")) {
        Vector<ClientServerObject> vector = new Vector<>();
        for (String c : spec.substring(1, spec.length() - 1).split(",")) {
          vector.add(create(classOf(c.trim()), o, null));
        }
        o.vectors.put(row.getKey(), vector);
      } else if (spec.startsWith("@")) {
        String[] at = spec.substring(1, spec.length() - 1).split("\\[");
        o.references.put(row.getKey(), o.vectors.get(at[0]).get(Integer.parseInt(at[1])));
      } else {
        create(classOf(spec), o, row.getKey());
      }
    }
    if (parentKey != null) {
      ClientServerObject owner = parent.getParent();
      o.references.put(parentKey, owner);
      o.values.put("Level", owner.values.containsKey("Level") ? owner.getInt("Level") + 1 : 0);
      o.serverKeys.addAll(List.of(parentKey, "Level"));
    }
    if (parent instanceof ClientServerObjectManager) {
      o.name = uniqueName((ClientServerObjectManager<?>) parent, name);
      ((ClientServerObjectManager<?>) parent).objects.add(o);
      parent.getChangedObservable().notifyObservers();
    } else if (parent != null && name != null) {
      parent.children.put(name, o);
    } else {
      o.name = name;
    }
    return o;
  }

  private static Map<String, String> rows(Class<?> type) {
    Map<String, String> rows = type == Object.class ? new LinkedHashMap<>() : rows(type.getSuperclass());
    rows.putAll(row(type.getName()));
    return rows;
  }

  private static Map<String, String> row(String tableKey) {
    Map<String, String> row = new LinkedHashMap<>();
    String line = MODEL_TABLE.getProperty(tableKey);
    if (line != null) {
      for (String entry : line.split(";")) {
        int eq = entry.indexOf('=');
        row.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
      }
    }
    return row;
  }

  private static Class<? extends ClientServerObject> classOf(String className) {
    try {
      return Class.forName(className).asSubclass(ClientServerObject.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }

  String uniqueName(ClientServerObjectManager<?> manager, String name) {
    String unique = name;
    for (int i = 2; manager.getObject(unique) != null; i++) {
      unique = name + " " + i;
    }
    return unique;
  }

  void remove(ClientServerObject o) {
    if (o.getParent() instanceof ClientServerObjectManager) {
      ((ClientServerObjectManager<?>) o.getParent()).objects.remove(o);
    }
    disconnect(o);
    o.getParent().getChangedObservable().notifyObservers();
  }

  private void disconnect(ClientServerObject o) {
    o.connected = false;
    _registry.remove(o.getKey());
    List<ClientServerObject> owned = new ArrayList<>(o.children.values());
    o.vectors.values().forEach(v -> v.stream().filter(e -> e.getParent() == o).forEach(owned::add));
    if (o instanceof ClientServerObjectManager) {
      owned.addAll(((ClientServerObjectManager<?>) o).objects);
    }
    owned.forEach(this::disconnect);
  }

  /** Puts in place the sibling the selection names in the model table, then tells the option's parent. */
  public void optionSelected(EnumeratedOption<?> option) {
    ClientServerObject parent = option.getParent();
    Map<String, String> row = row(option.getClass().getName() + "/" + option.getSelectedElement().name());
    for (Map.Entry<String, String> e : row.entrySet()) {
      ClientServerObject old = parent.children.get(e.getKey());
      if (old == null || !old.getClass().getName().equals(e.getValue())) {
        if (old != null) {
          disconnect(old);
        }
        create(classOf(e.getValue()), parent, e.getKey());
      }
    }
    parent.ChildrenChanged(new NeoProperty());
  }

  NeoProperty execute(ClientServerObject target, String command, NeoProperty args) {
    NeoProperty response = new NeoProperty();
    ClientServerObject simulation = target;
    while (simulation.getParent() != null) {
      simulation = simulation.getParent();
    }
    switch (command) {
      case "CreateMotion":
        response.put("Motion", create(classOf(args.getString("type")), target, args.getString("name")));
        break;
      case "CreateReferenceFrame":
        response.put("ReferenceFrameBase", create(classOf(args.getString("type")), target, args.getString("name")));
        break;
      case "CreateRelativeReferenceFrame":
        response.put("RelativeFrame", create(classOf(args.getString("type")), target, args.getString("name"), "ParentFrame"));
        break;
      case "CreateSuperposingMotion":
        response.put("SuperposingMotion", create(classOf(args.getString("type")), target, args.getString("name"), "ParentMotion"));
        break;
      case "GetAvailableMotions":
        response.put("AvailableMotions", compatible(target, (Continuum) args.getObject("Continuum", this)));
        break;
      case "GetAvailableReferenceFrames":
        response.put("AvailableReferenceFrames", compatible(target, (Continuum) args.getObject("Continuum", this)));
        break;
      case "GetAvailableLeadRegions": {
        List<ClientServerObject> regions = objects(simulation.children.get("Regions"));
        regions.remove(target.getParent().getParent());
        response.put("AvailableLeadRegions", regions);
        break;
      }
      case "GetCoordinateSystemsForSuperposingMotion": {
        List<ClientServerObject> systems = objects(simulation.children.get("CoordinateSystemManager"));
        systems.removeAll(managed((ClientServerObject) args.getObject("SuperposingMotion", this)));
        response.put("AvailableCoordinateSystemsForSuperposingMotion", systems);
        break;
      }
      case "GetCoordinateSystemsMangedByMotionOfRegionOrLocal": {
        ClientServerObject region = (ClientServerObject) args.getObject("Region", this);
        ClientServerObject specification = region.children.get("ConditionManager").children.get("MotionSpecification");
        response.put("AvailableManagedCoordinateSystems",
                     specification == null ? List.of() : managed(specification.references.get("Motion")));
        break;
      }
      case "IsSolidDisplacementAvailable":
        response.put(command, objects(simulation.children.get("Continua")).stream()
            .anyMatch(c -> ((Continuum) c).isModelCompatible("star.motion.SuperposingSolidDisplacementMotion")));
        break;
      case "AreTrajectoryImplicitRotationsAvailable":
        response.put(command, isA(target.getParent(), "star.motion.TrajectoryMotion"));
        break;
      case "IsTrajectoryExportAvailable":
        response.put(command, isA(target.references.get("ActiveInputMethod"), "star.motion.TabularTrajectoryInputMethod"));
        break;
      case "ExportToVTK":
        response.put("ReturnStatus", exportToVtk(target, args.getString("FileName")));
        break;
      case "TransformCoordinateToInitial":
      case "TransformInitialCoordinate":
        response.put("Vector3", new DoubleVector(Transforms.rigidMotion(target, simulation.getDouble("Time"),
            args.getDoubleVector("Vector3").toDoubleArray(), command.equals("TransformInitialCoordinate"))));
        break;
      case "GetReportMonitorValue":
        response.put("Value", Transforms.enclosedAngle(target));
        response.put("Units", "deg");
        break;
      default:
        throw new NeoException("Unknown command " + command, args);
    }
    return response;
  }

  private List<ClientServerObject> compatible(ClientServerObject manager, Continuum continuum) {
    List<ClientServerObject> available = new ArrayList<>();
    for (ClientServerObject o : objects(manager)) {
      try {
        if (continuum.isModelCompatible((String) o.getClass().getMethod("modelName").invoke(o))) {
          available.add(o);
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return available;
  }

  private static List<ClientServerObject> objects(ClientServerObject manager) {
    return new ArrayList<>(((ClientServerObjectManager<?>) manager).objects);
  }

  private static List<ClientServerObject> managed(ClientServerObject motion) {
    ClientServerObject group = motion == null ? null : motion.children.get("ManagedCoordinateSystems");
    return group == null ? List.of() : group.getObjectVector("Objects");
  }

  static boolean isA(ClientServerObject o, String className) {
    for (Class<?> c = o == null ? Object.class : o.getClass(); c != Object.class; c = c.getSuperclass()) {
      if (c.getName().equals(className)) {
        return true;
      }
    }
    return false;
  }

  /** Writes the table's points as one legacy-VTK polyline: 1 when written, 0 when the write fails, 2 with no point. */
  private static int exportToVtk(ClientServerObject motion, String fileName) {
    ClientServerObject method = motion.references.get("ActiveInputMethod");
    Table table = (Table) method.references.get("Table");
    double[][] xyz = new double[3][];
    for (int i = 0; i < 3; i++) {
      xyz[i] = table == null ? null : table.getColumn(method.getString("Position" + "XYZ".charAt(i)));
      if (xyz[i] == null || xyz[i].length == 0) {
        return 2;
      }
    }
    int n = Math.min(xyz[0].length, Math.min(xyz[1].length, xyz[2].length));
    try (PrintWriter out = new PrintWriter(fileName, "US-ASCII")) {
      out.println("# vtk DataFile Version 3.0");
      out.println(motion.getPresentationName());
      out.println("ASCII");
      out.println("DATASET POLYDATA");
      out.println("POINTS " + n + " double");
      for (int p = 0; p < n; p++) {
        out.println(xyz[0][p] + " " + xyz[1][p] + " " + xyz[2][p]);
      }
      out.println("LINES 1 " + (n + 1));
      StringBuilder line = new StringBuilder().append(n);
      for (int p = 0; p < n; p++) {
        line.append(' ').append(p);
      }
      out.println(line);
      return out.checkError() ? 0 : 1;
    } catch (IOException e) {
      return 0;
    }
  }
}
