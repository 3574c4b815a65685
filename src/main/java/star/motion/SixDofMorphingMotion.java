/*
 * Client-side handle for a body-driven morphing motion. It adds only a constructor that passes the
 * key to MorphingMotion and a localized default name.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "DFBI Morphing Motion", hint = "Body-Driven Morphing Motion")
public class SixDofMorphingMotion extends MorphingMotion
{
    public SixDofMorphingMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("DFBI Morphing")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
