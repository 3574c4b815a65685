package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(
        display = "User Defined Vertex Motion",
        hint = "User Defined Vertex Motion")
public class UserDefinedVertexMotion extends Motion {

    /**
     * Creates a new Neo object of type, user defined vertex motion.
     *
     * @param key
     */
    public UserDefinedVertexMotion(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Default name for new instances, looked up through Localizer under the DEFAULT_NAME key
     * alongside the annotation text.
     */
    @StarField
            ("User Defined Vertex")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
