// Stand-in for the host program: licence ranks; there is no licence server here, so every check refuses.
package star.common;

import star.locale.Localizer;
import star.locale.annotation.StarField;

public enum LicenseRank {
  UNKNOWN, MESH;

  @StarField(" [Requires a ${Branding.PRODUCT_NAME} license]")
  private static final String UNLICENSED = Localizer.getField("UNLICENSED");

  public static LicenseRank convertInt(int rank) {
    return rank == MESH.ordinal() ? MESH : UNKNOWN;
  }

  public static LicenseRank MeshRank() {
    return MESH;
  }

  public static LicenseRank UnknownRank() {
    return UNKNOWN;
  }

  public static String unlicensedMessage(LicenseRank rank) {
    return UNLICENSED;
  }
}
