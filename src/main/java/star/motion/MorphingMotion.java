/*
 * Holds a morphing motion's two choices, morph order and morpher method, each kept as a named
 * child option, plus parameter children for the RBF and B-spline morphers. The selected morpher
 * method decides whether the motion counts as empty and which parameter child getChildren exposes,
 * so changing the method changes the visible tree. Each setter writes through its option child and
 * then fires a property change. journalChild maps each known child to the getter that reaches it
 * and passes any other child to the parent class.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display  = "Morphing Motion",
          hint     = "Morphing Motion")

public class MorphingMotion extends Motion
{
  public MorphingMotion(ClientServerObjectKey key)
  {
    super(key);
  }

  @StarField("Morphing")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

  /**
   * Child name used to look up the morph order option; getMorphOrder and setMorphOrder both reach
   * the option through this lookup.
   */
  private static final String MORPH_ORDER_OPTION = "MorphOrderOption";

  public MorphOrderOption getMorphOrderOption()
  {
    return (MorphOrderOption) getClientServerObject(MORPH_ORDER_OPTION);
  }

  @StarBeanProperty(display="Morphing Order",
                    hint = "Morph regionwise (a morphing a region) or motionwise (morph all regions associated with this motion together)")
  public EnumeratedOptionInput getMorphOrder()
  {
    return getMorphOrderOption().getSelectedInput();
  }

  public void setMorphOrder(EnumeratedOptionInput morphOrder)
  {
    // The option is written before "MorphOrder" is fired, so listeners that read getMorphOrder
    // during the event see the new value.
    getMorphOrderOption().setSelectedInput(morphOrder);
    firePropertyChange("MorphOrder");
  }

  private static final String MORPHER_METHOD_OPTION = "MorpherMethodOption";

  public MorpherMethodOption getMorpherMethodOption()
  {
    return (MorpherMethodOption) getClientServerObject(MORPHER_METHOD_OPTION);
  }

  @StarBeanProperty(display="Morpher Method",
                    hint="Select Morpher Method")
  public EnumeratedOptionInput getMorpherMethod()
  {
    return getMorpherMethodOption().getOption();
  }

  public void setMorpherMethod(EnumeratedOptionInput morpherMethod)
  {
    getMorpherMethodOption().setOption(morpherMethod);
    firePropertyChange("MorpherMethod");
  }

  public RbfMorpherParameters getRbfMorpherParameters()
  {
    return (RbfMorpherParameters) getClientServerObject("RbfMorpherParameters");
  }

  public BsplineMorpherParameters getBsplineMorpherParameters()
  {
    return (BsplineMorpherParameters) getClientServerObject("BsplineMorpherParameters");
  }

  /**
   * Empty means no morpher method is in effect: RBF and BSPLINE give false, and any other selected
   * element gives true. A null selection would make the switch throw NullPointerException.
   */
  public boolean isEmpty()
  {
    MorpherMethodOption.Type type = getMorpherMethodOption().getSelectedElement();

    switch(type)
    {
      case RBF:
        return false;
      case BSPLINE:
        return false;
      default:
        return true;
    }
  }

  /**
   * Any child property change just notifies the changed observable; the argument is not inspected.
   */
  @Override
  public void ChildrenChanged(NeoProperty dbp)
  {
    getChangedObservable().notifyObservers();
  }

  @Override
  public Collection<Object> getChildren()
  {
    // Copies the parent's children into a new Vector, so adding a parameter child leaves the
    // collection from super untouched.
    Vector<Object> keys = new Vector<>(super.getChildren());

    // Only the selected method's parameters are added. For example, RBF adds
    // getRbfMorpherParameters, BSPLINE adds getBsplineMorpherParameters, and any other type adds
    // nothing.
    MorpherMethodOption.Type type = getMorpherMethodOption().getSelectedElement();

    switch(type)
    {
      case RBF:
        keys.add(getRbfMorpherParameters());
        break;
      case BSPLINE:
        keys.add(getBsplineMorpherParameters());
        break;
      default:
        break;
    }
    return keys;
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Each child is compared by identity with the current result of each getter in turn. The first
    // match appends that getter's call, giving for example "<symbol>.getMorpherMethodOption()".
    String j = asJournalSymbol() + ".";
    if(child == getMorphOrderOption())
    {
      j += "getMorphOrderOption()";
    }
    else if(child == getMorpherMethodOption())
    {
      j += "getMorpherMethodOption()";
    }
    else if(child == getRbfMorpherParameters())
    {
      j += "getRbfMorpherParameters()";
    }
    else if(child == getBsplineMorpherParameters())
    {
      j += "getBsplineMorpherParameters()";
    }
    else
    {
      // An unmatched child replaces the whole string with the parent's result, so the prefix built
      // above is dropped.
      j = super.journalChild(child);
    }
    return j;
  }
}
