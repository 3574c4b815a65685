/*
 * Client-side handle for a body-driven motion that combines outer translation with inner rotation.
 * It passes its server key to Motion and publishes a localized default name.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "DFBI Embedded Rotation Motion", hint = "Body-Driven Outer Translation and Inner Rotation Motion")
public class SixDofEmbeddedMotion extends Motion
{
    public SixDofEmbeddedMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    /**
     * The value is looked up through Localizer under the key DEFAULT_NAME, on the field annotated
     * with this display text.
     */
    @StarField("DFBI Embedded Rotation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
