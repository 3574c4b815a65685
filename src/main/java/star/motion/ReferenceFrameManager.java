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
import star.common.AbstractReferenceFrameManager;
import star.common.Continuum;
import star.common.ToolsManager;
import star.locale.annotation.StarBean;

/**
 * Defines a Reference Frame Manager
 */
@StarBean(display = "Reference Frames", hint = "Reference Frame Manager")
public class ReferenceFrameManager extends AbstractReferenceFrameManager implements ToolsManager
{
  public ReferenceFrameManager(ClientServerObjectKey key)
  {
    super(key);
  }

  private static final String VERBOSITY_TAG = "Verbosity";

  public ReferenceFrameBase getReferenceFrameBase(String name)
  {
    // The cast assumes every object held here is a ReferenceFrameBase, matching getManagedType.
    return (ReferenceFrameBase) getObject(name);
  }

  /**
   * Gets the verbosity of reference frame manager during solver execution.
   *
   * @return the verbosity
   */
  @Internal
  public MotionManagerVerbosity getVerbosityEnum()
  {
    return (MotionManagerVerbosity) getEnum(VERBOSITY_TAG, MotionManagerVerbosity.class);
  }

  /**
   *
   * Sets the verbosity of reference frame manager during solver execution.
   *
   * @param v the verbosity of reference frame manager during solver execution
   */
  @Internal
  public void setVerbosity(MotionManagerVerbosity v)
  {
    set(VERBOSITY_TAG, v);
  }

  /**
   * Creates a reference frame of the given type with the specified name.
   *
   * @param type the reference frame class
   * @param name the name of the new reference frame
   */
  public <T extends ReferenceFrameBase> T createReferenceFrame(Class<T> type, String name)
  {
    // The server creates the frame; the client only sends the class name and the frame name.
    NeoProperty args = new NeoProperty();
    args.put("type", type.getName());
    args.put("name", name);
    NeoProperty response = execute("CreateReferenceFrame", args);
    // The new object comes back under "ReferenceFrameBase". The cast is unchecked, so a mismatched
    // type only surfaces at the caller.
    T created = (T) response.getObject("ReferenceFrameBase", getObjectRegistry());

    final NeoJournableArgument[] jArgs = { new NeoClassArgument(type), new NeoStringArg(name) };
    // Journaled after creation with the class and name, so replay calls this same method and the
    // created frame is bound to its result.
    methodToJournal("createReferenceFrame", jArgs, created, type);
    return created;
  }

  /**
   * Gets the reference frames that can be used in the given continuum.
   *
   * @param continuum The continuum for which to search for available reference frames.
   * @return Collection<ReferenceFrameBase>
   */
  public Collection<ReferenceFrameBase> getAvailableReferenceFrames(Continuum continuum)
  {
    // Without a server connection there is nothing to query, so return an empty list.

    if (!isConnected()) {
      return Collections.emptyList();
    }

    NeoProperty args = new NeoProperty();
    args.put("ReferenceFrameManager", this);
    args.put("Continuum", continuum);
    NeoProperty response = execute("GetAvailableReferenceFrames", args);

    // The server decides which frames qualify for the continuum.
    return response.getObjectVector("AvailableReferenceFrames", getObjectRegistry());
  }

  public Class<? extends ClientServerObject> getManagedType()
  {
    return ReferenceFrameBase.class;
  }
}
