/*
 * Deprecated model type for a stationary setup. It only forwards its server key to Model.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Model;
import star.locale.annotation.StarBean;

@Deprecated
@StarBean(display = "Stationary", hint = "Stationary model")
public class StationaryModel extends Model
{

    public StationaryModel(ClientServerObjectKey key)
    {
        super(key);
    }
}
