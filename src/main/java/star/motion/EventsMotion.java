/*
 * Declares a motion type named Events with a localized default name; it inherits all behaviour
 * from Motion and adds no state.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Events Motion", hint = "Events Motion")
public class EventsMotion extends Motion {
    public EventsMotion(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    @StarField("Events")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
