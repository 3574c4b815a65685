/*
 * Manages the relative frames under a frame. Creation sends a "CreateRelativeReferenceFrame"
 * command with the class name and frame name, reads the new frame from the response through the
 * object registry, and then journals the call.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.base.neo.NeoClassArgument;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoProperty;
import star.base.neo.NeoStringArg;
import star.locale.annotation.StarBean;

/**
 * Manager for relative frames
 */
@StarBean(display = "Relative Reference Frames", hint = "Relative Reference Frame manager")
public class RelativeReferenceFrameManager extends ClientServerObjectManager<RelativeFrame>
{
  public RelativeReferenceFrameManager(ClientServerObjectKey key)
  {
    super(key);
  }

  public RelativeFrame getRelativeFrame(String name)
  {
    return getObject(name);
  }

  /**
   * Creates a relative reference frame of the given type with the specified name.
   *
   * @param type the relative frame class
   * @param name the name of the new relative frame
   */
  public <T extends RelativeFrame> T createRelativeReferenceFrame(Class<T> type, String name)
  {
    NeoProperty args = new NeoProperty();
    args.put("type", type.getName());
    args.put("name", name);
    // The server creates the object; the client only reads back what the "RelativeFrame" entry of
    // the response refers to.
    NeoProperty response = execute("CreateRelativeReferenceFrame", args);
    // The cast is unchecked, so a mismatch between the requested type and the returned object only
    // shows up where the result is used.
    T created = (T) response.getObject("RelativeFrame", getObjectRegistry());

    final NeoJournableArgument[] jArgs = { new NeoClassArgument(type), new NeoStringArg(name) };
    // Journals after creation so that the record holds both the arguments and the created object.
    methodToJournal("createRelativeReferenceFrame", jArgs, created, type);
    return created;
  }

  public boolean deleteChildren(Collection<? extends RelativeFrame> frame)
  {
    // Copies the argument into a new Vector before handing it to removeObjects.
    removeObjects(new Vector<>(frame));
    // Returns true whatever removeObjects did.
    return true;
  }

  public Class<? extends ClientServerObject> getManagedType()
  {
    return RelativeFrame.class;
  }
}
