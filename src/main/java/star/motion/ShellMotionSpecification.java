/*
 * Describes how a shell region moves through three named child objects: a reference frame, a
 * motion, and a lead region whose motion is followed. The parent is taken to be the condition
 * manager. The list of valid lead regions is fetched by running a command rather than read from
 * local state.
 */
package star.motion;

import java.util.Collection;
import java.util.Collections;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.ConditionManager;
import star.common.Continuum;
import star.common.Region;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Motion Specification",
        hint = "Defines the shell region motion",
        visualId = "BoundaryConditionNodeIcon")
public class ShellMotionSpecification extends ClientServerObject {

    public ShellMotionSpecification(ClientServerObjectKey key) {
        super(key);
    }

    public ConditionManager getConditionManager() {
        // Assumes the parent is a ConditionManager; any other parent type makes the cast throw.
        return (ConditionManager) this.getParent();
    }

    public Continuum getContinuum() {
        return (Continuum) this.getClientServerObject("Continuum");
    }

    @StarBeanProperty(display = "Reference Frame",
            hint = "Reference Frame to which the motion is relative to")
    public ReferenceFrameBase getReferenceFrame() {
        return (ReferenceFrameBase) this.getClientServerObject("ReferenceFrame");
    }

    @StarBeanProperty(display = "Motion", hint = "Regions Motion")
    public Motion getMotion() {
        return (Motion) this.getClientServerObject("Motion");
    }

    @StarBeanProperty(hint = "Region whose motion is followed",
            editor = LeadRegionEditor.class,
            display = "Lead Region")
    public Region getLeadRegion() {
        return (Region) this.getClientServerObject("LeadRegion");
    }

    public void setLeadRegion(Region newLeadRegion) {
        this.set("LeadRegion", newLeadRegion);
    }

    public Collection<Region> getAvailableLeadRegions() {
        // When the object is not connected, no command is sent and an empty, unmodifiable list is
        // returned.
        if (!this.isConnected()) {
            return Collections.emptyList();
        } else {
            NeoProperty args = new NeoProperty();
            args.put("ShellMotionSpecification", this);
            // Sends this specification as the "ShellMotionSpecification" argument, then reads the
            // "AvailableLeadRegions" vector from the reply and resolves its entries through this
            // object's registry.
            NeoProperty response = this.execute("GetAvailableLeadRegions", args);
            return response.getObjectVector("AvailableLeadRegions", this.getObjectRegistry());
        }
    }
}
