/*
 * Client-side handle for a motion that does not move. It only forwards its key and publishes a
 * localized default name.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Stationary Motion", hint = "Stationary Motion")
public class StationaryMotion extends Motion
{
    public StationaryMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("Stationary")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
