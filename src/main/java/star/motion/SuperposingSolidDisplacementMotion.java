/*
 * Superposing motion driven by solid stress displacement. It forwards its key and publishes a
 * localized default name.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Solid Displacement Motion", hint = "Solid Stress Displacement Motion")
public class SuperposingSolidDisplacementMotion extends SuperposingMotion
{
    public SuperposingSolidDisplacementMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("Solid Displacement")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
