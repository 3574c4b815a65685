/*
 * Reference frame option type for wall reference frame specification, adding only display metadata
 * and a key-passing constructor.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(
        display = "Reference Frame Specification",
        hint = "Reference Frame specification")
public class WallReferenceFrameOption extends ReferenceFrameOption {
    public WallReferenceFrameOption(ClientServerObjectKey key) {
        super(key);
    }
}
