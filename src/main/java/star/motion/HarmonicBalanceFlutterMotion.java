/*
 * Declares a morphing motion type for harmonic balance flutter with a localized default name; it
 * inherits all behaviour from MorphingMotion and adds no fields.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Harmonic Balance Flutter Motion", hint = "Harmonic Balance Flutter Motion")
public class HarmonicBalanceFlutterMotion extends MorphingMotion {
    public HarmonicBalanceFlutterMotion(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    @StarField("Harmonic Balance Flutter")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");
}
