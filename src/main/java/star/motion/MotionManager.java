/*
 * Manages the simulation's Motion objects, which are looked up by name and created by type.
 * Creation and the availability queries each build a NeoProperty of arguments, execute a named
 * request, and resolve the returned objects through the object registry. Creation also journals
 * the call. When not connected, the query methods return an empty list without executing anything.
 * License state is fixed: always licensed, at mesh rank. Verbosity is stored as an enum property
 * under one tag.
 */
package star.motion;

import java.util.Collection;
import java.util.Collections;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoClassArgument;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoProperty;
import star.base.neo.NeoStringArg;
import star.common.AbstractMotionManager;
import star.common.Continuum;
import star.common.CoordinateSystem;
import star.common.LicenseRank;
import star.common.LicenseStateProvider;
import star.common.Region;
import star.common.SimulationObjectManager;
import star.common.ToolsManager;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Motions",
          hint = "Motion manager")
public class MotionManager extends SimulationObjectManager<Motion> implements AbstractMotionManager, ToolsManager, LicenseStateProvider
{
  @StarField("Motion requires a ${Branding.STAR_CCM_PRODUCT_NAME} license")
  private static final String MOTION_NOT_PERMITTED = Localizer.getField("MOTION_NOT_PERMITTED");

  public MotionManager(ClientServerObjectKey key)
  {
    super(key);
  }

  public Motion getMotion(String name)
  {
    return getObject(name);
  }

  /**
   * Tag shared by getVerbosityEnum and setVerbosity, so both read and write the same stored
   * property.
   */
  private static final String VERBOSITY_TAG = "Verbosity";

  @Internal
  public MotionManagerVerbosity getVerbosityEnum()
  {
    return (MotionManagerVerbosity) getEnum(VERBOSITY_TAG, MotionManagerVerbosity.class);
  }

  @Internal
  public void setVerbosity(MotionManagerVerbosity verbosity)
  {
    set(VERBOSITY_TAG, verbosity);
  }

  @Override
  public boolean isLicensed() {
    // Always true, unlike Motion, which reads a stored "licensed" flag.
    return true;
  }

  @Override
  public LicenseRank permissionRank() {
    return LicenseRank.MeshRank();
  }

  public String unlicensedMessage() {
    return LicenseRank.unlicensedMessage(this.permissionRank());
  }

  /**
   * Sends the fully qualified class name and the requested name to "CreateMotion". The cast of the
   * returned "Motion" to T is unchecked, so a type mismatch would only surface later, where the
   * result is used as T.
   */
  public <T extends Motion> T createMotion(Class<T> type, String name)
  {
    NeoProperty args = new NeoProperty();
    args.put("type", type.getName());
    args.put("name", name);

    NeoProperty response = execute("CreateMotion", args);
    T created = (T) response.getObject("Motion", getObjectRegistry());

    // Journals the call as createMotion(type, name) with the created object as its result, once
    // the request has returned.
    NeoJournableArgument[] jArgs = new NeoJournableArgument[]{new NeoClassArgument(type), new NeoStringArg(name)};
    methodToJournal("createMotion", jArgs, created, type);

    return created;
  }

  public Collection<Motion> getAvailableMotions(Continuum continuum)
  {
    // Passing a null region means no "Region" argument is sent below.
    return getAvailableMotions(continuum, null);
  }

  public Collection<Motion> getAvailableMotions(Continuum continuum, Region region)
  {
    // Without a connection this returns an immutable empty list instead of executing the request.
    if (!isConnected())
      return Collections.emptyList();

    NeoProperty args = new NeoProperty();
    args.put("MotionManager", this);
    args.put("Continuum", continuum);
    // The region is optional and is added only when non-null, so the request sees no "Region" key
    // rather than a null value.
    if (region != null)
      args.put("Region", region);

    NeoProperty response = execute("GetAvailableMotions", args);
    return response.getObjectVector("AvailableMotions", getObjectRegistry());
  }
  
  public Collection<CoordinateSystem> getCoordinateSystemsManagedByMotionOfRegionOrLocal(Region region)
  {
    if (!isConnected())
      return Collections.emptyList();

    NeoProperty args = new NeoProperty();
    args.put("MotionManager", this);
    args.put("Region", region);
    // The request name and the reply key must match the server strings exactly as written.
    NeoProperty response =  execute("GetCoordinateSystemsMangedByMotionOfRegionOrLocal", args);
    return response.getObjectVector("AvailableManagedCoordinateSystems", getObjectRegistry());
  }
  
  public Collection<CoordinateSystem> getCoordinateSystemsForSuperposingMotion(SuperposingMotion motion)
  {
    if (!isConnected())
      return Collections.emptyList();

    NeoProperty args = new NeoProperty();
    args.put("MotionManager", this);
    args.put("SuperposingMotion", motion);
    NeoProperty response =  execute("GetCoordinateSystemsForSuperposingMotion", args);
    return response.getObjectVector("AvailableCoordinateSystemsForSuperposingMotion", getObjectRegistry());
  }

  @Override
  public Class<? extends ClientServerObject> getManagedType()
  {
    return Motion.class;
  }
}
