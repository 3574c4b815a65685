/*
 * Base motion object that sits under a MotionManager parent and reaches the simulation through it.
 * License state and model name are read from stored properties. The two coordinate transforms put
 * this motion and a position into a NeoProperty, execute a named request, and unwrap the "Vector3"
 * entry of the reply. The superposing-manager pair reports none here: false and null.
 */
package star.motion;

import star.annotation.Internal;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.DoubleVector;
import star.base.neo.NamedObject;
import star.base.neo.NeoProperty;
import star.common.LicenseRank;
import star.common.LicenseStateProvider;
import star.common.Simulation;
import star.common.SimulationProvider;
import star.common.Vector3;
import star.locale.annotation.StarBean;

@StarBean(display  = "Motion",
          hint     = "Motion",
          visualId = "Motion")

public class Motion extends NamedObject implements SimulationProvider, LicenseStateProvider
{

  public Motion(ClientServerObjectKey key)
  {
    super(key);
  }

  public static final String _nameSeparator = "->";

  /**
   * Casts the parent, so a Motion whose parent is not a MotionManager makes this throw
   * ClassCastException; getSimulation depends on it.
   */
  public MotionManager getMotionManager()
  {
    return (MotionManager) getParent();
  }

  @Override
  public Simulation getSimulation()
  {
    return getMotionManager().getSimulation();
  }

  @Override
  public boolean isLicensed(){
    return getBoolean("licensed");
  }

  @Override
  public LicenseRank permissionRank() {
    // The stored "permissionRank" integer is converted through LicenseRank.convertInt, and
    // unlicensedMessage builds its text from that rank.
    return LicenseRank.convertInt(getInt("permissionRank"));
  }

  public String unlicensedMessage() {
    return LicenseRank.unlicensedMessage(this.permissionRank());
  }

  /**
   * Returns false, which matches getSuperposingMotionManager returning null in this class.
   */
  public boolean hasSuperposingMotionManager()
  {
    return false;
  }

  public String modelName()
  {
    return getString("modelName");
  }

  public SuperposingMotionManager getSuperposingMotionManager()
  {
    return null;
  }

  @Internal
  public Vector3 transformCoordinateToInitial(Vector3 curPosition)
  {
    // The request carries this motion and the current position as a DoubleVector, and the reply's
    // "Vector3" becomes a new Vector3. transformInitialCoordinate uses the same layout under a
    // different request name.
    NeoProperty args = new NeoProperty();
    args.put("Motion", this);
    args.put("Vector3", new DoubleVector(curPosition.toArray()));
    NeoProperty response = execute("TransformCoordinateToInitial", args);

    return new Vector3(response.getDoubleVector("Vector3").toDoubleArray());
  }

  @Internal
  public Vector3 transformInitialCoordinate(Vector3 initPosition)
  {
    NeoProperty args = new NeoProperty();
    args.put("Motion", this);
    args.put("Vector3", new DoubleVector(initPosition.toArray()));
    NeoProperty response = execute("TransformInitialCoordinate", args);

    return new Vector3(response.getDoubleVector("Vector3").toDoubleArray());
  }
}
