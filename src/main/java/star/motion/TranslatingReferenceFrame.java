/*
 * Reference frame that translates at a velocity given in a coordinate system, exposing both as
 * read-only bean properties: the class has getters but no setters for them. The simulation is
 * reached through the reference frame manager, and journalChild maps the velocity and coordinate
 * system children to their getter calls, leaving all else to ReferenceFrameBase.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.Simulation;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * A read-only translating frame of reference.
 */
@StarBean(display = "Translating Reference Frame", hint = "Read Only Translating Reference Frame")
public class TranslatingReferenceFrame extends ReferenceFrameBase {

  public TranslatingReferenceFrame(ClientServerObjectKey key) {
    super(key);
  }

  @StarField("Translating")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

  public Simulation getSimulation() {
    // Depends on the reference frame manager being present to reach the simulation.
    return getReferenceFrameManager().getSimulation();
  }

  public VectorPhysicalQuantity getTranslationVelocity() {
    return (VectorPhysicalQuantity) getClientServerObject("TranslationVelocity");
  }

  @StarBeanProperty(display = "Translation Velocity", hint = "Translation velocity")
  public VectorPhysicalQuantityInput getTranslationVelocityVector() {
    // Returns the velocity quantity's input for display; nothing in this class writes it back.
    return getTranslationVelocity().getInput();
  }

  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system velocity is defined in")
  public CoordinateSystem getCoordinateSystem() {
    return (CoordinateSystem) getClientServerObject("CoordinateSystem");
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    if (obj == getTranslationVelocity()) {
      ans = ans + "getTranslationVelocity()";
    } else if (obj == getCoordinateSystem()) {
      ans = ans + "getCoordinateSystem()";
    } else {
      // Objects other than the velocity and coordinate system take the parent's full journal path.
      ans = super.journalChild(obj);
    }
    return ans;
  }
}
