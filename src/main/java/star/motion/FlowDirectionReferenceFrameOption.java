/*
 * Registers a reference frame option variant for flow direction under its own display name; all
 * behaviour comes from ReferenceFrameOption.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Flow Direction Reference Frame Specification", hint = "Flow direction reference frame specification")
public class FlowDirectionReferenceFrameOption extends ReferenceFrameOption {
    public FlowDirectionReferenceFrameOption(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }
}
