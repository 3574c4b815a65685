/*
 * Exposes the RBF morpher settings as bean properties that are stored as named values on the
 * underlying client-server object. Each getter reads one string key with getBoolean, getDouble,
 * getInt or getString, and its matching setter writes that same key with set, so the two strings
 * in a pair must stay identical. No setter checks its value: the suggested ranges appear only in
 * the annotation hints. The annotation index values order the properties 1 to 8 and then 98 and
 * 99, and all but the linear fitter are flagged expert.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * RBF Morpher parameters
 */
@StarBean(display = "RBF Parameters", hint = "RBF Parameters")
public class RbfMorpherParameters extends ClientServerObject
{
  /**
   * The key is passed straight to ClientServerObject, whose keyed get and set calls every accessor
   * below relies on.
   */
  public RbfMorpherParameters(ClientServerObjectKey key)
  {
    super(key);
  }

  // Open section
  @StarBeanProperty(expert = false, display = "Linear Fitter", hint = "Check this if grid motion is nearly rigid body rotation or uniformly stretching")
  public boolean getLinearFit()
  {
    // Reads the "LinearFit" key; setLinearFit must write the same string or the two will read and
    // write different values.
    return getBoolean("LinearFit");
  }

  public void setLinearFit(boolean newValue)
  {
    set("LinearFit", newValue);
  }

  // Auto vertex thinout option
  @StarBeanProperty(index = 1, expert = true, display = "Automatic Thin-out", hint = "If checked, morpher will apply thinning automatically to reduce the execution time")
  public boolean getAutomaticThinout()
  {
    // The Cl, Cp, Cplane, Cb, MinCV, CorSiz and TMax values below are labelled as parameters of
    // this thin-out option.
    return getBoolean("AutomaticThinout");
  }

  public void setAutomaticThinout(boolean newValue)
  {
    set("AutomaticThinout", newValue);
  }

  // Auto vertex thinout parameter Cl
  @StarBeanProperty(index = 2, expert = true, hidden = false, display = "Automatic Thin-out Cl", hint = "Controls control vertex density where grid distortion is high. Suggested range: 0.01(dense)-5.0(sparse). ")
  public double getAutomaticThinoutCl()
  {
    return getDouble("AutomaticThinoutCl");
  }

  /**
   * Stores the value unchanged; nothing keeps it inside the 0.01 to 5.0 range suggested by the
   * hint.
   */
  public void setAutomaticThinoutCl(double newValue)
  {
    set("AutomaticThinoutCl", newValue);
  }

  // Auto vertex thinout parameter Cp
  @StarBeanProperty(index = 3, expert = true, hidden = true, display = "Automatic Thin-out Cp", hint = "Controls control vertex density near high grid distortion area. Suggested range: 0.01(dense)-1.0(sparse). ")
  public double getAutomaticThinoutCp()
  {
    // As with Cl, a smaller value is described as giving denser control vertices.
    return getDouble("AutomaticThinoutCp");
  }

  public void setAutomaticThinoutCp(double newValue)
  {
    set("AutomaticThinoutCp", newValue);
  }

  // Auto vertex thinout parameter Cplane
  @StarBeanProperty(index = 4, expert = true, hidden = true, display = "Automatic Thin-out Cplane", hint = "Controls control vertex density near restriction planes. Suggested range: 0.1(sparse)-10(dense). ")
  public double getAutomaticThinoutCplane()
  {
    // Runs the opposite way to Cl and Cp: the hint describes 0.1 as sparse and 10 as dense.
    return getDouble("AutomaticThinoutCplane");
  }

  public void setAutomaticThinoutCplane(double newValue)
  {
    set("AutomaticThinoutCplane", newValue);
  }

  // Auto vertex thinout parameter Cb
  @StarBeanProperty(index = 5, expert = true, hidden = true, display = "Automatic Thin-out Cb", hint = "Controls background control vertex density as a ratio to longest bounding box edge length of input vertices ")
  public double getAutomaticThinoutCb()
  {
    // A dimensionless ratio to the longest bounding box edge of the input vertices, not a length.
    return getDouble("AutomaticThinoutCb");
  }

  public void setAutomaticThinoutCb(double newValue)
  {
    set("AutomaticThinoutCb", newValue);
  }

  // Auto vertex thinout parameter MinCV
  @StarBeanProperty(index = 6, expert = true, hidden = true, display = "Automatic Thin-out MinCV", hint = "Controls minimum control vertex number")
  public int getAutomaticThinoutMinCV()
  {
    // Stored and read as an int, unlike the double-valued coefficients above.
    return getInt("AutomaticThinoutMinCV");
  }

  public void setAutomaticThinoutMinCV(int newValue)
  {
    set("AutomaticThinoutMinCV", newValue);
  }

  // Auto vertex thinout parameter CorSiz
  @StarBeanProperty(index = 7, expert = true, hidden = true, display = "Automatic Thin-out CorSiz", hint = "Controls re-thinning process. Suggested range: 1(more CV)-100(less CV).")
  public int getAutomaticThinoutCorSiz()
  {
    // An int; the hint describes 1 as giving more control vertices and 100 as giving fewer.
    return getInt("AutomaticThinoutCorSiz");
  }

  public void setAutomaticThinoutCorSiz(int newValue)
  {
    set("AutomaticThinoutCorSiz", newValue);
  }

  // Auto vertex thinout parameter TMax
  @StarBeanProperty(index = 8, expert = true, hidden = true, display = "Automatic Thin-out TMax", hint = "Avoid thinning to more than TMax times the original control vertex spacing.")
  public double getAutomaticThinoutTMax()
  {
    // A multiplier of the original control vertex spacing, not an absolute distance.
    return getDouble("AutomaticThinoutTMax");
  }

  public void setAutomaticThinoutTMax(double newValue)
  {
    set("AutomaticThinoutTMax", newValue);
  }

  // Extension ID
  @StarBeanProperty(index = 98, hidden = true, expert = true, display = "Extension ID", hint = "Specify extension function. None=0")
  public int getExtensionID()
  {
    // According to the hint, 0 means no extension function.
    return getInt("ExtensionID");
  }

  public void setExtensionID(int newValue)
  {
    set("ExtensionID", newValue);
  }

  // Extension Key
  @StarBeanProperty(index = 99, hidden = true, expert = true, display = "Extension Key", hint = "Specify extension key")
  public String getExtensionKey()
  {
    // Read as a String under the "ExtensionKey" key, the only String-valued property here.
    return getString("ExtensionKey");
  }

  public void setExtensionKey(String newValue)
  {
    set("ExtensionKey", newValue);
  }
}
