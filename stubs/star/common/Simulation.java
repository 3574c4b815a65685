// Stand-in for the host program: the simulation, root of the server's objects; the add methods are the host side's set-up.
package star.common;

import java.io.File;
import java.io.IOException;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Server;
import star.base.report.Report;

public class Simulation extends RootObject {
  public Simulation(ClientServerObjectKey key) {
    super(key);
  }

  /** Opens a new simulation on its own in-process server. */
  public static Simulation create(String name) {
    return Server.open(Simulation.class, name);
  }

  public static Simulation getInstance(ClientServerObject o) {
    return (Simulation) RootObject.getInstance(o);
  }

  /** The manager of the given class, held under its simple name. */
  public <T extends ClientServerObject> T get(Class<T> type) {
    return type.cast(getClientServerObject(type.getSimpleName()));
  }

  public AbstractReferenceFrameManager getReferenceFrameManager() {
    return (AbstractReferenceFrameManager) getClientServerObject("ReferenceFrameManager");
  }

  public void println(String line) {
    System.out.println(line);
  }

  @Override
  public String journalChild(ClientServerObject child) {
    if (getClientServerObject(child.getClass().getSimpleName()) == child) {
      return asJournalSymbol() + ".get(" + child.getClass().getSimpleName() + ".class)";
    }
    return super.journalChild(child);
  }

  public Continuum addContinuum(String name, String... modelNames) {
    Continuum continuum = getServer().create(Continuum.class, getClientServerObject("Continua"), name);
    getServer().store(continuum, "Models", String.join(",", modelNames));
    return continuum;
  }

  /** A region in the continuum; its condition manager holds one specification of each class given. */
  @SafeVarargs
  public final Region addRegion(String name, Continuum continuum, Class<? extends ClientServerObject>... specifications) {
    Region region = getServer().create(Region.class, getClientServerObject("Regions"), name);
    getServer().store(region, "Continuum", continuum);
    for (Class<? extends ClientServerObject> c : specifications) {
      ClientServerObject specification = getServer().create(c, region.getClientServerObject("ConditionManager"), c.getSimpleName());
      getServer().store(specification, "Region", region);
      getServer().store(specification, "Continuum", continuum);
    }
    return region;
  }

  public CoordinateSystem addCoordinateSystem(String name) {
    return getServer().create(CoordinateSystem.class, getClientServerObject("CoordinateSystemManager"), name);
  }

  public FieldFunction addFieldFunction(String name) {
    return getServer().create(FieldFunction.class, getClientServerObject("FieldFunctions"), name);
  }

  public Table addTable(String name, File csv) throws IOException {
    Table table = getServer().create(Table.class, getClientServerObject("Tables"), name);
    table.read(csv);
    return table;
  }

  public <T extends Report> T addReport(Class<T> type, String name) {
    return getServer().create(type, getClientServerObject("Reports"), name);
  }

  public void setTime(double time) {
    getServer().store(this, "Time", time);
  }
}
